/*
 * Declares the Retrofit file endpoints: a streamed GET to any given URL, and a multipart POST to a
 * path relative to the base URL, carrying system and type query parameters.
 */
package com.ralvanix.support.http.api;

import com.ralvanix.api.model.response.FileUploadResponse;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IFileService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    @Multipart
    @POST("pms/common/upload")
    Observable<FileUploadResponse> uploadFile(@Part MultipartBody.Part file, @Query("system") String system, @Query("type") int type);
}
