/*
 * Holds one listing record as plain fields and moves it between Android components through a
 * Parcel. writeToParcel flattens the 26 fields in a fixed order of strings and ints. The protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * methods together define one layout. Getters and setters only read or replace single fields and
 * keep no other state. The areaContentsTheSame override from IBaseBean reports false for every
 * argument.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class XqMarket implements Parcelable ,IBaseBean{

    /**
     * Every field is stored exactly as received, and dates and prices stay as strings, so this
     * class does no parsing or validation.
     */
    private String areaAddr;
    /**
     * The three area codes are ints here and default to 0 when never set, so a freshly built
     * object sends 0 for each of them through the parcel.
     */
    private int areaCity;
    private int areaCountry;
    private int areaProvince;
    private String cardNo;
    private int clickNum;
    private String contact;
    private String contactPhone;
    private String cqType;
    private String createTime;
    private int creator;
    private String delFlag;
    private int landArea;
    private String landPrice;
    private String projectNumber;
    private String publishTime;
    private String published;
    private String reqContent;
    private int reqId;
    private String sellType;
    private String status;
    private String title;
    private String usageDateEnd;
    private String usageDateStart;
    private int usageYear;
    private String useCirculation;

    /**
     * Leaves every String null and every int 0; writeToParcel accepts that state because
     * Parcel.writeString stores null and readString returns it.
     */
    public XqMarket() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, matching each readString to a
     * writeString and each readInt to a writeInt. Moving, adding or retyping one read misaligns
     * every later field, so a change here must be made at the same position in writeToParcel.
     */
    protected XqMarket(Parcel in) {
        areaAddr = in.readString();
        areaCity = in.readInt();
        areaCountry = in.readInt();
        areaProvince = in.readInt();
        cardNo = in.readString();
        clickNum = in.readInt();
        contact = in.readString();
        contactPhone = in.readString();
        cqType = in.readString();
        createTime = in.readString();
        creator = in.readInt();
        delFlag = in.readString();
        landArea = in.readInt();
        landPrice = in.readString();
        projectNumber = in.readString();
        publishTime = in.readString();
        published = in.readString();
        reqContent = in.readString();
        reqId = in.readInt();
        sellType = in.readString();
        status = in.readString();
        title = in.readString();
        usageDateEnd = in.readString();
        usageDateStart = in.readString();
        usageYear = in.readInt();
        useCirculation = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds instances,
     * so renaming it or dropping static breaks unparceling.
     */
    public static final Creator<XqMarket> CREATOR = new Creator<XqMarket>() {
        @Override
        public XqMarket createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which holds the read order.
            return new XqMarket(in);
        }

        @Override
        public XqMarket[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new XqMarket[size];
        }
    };

    /**
     * Returns false whatever item is passed, including this same object or null, so any caller
     * using this check sees the contents as changed every time.
     */
    @Override
    public boolean areContentsTheSame(Object item) {
        return false;
    }

    /**
     * Accessors return stored values unchanged, with no defaults or conversions, so unset strings
     * come back null.
     */
    public String getAreaAddr() {
        return areaAddr;
    }

    public int getAreaCity() {
        return areaCity;
    }

    public int getAreaCountry() {
        return areaCountry;
    }

    public int getAreaProvince() {
        return areaProvince;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCqType() {
        return cqType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreator() {
        return creator;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public int getLandArea() {
        return landArea;
    }

    public String getLandPrice() {
        return landPrice;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublished() {
        return published;
    }

    public String getReqContent() {
        return reqContent;
    }

    public int getReqId() {
        return reqId;
    }

    public String getSellType() {
        return sellType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUsageDateEnd() {
        return usageDateEnd;
    }

    public String getUsageDateStart() {
        return usageDateStart;
    }

    public int getUsageYear() {
        return usageYear;
    }

    public String getUseCirculation() {
        return useCirculation;
    }

    /**
     * Each setter replaces one field without checks; a null String or any int, negative included,
     * is kept as given and later parcelled as is.
     */
    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public void setAreaCity(int areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCountry(int areaCountry) {
        this.areaCountry = areaCountry;
    }

    public void setAreaProvince(int areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setLandArea(int landArea) {
        this.landArea = landArea;
    }

    public void setLandPrice(String landPrice) {
        this.landPrice = landPrice;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public void setReqContent(String reqContent) {
        this.reqContent = reqContent;
    }

    public void setReqId(int reqId) {
        this.reqId = reqId;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsageDateEnd(String usageDateEnd) {
        this.usageDateEnd = usageDateEnd;
    }

    public void setUsageDateStart(String usageDateStart) {
        this.usageDateStart = usageDateStart;
    }

    public void setUsageYear(int usageYear) {
        this.usageYear = usageYear;
    }

    public void setUseCirculation(String useCirculation) {
        this.useCirculation = useCirculation;
    }

    /**
     * Returning 0 tells the Parcelable machinery that no special objects such as file descriptors
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. The order here defines the layout the Parcel constructor must read back:
     * 26 values, with ints for areaCity, areaCountry, areaProvince, clickNum, creator, landArea,
     * reqId and usageYear, and strings for the other 18.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaAddr);
        dest.writeInt(areaCity);
        dest.writeInt(areaCountry);
        dest.writeInt(areaProvince);
        dest.writeString(cardNo);
        dest.writeInt(clickNum);
        dest.writeString(contact);
        dest.writeString(contactPhone);
        dest.writeString(cqType);
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeString(delFlag);
        dest.writeInt(landArea);
        dest.writeString(landPrice);
        dest.writeString(projectNumber);
        dest.writeString(publishTime);
        dest.writeString(published);
        dest.writeString(reqContent);
        dest.writeInt(reqId);
        dest.writeString(sellType);
        dest.writeString(status);
        dest.writeString(title);
        dest.writeString(usageDateEnd);
        dest.writeString(usageDateStart);
        dest.writeInt(usageYear);
        // Last value written; a new field appended after this one must also be read last in the
        // constructor, which keeps every earlier position unchanged.
        dest.writeString(useCirculation);
    }
}
