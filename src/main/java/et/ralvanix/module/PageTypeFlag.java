/*
 * Gathers shared key strings and builders for web page addresses. Each builder starts from
 * HttpConfig.fallbackUrl and appends a page name, and the two detail builders also append an id
 * query. None of them inserts a separator, so the base must already end where a page name can
 * follow directly.
 */
package et.ralvanix.module;

import com.ralvanix.support.http.helper.HttpConfig;

public class PageTypeFlag {
    /**
     * These are shared keys for type values, so the code that writes a value and the code that
     * reads it must use the same constant.
     */
    public static final String TYPE = "type";

    public static final String collecttype = "collecttype";

    public static final String zbtype = "zbtype";

    public static final String bjtype = "bjtype";
    public static final String publishtype = "publishtype";

    //是
    public static final String Y = "Y";
    //否
    public static final String N = "N";

    /**
     * For id 42 the result is fallbackUrl followed by noticeDetails?id=42. The id is appended as a
     * decimal long, so a negative id keeps its minus sign.
     */
    public static final String getNoticeDetail(long id){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("noticeDetails?id=").append(id);
        return builder.toString();
    }
    public static final String getNewsDetail(long id){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("newsDetails?id=").append(id);
        return builder.toString();
    }

    /**
     * The remaining builders take no argument and differ only in the page name they append.
     */
    public static final String getContactUs(){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("contactUs");
        return builder.toString();
    }

    public static final String getSysFunIntroduct(){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("SysFunIntroduct");
        return builder.toString();
    }

    public static final String getbidPriceKnow(){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("bidPriceKnow");
        return builder.toString();
    }

    public static final String getcommitmentBook(){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("commitmentBook");
        return builder.toString();
    }

    public static final String getNeedKnow(){
        StringBuilder builder = new StringBuilder(HttpConfig.fallbackUrl);
        builder.append("needKnow");
        return builder.toString();
    }

}
