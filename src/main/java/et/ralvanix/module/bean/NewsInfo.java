/*
 * Carries one news item with an id, title, icon path, publish time and column name, and moves it
 * between Android components as a Parcelable. Parcel reading and writing share one field order,
 * and equals, hashCode and areContentsTheSame depend on newsId only.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 * 新闻资讯
 */
public class NewsInfo implements Parcelable,IBaseBean {


    /**
     * colName : 博客园
     * newsIcon : ./imgs/test/fw.png
     * newsId : 1000000000000000008
     * publishTime : 2018-06-27 18:26:22.0
     * title : 的点点滴滴
     */

    private String newsIcon;
    private long newsId;
    private String title;
    /**
     * publishTime is a String, not a parsed date, so sorting by time needs a parse first.
     */
    private String publishTime;
    private String colName;

    /**
     * The icon string comes before the id here and in writeToParcel; swapping either side would
     * read string bytes as the long id.
     */
    protected NewsInfo(Parcel in) {
        newsIcon = in.readString();
        newsId = in.readLong();
        title = in.readString();
        publishTime = in.readString();
        colName = in.readString();
    }

    public NewsInfo() {
    }

    public static final Creator<NewsInfo> CREATOR = new Creator<NewsInfo>() {
        @Override
        public NewsInfo createFromParcel(Parcel in) {
            return new NewsInfo(in);
        }

        @Override
        public NewsInfo[] newArray(int size) {
            return new NewsInfo[size];
        }
    };

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getNewsIcon() {
        return newsIcon;
    }

    public void setNewsIcon(String newsIcon) {
        this.newsIcon = newsIcon;
    }

    public long getNewsId() {
        return newsId;
    }

    public void setNewsId(long newsId) {
        this.newsId = newsId;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(newsIcon);
        dest.writeLong(newsId);
        dest.writeString(title);
        dest.writeString(publishTime);
        dest.writeString(colName);
    }

    @Override
    public boolean areContentsTheSame(Object item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        // Two items with the same newsId but different titles are equal, so a list diff treats
        // them as one entry with unchanged contents.
        return obj!=null&&obj instanceof NewsInfo&&((NewsInfo) obj).getNewsId()==newsId;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int; newsId 1 has a zero high word, so the hash is 1.
        return (int) (newsId ^ (newsId >>> 32));
    }
}
