package com.ralvanix.support.http.helper;

/**
 * 管理网络请求的配置信息
 */
public class HttpConfig {
    /**
     * 网络请求根url
     */
    public static String baseUrl = "http://127.0.0.1/";
    /**
     * 备用url
     */
    public static String fallbackUrl = "http://127.0.0.1/";
    /**
     * 应用的appKey
     */
    public static String appKey = "";
    /**
     * 网络请求客户端名称
     */
    public static String clientName = "okHttp";
    /**
     * 连接超时
     */
    public static int connectTimeout = 10;
    /**
     * 读取超时
     */
    public static int readTimeout = 20;
    /**
     * 写入超时
     */
    public static int writeTimeout = 20;
    /**
     * 重试次数
     */
    public static int retryCount = 20;
    /**
     * 网络请求默认token
     */
    public static String defaultToken = "";
    /**
     * 长连接url
     */
    public static String socketUrl = "";
    /**
     * 网络缓存目录名
     */
    public static String cacheFile = "http_cache";
    /**
     * 网络缓存大小(MB)
     */
    public static int cacheSize = 10;
    /**
     * assets 中的 ssl 证书名
     */
    public static String sslNameInAssets = "";
}
