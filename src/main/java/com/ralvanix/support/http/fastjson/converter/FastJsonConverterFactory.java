/*
 * Plugs fastjson into Retrofit, creating a new converter for every request or response type it is
 * asked about. Parsing uses fastjson's global ParserConfig and default parser features.
 * serializeConfig, features and serializerFeatures are never assigned, so they stay null and the
 * converters fall back to their plain paths.
 */
package com.ralvanix.support.http.fastjson.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class FastJsonConverterFactory extends Converter.Factory {
    private ParserConfig parserConfig;
    private SerializeConfig serializeConfig;
    private int parserFeature;
    private com.alibaba.fastjson.parser.Feature[] features;
    private com.alibaba.fastjson.serializer.SerializerFeature[] serializerFeatures;

    private FastJsonConverterFactory() {
        parserConfig = ParserConfig.getGlobalInstance();
        parserFeature = JSON.DEFAULT_PARSER_FEATURE;
    }

    public static FastJsonConverterFactory create() {
        return new FastJsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returns a converter for any type without checking it, so this factory claims every body
        // parameter it is offered.
        return new FastJsonRequestBodyConverter<>(serializeConfig, serializerFeatures);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The target type is passed through so the converter can parse into generic types as well
        // as plain classes.
        return new FastJsonResponseBodyConverter<>(type, parserConfig, parserFeature, features);
    }
}
