/*
 * Holds one land-transfer listing for the market module, with location, price, type and publishing
 * fields, and carries it between Android components as a Parcelable. The parcel constructor reads
 * the fields in exactly the order writeToParcel writes them, so the two must change together. A
 * static helper loads an image URL into an ImageView with Glide.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvanix.api.model.bean.IBaseBean;

/**
 * desc : 拿地求购市场出让实体
 */
public class CqMarket implements Parcelable, IBaseBean {
    /**
     * Every text field may be null, and Parcel writeString and readString carry null through.
     */
    private String areaAddr;
    private String areaCity;
    private String areaCountry;
    private String areaProvince;
    private String areaStreet;
    private String competePrice;
    private String cqType;
    private String cqTypeName;
    private String imgPath;
    /**
     * landId and leasePrice are primitives, so an unset value reads as 0 and 0.0 rather than null.
     */
    private long landId;
    private double leasePrice;
    private String projectNumber;
    private String publishTime;
    private String sellType;
    private String title;

    /**
     * Loads the URL asynchronously with Glide through the view's context and shows the result in
     * that view. A null view throws on getContext before any request starts.
     */
    public static void imageLoader(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    /**
     * Leaves every field at its Java default: null strings, a 0 id and a 0.0 price.
     */
    public CqMarket() {
    }

    /**
     * Reads 9 strings, then the long id and the double price, then 4 more strings, matching
     * writeToParcel slot by slot. A single mismatch would shift every later field.
     */
    protected CqMarket(Parcel in) {
        areaAddr = in.readString();
        areaCity = in.readString();
        areaCountry = in.readString();
        areaProvince = in.readString();
        areaStreet = in.readString();
        competePrice = in.readString();
        cqType = in.readString();
        cqTypeName = in.readString();
        imgPath = in.readString();
        landId = in.readLong();
        leasePrice = in.readDouble();
        projectNumber = in.readString();
        publishTime = in.readString();
        sellType = in.readString();
        title = in.readString();
    }

    /**
     * Required by the Parcelable contract, which uses it to rebuild single instances and arrays
     * when unparcelling.
     */
    public static final Creator<CqMarket> CREATOR = new Creator<CqMarket>() {
        @Override
        public CqMarket createFromParcel(Parcel in) {
            return new CqMarket(in);
        }

        @Override
        public CqMarket[] newArray(int size) {
            return new CqMarket[size];
        }
    };

    @Override
    public boolean areContentsTheSame(Object object) {
        // Always reports different contents, so any comparison built on this method treats every
        // item as changed.
        return false;
    }

    public String getAreaAddr() {
        return areaAddr;
    }

    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCountry() {
        return areaCountry;
    }

    public void setAreaCountry(String areaCountry) {
        this.areaCountry = areaCountry;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public String getAreaStreet() {
        return areaStreet;
    }

    public void setAreaStreet(String areaStreet) {
        this.areaStreet = areaStreet;
    }

    public String getCompetePrice() {
        return competePrice;
    }

    public void setCompetePrice(String competePrice) {
        this.competePrice = competePrice;
    }

    public String getCqType() {
        return cqType;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public String getCqTypeName() {
        return cqTypeName;
    }

    public void setCqTypeName(String cqTypeName) {
        this.cqTypeName = cqTypeName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public long getLandId() {
        return landId;
    }

    public void setLandId(long landId) {
        this.landId = landId;
    }

    public double getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(double leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getSellType() {
        return sellType;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is this object's parcel format: the parcel constructor reads the same 15
        // values in the same order.
        dest.writeString(areaAddr);
        dest.writeString(areaCity);
        dest.writeString(areaCountry);
        dest.writeString(areaProvince);
        dest.writeString(areaStreet);
        dest.writeString(competePrice);
        dest.writeString(cqType);
        dest.writeString(cqTypeName);
        dest.writeString(imgPath);
        // The two primitives sit between imgPath and projectNumber, and moving them on only one
        // side breaks decoding.
        dest.writeLong(landId);
        dest.writeDouble(leasePrice);
        dest.writeString(projectNumber);
        dest.writeString(publishTime);
        dest.writeString(sellType);
        // title is the last value, so a new field must be appended after it here and read last in
        // the parcel constructor.
        dest.writeString(title);
    }
}
