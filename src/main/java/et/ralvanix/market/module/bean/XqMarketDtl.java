/*
 * Carries a fuller form of a listing record between Android components as a Parcel. It adds the
 * areaCityName, areaCountryName, areaProvinceName, userLogo, sellTypeName, isCollect and
 * cqTypeName strings, and it lacks the clickNum, creator, landArea and usageYear fields of
 * XqMarket. writeToParcel and the protected Parcel constructor share one fixed order of 29 values:
 * the three area codes go as longs, reqId as an int and everything else as strings. CREATOR is the
 * entry point Android uses to rebuild an instance from that layout. Getters and setters each touch
 * a single field, with no checks.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class XqMarketDtl implements Parcelable, IBaseBean {

    private String areaAddr;
    /**
     * Area codes are longs here but ints in XqMarket, so a value copied between the two must be
     * converted explicitly; for example, 3000000000 fits this field but exceeds the int limit of
     * 2147483647.
     */
    private long areaCity;
    private String areaCityName;
    private long areaCountry;
    private String areaCountryName;
    private long areaProvince;
    private String areaProvinceName;
    private String cardNo;
    private String contact;
    private String contactPhone;
    private String cqType;
    private String createTime;
    private String delFlag;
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
    private String useCirculation;
    private String userLogo;
    private String sellTypeName;
    /**
     * isCollect is a String rather than a boolean, so whatever text it is given is kept and
     * parcelled unchanged, null included.
     */
    private String isCollect;
    private String cqTypeName;

    /**
     * These accessors sit before the constructors but behave like the others; sellTypeName is
     * written third from last in the parcel and read at the same position.
     */
    public String getSellTypeName() {
        return sellTypeName;
    }

    public void setSellTypeName(String sellTypeName) {
        this.sellTypeName = sellTypeName;
    }

    /**
     * Leaves the strings null, the three longs at 0L and reqId at 0; all of these survive a parcel
     * round trip unchanged.
     */
    public XqMarketDtl() {
    }

    /**
     * Mirrors writeToParcel step for step. The area codes must use readLong, because a readInt
     * would take only part of each 8-byte value and misalign every value read after it.
     */
    protected XqMarketDtl(Parcel in) {
        areaAddr = in.readString();
        areaCity = in.readLong();
        areaCityName = in.readString();
        areaCountry = in.readLong();
        areaCountryName = in.readString();
        areaProvince = in.readLong();
        areaProvinceName = in.readString();
        cardNo = in.readString();
        contact = in.readString();
        contactPhone = in.readString();
        cqType = in.readString();
        createTime = in.readString();
        delFlag = in.readString();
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
        useCirculation = in.readString();
        userLogo = in.readString();
        sellTypeName = in.readString();
        // The four trailing reads match the four values written last by writeToParcel; adding a
        // new field after cqTypeName in both methods leaves every earlier position intact.
        isCollect = in.readString();
        cqTypeName = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR to unparcel instances,
     * so its name and modifiers must stay as they are.
     */
    public static final Creator<XqMarketDtl> CREATOR = new Creator<XqMarketDtl>() {
        @Override
        public XqMarketDtl createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which holds the read order.
            return new XqMarketDtl(in);
        }

        @Override
        public XqMarketDtl[] newArray(int size) {
            // Returns an array of the requested length with every slot null.
            return new XqMarketDtl[size];
        }
    };

    /**
     * Getters return stored values unchanged; unset strings come back null and unset codes come
     * back 0.
     */
    public String getAreaAddr() {
        return areaAddr;
    }

    public long getAreaCity() {
        return areaCity;
    }

    public String getAreaCityName() {
        return areaCityName;
    }

    public long getAreaCountry() {
        return areaCountry;
    }

    public String getAreaCountryName() {
        return areaCountryName;
    }

    public long getAreaProvince() {
        return areaProvince;
    }

    public String getAreaProvinceName() {
        return areaProvinceName;
    }

    public String getCardNo() {
        return cardNo;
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

    public String getCqTypeName() {
        return cqTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getIsCollect() {
        return isCollect;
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

    public String getUseCirculation() {
        return useCirculation;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    /**
     * setAreaCity and the other two area-code setters take longs, so an int argument widens
     * automatically without loss.
     */
    public void setAreaCity(long areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCityName(String areaCityName) {
        this.areaCityName = areaCityName;
    }

    public void setAreaCountry(long areaCountry) {
        this.areaCountry = areaCountry;
    }

    public void setAreaCountryName(String areaCountryName) {
        this.areaCountryName = areaCountryName;
    }

    public void setAreaProvince(long areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaProvinceName(String areaProvinceName) {
        this.areaProvinceName = areaProvinceName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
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

    public void setCqTypeName(String cqTypeName) {
        this.cqTypeName = cqTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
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

    public void setUseCirculation(String useCirculation) {
        this.useCirculation = useCirculation;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    /**
     * Returning 0 signals that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused. Three values go out as longs, reqId as an int and the remaining 25 as
     * strings, in the exact order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaAddr);
        dest.writeLong(areaCity);
        dest.writeString(areaCityName);
        dest.writeLong(areaCountry);
        dest.writeString(areaCountryName);
        dest.writeLong(areaProvince);
        dest.writeString(areaProvinceName);
        dest.writeString(cardNo);
        dest.writeString(contact);
        dest.writeString(contactPhone);
        dest.writeString(cqType);
        dest.writeString(createTime);
        dest.writeString(delFlag);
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
        dest.writeString(useCirculation);
        dest.writeString(userLogo);
        dest.writeString(sellTypeName);
        dest.writeString(isCollect);
        // Final value in the layout; anything written after it must also be read after cqTypeName.
        dest.writeString(cqTypeName);
    }
}
