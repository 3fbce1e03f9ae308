/*
 * Serialises an outgoing object to JSON bytes with fastjson and wraps them in a request body
 * labelled as UTF-8 JSON.
 */
package com.ralvanix.support.http.fastjson.converter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

final class FastJsonRequestBodyConverter<T> implements Converter {

    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    private SerializeConfig serializeConfig;
    private SerializerFeature[] serializerFeatures;
    FastJsonRequestBodyConverter(SerializeConfig serializeConfig, SerializerFeature... serializerFeatures) {
        this.serializeConfig = serializeConfig;
        this.serializerFeatures = serializerFeatures;
    }

    public RequestBody toRequestBody(T value) throws IOException {
        byte[] bytes;
        // Picks one of four fastjson calls depending on which settings are null; the factory
        // passes null for both, so the last branch, plain toJSONBytes, is the one that runs.
        if (null != this.serializeConfig) {
            if (null != serializerFeatures) {
                bytes = JSON.toJSONBytes(value, serializeConfig, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value, serializeConfig);
            }
        } else {
            if (null != serializerFeatures) {
                bytes = JSON.toJSONBytes(value, serializerFeatures);
            } else {
                bytes = JSON.toJSONBytes(value);
            }
        }
        return RequestBody.create(JSON_MEDIA_TYPE, bytes);
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The cast is unchecked; it relies on Retrofit handing in values of the parameter type
        // this converter was created for.
        return toRequestBody((T) value);
    }
}
