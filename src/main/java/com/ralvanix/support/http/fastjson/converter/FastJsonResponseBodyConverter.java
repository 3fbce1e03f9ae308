/*
 * Reads a whole response body as text and parses it with fastjson into the type Retrofit
 * requested.
 */
package com.ralvanix.support.http.fastjson.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class FastJsonResponseBodyConverter<T> implements Converter {

    /**
     * Shared empty array used when no features were given, since the factory passes null.
     */
    private static final com.alibaba.fastjson.parser.Feature[] EMPTY_FEATURES = new com.alibaba.fastjson.parser.Feature[0];

    private Type type;
    private ParserConfig parserConfig;
    private int parserFeature;
    private com.alibaba.fastjson.parser.Feature[] features;

    FastJsonResponseBodyConverter(Type type, ParserConfig parserConfig, int parserFeature, com.alibaba.fastjson.parser.Feature... features) {
        this.type = type;
        this.parserConfig = parserConfig;
        this.parserFeature = parserFeature;
        this.features = features;
    }

    public T fromResponseBody(ResponseBody value) throws IOException {
        try {
            // string() loads the entire body into memory, so this suits JSON replies rather than
            // large streamed downloads.
            return JSON.parseObject(value.string(), type, parserConfig, parserFeature, null != features ? features : EMPTY_FEATURES);
        } finally {
            // Closing in finally releases the body even when parsing throws.
            value.close();
        }
    }

    @Override
    public Object convert(Object value) throws IOException {
        return fromResponseBody((ResponseBody) value);
    }
}
