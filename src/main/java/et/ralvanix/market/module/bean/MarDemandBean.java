/*
 * Holds one demand listing summary (area, type code, id, logo, integer price, publish time and
 * title) and moves it through a Parcel. writeToParcel and the Parcel constructor share one fixed
 * order of seven values, so they must change together.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class MarDemandBean implements Parcelable, IBaseBean {

    /**
     * areaStreet is a String in this class, so it crosses the Parcel with writeString and
     * readString rather than the long methods.
     */
    private String areaStreet;
    private String cqType;
    private int id;
    private String logo;
    /**
     * price is an int, so fractional amounts cannot be stored and an unset price reads as 0.
     */
    private int price;
    private String publishTime;
    private String title;

    public MarDemandBean() {
    }

    protected MarDemandBean(Parcel in) {
        areaStreet = in.readString();
        cqType = in.readString();
        id = in.readInt();
        logo = in.readString();
        price = in.readInt();
        publishTime = in.readString();
        title = in.readString();
    }

    public String getAreaStreet() {
        return areaStreet;
    }

    public void setAreaStreet(String areaStreet) {
        this.areaStreet = areaStreet;
    }

    public String getCqType() {
        return cqType;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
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

    /**
     * Always returns false for any argument, including this same object, so every comparison
     * through this method reports the contents as different.
     */
    @Override
    public boolean areContentsTheSame(Object other) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: string,
        // string, int, string, int, string, string.
        dest.writeString(areaStreet);
        dest.writeString(cqType);
        dest.writeInt(id);
        dest.writeString(logo);
        dest.writeInt(price);
        dest.writeString(publishTime);
        dest.writeString(title);
    }

    public static final Creator<MarDemandBean> CREATOR = new Creator<MarDemandBean>() {
        @Override
        public MarDemandBean createFromParcel(Parcel in) {
            return new MarDemandBean(in);
        }

        @Override
        public MarDemandBean[] newArray(int size) {
            return new MarDemandBean[size];
        }
    };
}
