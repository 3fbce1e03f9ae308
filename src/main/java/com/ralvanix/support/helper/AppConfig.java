/*
 * Walks an XML resource parser from its current event to the end of the document and copies
 * attribute values from recognised start tags into static settings held by HttpConfig,
 * LoggerConfig, GlideConfig and BaseApplication.appName. Tag and attribute names come from string
 * resources rather than literals, so the XML vocabulary is defined in resources. parse() drives
 * the walk and hands each matching start tag to one of four private readers, which only scan the
 * current tag's attributes and never move the parser. Because results land in static fields,
 * parsing must finish before code that reads them, such as OkHttp building its client from
 * HttpConfig timeouts.
 */
package com.ralvanix.support.helper;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.util.Log;

import com.ralvanix.support.BaseApplication;
import com.ralvanix.support.R;
import com.ralvanix.support.glide.GlideConfig;
import com.ralvanix.support.http.helper.HttpConfig;
import com.orhanobut.logger.LoggerConfig;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class AppConfig {
    /**
     * Tag names resolved once in the constructor; parse() compares each start tag's name against
     * them.
     */
    private Context context;
    private String httpKeyName;
    private String loggerKeyName;
    private String glideKeyName;

    /**
     * Attribute names start empty and are filled from resources only when their tag is met; each
     * is used only inside its own reader.
     */
    private String baseUrlName = "";
    private String h5Name = "";
    private String socketUrlName = "";
    private String cacheFileName = "";
    private String cacheSizeName = "";
    private String connectTimeoutName = "";
    private String readTimeoutName = "";
    private String writeTimeoutName = "";
    private String sslAssetName = "";

    private String logPathName = "";
    private String logFileSizeName = "";
    private String logLevelName = "";

    private String cachePathName = "";
    private String glideCacheSizeName = "";

    /**
     * Shared by parse() and every reader; this class advances it but never closes it.
     */
    private XmlResourceParser parser;
    private String configKeyName;

    public AppConfig(Context context, XmlResourceParser parser) {
        this.context = context;
        this.parser = parser;
        this.httpKeyName = context.getString(R.string.http);
        this.loggerKeyName = context.getString(R.string.logger);
        this.glideKeyName = context.getString(R.string.glide);
        this.configKeyName = context.getString(R.string.nlx_config);
    }

    //读取app名称
    private void readAppName() {
        // The first attribute with the matching name wins because of the break; if none matches,
        // appName keeps its previous value.
        String nlx_name = context.getString(R.string.nlx_name);
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            // Skipping null or empty names keeps equals() from being called on null.
            if (TextUtils.isEmpty(attributeName))
                continue;
            if (attributeName.equals(nlx_name)) {
                BaseApplication.appName = parser.getAttributeValue(i);
                break;
            }
        }
    }

    //http标签解析
    private void parseHttpConfig() {
        baseUrlName = context.getString(R.string.base_url);
        h5Name = context.getString(R.string.h5);
        socketUrlName = context.getString(R.string.socket_url);
        cacheFileName = context.getString(R.string.cache_file);
        cacheSizeName = context.getString(R.string.cache_size);
        connectTimeoutName = context.getString(R.string.connect_timeout);
        readTimeoutName = context.getString(R.string.read_stream_timeout);
        writeTimeoutName = context.getString(R.string.write_stream_timeout);
        sslAssetName = context.getString(R.string.ssl_name_in_assets);

        int attributeCount = parser.getAttributeCount();
        // Unknown attributes are ignored; if the http tag occurs more than once, later tags
        // overwrite values set by earlier ones.
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            if (TextUtils.isEmpty(attributeName))
                continue;

            if (attributeName.equals(baseUrlName)) {
                HttpConfig.baseUrl = parser.getAttributeValue(i);

            } else if (attributeName.equals(socketUrlName)) {
                HttpConfig.socketUrl = parser.getAttributeValue(i);

            } else if (attributeName.equals(h5Name)) {
                HttpConfig.fallbackUrl = parser.getAttributeValue(i);

            } else if (attributeName.equals(cacheFileName)) {
                HttpConfig.cacheFile = parser.getAttributeValue(i);

            } else if (attributeName.equals(cacheSizeName)) {
                HttpConfig.cacheSize = parser.getAttributeIntValue(i, 10);

            } else if (attributeName.equals(connectTimeoutName)) {
                // OkHttp applies the connect, read and write timeouts as seconds, so a value of 20
                // means twenty seconds.
                HttpConfig.connectTimeout = parser.getAttributeIntValue(i, 20);

            } else if (attributeName.equals(readTimeoutName)) {
                HttpConfig.readTimeout = parser.getAttributeIntValue(i, 20);

            } else if (attributeName.equals(writeTimeoutName)) {
                HttpConfig.writeTimeout = parser.getAttributeIntValue(i, 20);

            } else if (attributeName.equals(sslAssetName)) {
                HttpConfig.sslNameInAssets = parser.getAttributeValue(i);
            }
        }
    }

    //logger日志解析
    private void parseLoggerConfig() {
        logPathName = context.getString(R.string.log_path);
        logFileSizeName = context.getString(R.string.log_file_size);
        logLevelName = context.getString(R.string.write_local_log_level);

        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            if (TextUtils.isEmpty(attributeName))
                continue;

            if (attributeName.equals(logPathName)) {
                LoggerConfig.logPath = parser.getAttributeValue(i);

            } else if (attributeName.equals(logFileSizeName)) {
                LoggerConfig.logFileSizeMb = parser.getAttributeIntValue(i, 10);

            } else if (attributeName.equals(logLevelName)) {
                // The value read here is a log level, not a length.
                int maxLength = parser.getAttributeIntValue(i, Log.ERROR);
                // Out-of-range levels fall back to ERROR: with VERBOSE at 2 and ASSERT at 7, a
                // value of 9 becomes 6, while 3 (DEBUG) is kept.
                if (maxLength < Log.VERBOSE || maxLength > Log.ASSERT) {
                    maxLength = Log.ERROR;
                }
                LoggerConfig.writeLocalLogLevel = maxLength;
            }
        }
    }

    //glide解析
    private void parseGlideConfig() {
        cachePathName = context.getString(R.string.cache_path);
        glideCacheSizeName = context.getString(R.string.glide_cache_size);


        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            if (TextUtils.isEmpty(attributeName))
                continue;

            // Same scan pattern as the other readers: attributes whose names match none of these
            // two are skipped.
            if (attributeName.equals(cachePathName)) {
                GlideConfig.dirName = parser.getAttributeValue(i);

            } else if (attributeName.equals(glideCacheSizeName)) {
                GlideConfig.cacheSizeMb = parser.getAttributeIntValue(i, 100);

            }

        }
    }

    /**
     * The inner breaks only leave the switch, so the loop keeps calling next() until END_DOCUMENT;
     * if the parser already sits at the end, nothing is read.
     */
    public void parse() {
        try {
            int eventType = parser.getEventType();
            while (eventType != XmlResourceParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlResourceParser.START_TAG:
                        // Tags with no name, and tags matching none of the four keys, are passed
                        // over.
                        if (!TextUtils.isEmpty(parser.getName())) {
                            if (parser.getName().equals(httpKeyName)) {
                                parseHttpConfig();
                                break;
                            } else if (parser.getName().equals(loggerKeyName)) {
                                parseLoggerConfig();
                                break;
                            } else if (parser.getName().equals(glideKeyName)) {
                                parseGlideConfig();
                                break;
                            } else if (parser.getName().equals(configKeyName)) {
                                // No break here, but control falls to the one after the if chain,
                                // with the same effect.
                                readAppName();
                            }
                        }
                        break;
                    default:
                        break;
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
