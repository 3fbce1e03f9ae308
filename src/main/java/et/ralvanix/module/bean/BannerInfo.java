/*
 * Holds one banner record and passes it between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel move six fields in the same order, and equals, hashCode and
 * areContentsTheSame all rest on bannerId alone.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 */
public class BannerInfo implements Parcelable,IBaseBean {

    /**
     * bannerId : 1000000000000000008
     * bannerType : 2
     * imagePath : /imgs/app/homePage/20180510/635678519987652550.png
     * position : 1
     * title : 大厦
     * url : http%3A%2F%2Fwww.baidu.com%2F
     */

    private static final String TYPE_BANNER="1";

    /**
     * Sole key for equality and hashing; two banners with the same id but different titles or
     * images count as equal.
     */
    private long bannerId;
    //banner类型：1：轮播图；2：菜单按钮
    private String bannerType=TYPE_BANNER;

    //banner路径
    private String imagePath;

    //banner显示顺序，从1开始，数值越小显示位置越靠前
    private String position;

    //banner名称
    private String title;

    //跳转链接
    private String url;

    /**
     * Reads in the order writeToParcel writes, and takes bannerType from the stream, replacing the
     * TYPE_BANNER default a new instance would have.
     */
    protected BannerInfo(Parcel in) {
        bannerId = in.readLong();
        bannerType = in.readString();
        imagePath = in.readString();
        position = in.readString();
        title = in.readString();
        url = in.readString();
    }

    public BannerInfo() {
    }

    public static final Creator<BannerInfo> CREATOR = new Creator<BannerInfo>() {
        @Override
        public BannerInfo createFromParcel(Parcel in) {
            return new BannerInfo(in);
        }

        @Override
        public BannerInfo[] newArray(int size) {
            return new BannerInfo[size];
        }
    };

    public long getBannerId() {
        return bannerId;
    }

    public void setBannerId(long bannerId) {
        this.bannerId = bannerId;
    }

    public String getBannerType() {
        return bannerType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bannerId);
        dest.writeString(bannerType);
        dest.writeString(imagePath);
        dest.writeString(position);
        dest.writeString(title);
        dest.writeString(url);
    }

    @Override
    public boolean areContentsTheSame(Object item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj!=null&&obj instanceof BannerInfo){
            // Compares primitive longs with ==, so any two banners with matching ids report the
            // same contents even when their other fields differ.
            return ((BannerInfo)obj).getBannerId()==bannerId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits the same way Long.hashCode does: for bannerId
        // 4294967301 (2^32 + 5) the high word 1 XOR the low word 5 gives 4.
        return (int) (bannerId ^ (bannerId >>> 32));
    }
}
