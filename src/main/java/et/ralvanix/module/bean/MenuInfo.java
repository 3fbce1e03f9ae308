/*
 * Holds one menu-button record shaped like a banner and passes it between Android components as a
 * Parcelable. A new instance starts with bannerType set to TYPE_MENU, while a Parcel-built one
 * takes whatever type was written. equals, hashCode and areContentsTheSame key on bannerId alone.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 */
public class MenuInfo implements Parcelable,IBaseBean {

    /**
     * bannerId : 1000000000000000008
     * bannerType : 2
     * imagePath : /imgs/app/homePage/20180510/635678519987652550.png
     * position : 1
     * title : 大厦
     * url : http%3A%2F%2Fwww.baidu.com%2F
     */

    private final static String TYPE_MENU="2";

    private long bannerId;
    /**
     * Defaults to TYPE_MENU; setBannerType or the Parcel constructor can replace it with any other
     * string.
     */
    private String bannerType=TYPE_MENU;
    private String imagePath;
    private String position;
    private String title;
    private String url;

    /**
     * Reads the six fields in the order writeToParcel writes them; the two methods must change
     * together.
     */
    protected MenuInfo(Parcel in) {
        bannerId = in.readLong();
        bannerType = in.readString();
        imagePath = in.readString();
        position = in.readString();
        title = in.readString();
        url = in.readString();
    }

    public MenuInfo() {
    }

    public static final Creator<MenuInfo> CREATOR = new Creator<MenuInfo>() {
        @Override
        public MenuInfo createFromParcel(Parcel in) {
            return new MenuInfo(in);
        }

        @Override
        public MenuInfo[] newArray(int size) {
            return new MenuInfo[size];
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
        if (obj!=null&&obj instanceof MenuInfo){
            // Only ids are compared, and a BannerInfo with the same id is never equal, because the
            // instanceof check rejects other classes.
            return ((MenuInfo)obj).getBannerId()==bannerId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs the high and low words of the id: for bannerId -1 every bit is set, the shifted
        // value is 0xFFFFFFFF, and the XOR leaves only the high word set, so the int cast gives 0.
        return (int) (bannerId ^ (bannerId >>> 32));
    }
}
