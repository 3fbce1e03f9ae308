/*
 * Lazily creates one process-wide holder of a configured OkHttpClient and hands out Retrofit
 * service proxies built on it. The constructor makes the header, Stetho and logging interceptors
 * and builds the client from HttpConfig timeouts, rebuilding it with a custom socket factory when
 * an SSL asset name is set. createApi goes through RetrofitClient, whose base URL is captured
 * once; the download and upload services derive a client per call with a progress interceptor and
 * retries on. HttpConfig must therefore be loaded before the first getInstance call.
 */
package com.ralvanix.support.http;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.ralvanix.support.http.api.IFileService;
import com.ralvanix.support.http.fastjson.converter.FastJsonConverterFactory;
import com.ralvanix.support.http.helper.HttpConfig;
import com.ralvanix.support.http.interceptor.DownloadProgressInterceptor;
import com.ralvanix.support.http.interceptor.HeaderInterceptor;
import com.ralvanix.support.http.interceptor.UpLoadProgressInterceptor;
import com.ralvanix.support.http.ssl.SSLHelper;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class OkHttp {

    /**
     * volatile is needed for the double-checked locking below, so another thread never sees a
     * half-built instance.
     */
    private static volatile OkHttp instance;
    /**
     * Only the context from the first getInstance call is kept; later callers' contexts are
     * ignored.
     */
    private Context context;
    private HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Logger::d)
            .setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * Clients derived through newBuilder share this pool with the main client.
     */
    private ConnectionPool connectionPool = new ConnectionPool();
    private HeaderInterceptor headerInterceptor;
    private StethoInterceptor stethoInterceptor;
    private OkHttpClient client;
    /**
     * Created before initClient, which is fine because RetrofitClient reads the client field only
     * when createApi runs, so it picks up the SSL-rebuilt client.
     */
    private RetrofitClient retrofitClient;

    private OkHttp(Context context) {
        this.context = context;
        retrofitClient = new RetrofitClient();
        headerInterceptor = new HeaderInterceptor(context);
        stethoInterceptor = new StethoInterceptor();
        initClient();
    }

    public static OkHttp getInstance(Context context) {
        if (instance == null) {
            synchronized (OkHttp.class) {
                if (instance == null) {
                    instance = new OkHttp(context);
                }
            }
        }
        return instance;
    }

    private void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Ordinary calls never retry on connection failure; logging runs as an application
        // interceptor, while the header and Stetho interceptors run at network level.
        builder.addInterceptor(loggingInterceptor)
                .connectTimeout(HttpConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(HttpConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(HttpConfig.writeTimeout, TimeUnit.SECONDS)
                .connectionPool(connectionPool)
                .retryOnConnectionFailure(false)
                .addNetworkInterceptor(headerInterceptor)
                .addNetworkInterceptor(stethoInterceptor);

        // Built first so the SSL branch can derive from it; if the asset cannot be opened, this
        // client without the custom socket factory stays in use.
        client = builder.build();

        if (!TextUtils.isEmpty(HttpConfig.sslNameInAssets)) {

            InputStream is;
            try {
                is = context.getAssets().open(HttpConfig.sslNameInAssets);
                // The rebuilt client keeps every earlier setting and only swaps in the asset-based
                // socket factory and a verifier that defers to the platform default hostname
                // check.
                builder = client.newBuilder()
                        .sslSocketFactory(SSLHelper.createSocketFactory(new InputStream[]{is}, null, ""))
                        .hostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(String hostname, SSLSession session) {
                                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);//校验主机名
                            }
                        });
                client = builder.build();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public RetrofitClient getRetrofitClient(){
        return retrofitClient;
    }

    public IFileService createDownloadService(DownloadProgressInterceptor.DownloadProgressListener listener) {
        // Each call builds a fresh client with retries turned on and the caller's listener, and
        // reads HttpConfig.baseUrl at call time rather than at construction.
        OkHttpClient.Builder builder = client.newBuilder().retryOnConnectionFailure(true)
                .addInterceptor(new DownloadProgressInterceptor(listener))//添加下载信息拦截器
                .addNetworkInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        return retrofit.create(IFileService.class);
    }

    public IFileService createUploadService(UpLoadProgressInterceptor.UploadProgressListener listener) {
        OkHttpClient.Builder builder = client.newBuilder().retryOnConnectionFailure(true)
                .addInterceptor(new UpLoadProgressInterceptor(listener))//添加上传信息拦截器
                .addNetworkInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HttpConfig.baseUrl)
                .client(builder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(FastJsonConverterFactory.create())
                .build();
        return retrofit.create(IFileService.class);
    }

    public <T> T createApi(Class<T> api){
        return getRetrofitClient().createApi(api);
    }

    /**
     * Every client here shares this interceptor instance, so a new token applies to all of them.
     */
    public void setToken(String token) {
        if (headerInterceptor != null) {
            headerInterceptor.setToken(token);
        }
    }

    /**
     * Inner, not static, so createApi can reach the outer client field.
     */
    public class RetrofitClient {
        private String baseUrl;

        public RetrofitClient() {
            // Captured once, so later changes to HttpConfig.baseUrl do not reach createApi.
            baseUrl = HttpConfig.baseUrl;
        }

        public <T> T createApi(Class<T> api) {
            // Both checks throw an unchecked RuntimeException before any Retrofit object is built.
            if (baseUrl == null) {
                throw new RuntimeException("baseUrl is null!");
            }
            if (api == null) {
                throw new RuntimeException("api Service is null!");
            }

            // A new Retrofit instance is built on every call, with its own converter and call
            // adapter factories.
            Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            return retrofit.create(api);
        }
    }

}
