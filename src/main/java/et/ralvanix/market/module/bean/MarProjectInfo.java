/*
 * Holds one market project record: a flat set of descriptive, location, valuation, contact and
 * timing values, plus one ReleaseRecordsBean, one UserCheckBean and a list of FileListBean groups.
 * Every value is set and read through plain setters and getters that neither check nor copy
 * anything. The outer class and its two nested Parcelable types copy their fields into an Android
 * Parcel in writeToParcel and rebuild them in a protected Parcel constructor, which reads the
 * fields back in exactly the order they were written. Each CREATOR is the entry point the platform
 * uses to call that constructor. FileListBean is only Serializable, so its instances travel inside
 * the outer parcel through writeList and readList.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Parcelable lets an instance be flattened into a Parcel and rebuilt from it, which
 * is what Android needs to put it into a Bundle or Intent extra.
 */
public class MarProjectInfo implements Parcelable{

    /**
     * String fields start as null and may stay null; writeString and readString carry a null
     * through the parcel unchanged. The int and double fields start at 0 and 0.0, so an unset
     * number cannot be told apart from a real zero.
     */
    private String areaAddr;
    private int areaCity;
    private int areaCountry;
    private int areaProvince;
    private int areaStreet;
    private String assigneeCondition;
    private String biddingMode;
    /**
     * buildYear and useredYear are plain ints; nothing here checks their range or relates them to
     * each other or to any date string.
     */
    private int buildYear;
    private String cfzCode;
    private String competePrice;
    private String contact;
    private String contactNum;
    private String contactPhone;
    private String cqType;
    private String createTime;
    private int creator;
    private String delFlag;
    private String eastward;
    private String enlargeLevel;
    private String evaluationAgency;
    private String evaluationDate;
    /**
     * evaluationValue, leaseArea and leasePrice are the only doubles and are parcelled with
     * writeDouble and readDouble. competePrice and monetaryValue stay Strings and are never parsed
     * in this class.
     */
    private double evaluationValue;
    private String houseType;
    private String landAdjunct;
    private String landContent;
    private int landId;
    private String landUnit;
    /**
     * latitude and longitude are kept as text and are never converted to numbers here, so any
     * format checking is left to the code that reads them.
     */
    private String latitude;
    private double leaseArea;
    private double leasePrice;
    private String longitude;
    private String lzzffs;
    private String manufactorSpecifications;
    private int minBiddingLimit;
    private String monetaryValue;
    private String ncqBigType;
    private String northward;
    private String objectBuyDate;
    private String objectCheckDate;
    private String objectName;
    private String objectProdDate;
    private String owerCardNo;
    private String owerName;
    private String ownershipType;
    private String performEstimates;
    private String projectNumber;
    private String publishTime;
    private String published;
    /**
     * The nested records may be null. writeParcelable and readParcelable both allow null, so a
     * missing record round-trips as null.
     */
    private ReleaseRecordsBean releaseRecords;
    private String sellType;
    private String southward;
    private String status;
    private String supplementaryInfo;
    private String surveyingCoordinate;
    private String title;
    private int tradeNum;
    private String usageDateEnd;
    private String usageDateStart;
    private String useCirculation;
    private UserCheckBean userCheck;
    private int useredYear;
    private String westward;
    /**
     * Elements are FileListBean, which is Serializable rather than Parcelable, so writeList sends
     * each element through Java serialization inside the parcel.
     */
    private List<FileListBean> fileList;

    /**
     * Leaves every field at its default (null, 0 or 0.0), so callers must fill the object through
     * the setters.
     */
    public MarProjectInfo() {
    }

    /**
     * Each getter hands back the stored value or reference directly, with no defaulting, copying
     * or validation.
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

    public int getAreaStreet() {
        return areaStreet;
    }

    public String getAssigneeCondition() {
        return assigneeCondition;
    }

    public String getBiddingMode() {
        return biddingMode;
    }

    public int getBuildYear() {
        return buildYear;
    }

    public String getCfzCode() {
        return cfzCode;
    }

    public String getCompetePrice() {
        return competePrice;
    }

    public String getContact() {
        return contact;
    }

    public String getContactNum() {
        return contactNum;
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

    public String getEastward() {
        return eastward;
    }

    public String getEnlargeLevel() {
        return enlargeLevel;
    }

    public String getEvaluationAgency() {
        return evaluationAgency;
    }

    public String getEvaluationDate() {
        return evaluationDate;
    }

    /**
     * Returns 0.0 both for an unset value and for a real zero, because the field is a primitive.
     */
    public double getEvaluationValue() {
        return evaluationValue;
    }

    public String getHouseType() {
        return houseType;
    }

    public String getLandAdjunct() {
        return landAdjunct;
    }

    public String getLandContent() {
        return landContent;
    }

    public int getLandId() {
        return landId;
    }

    public String getLandUnit() {
        return landUnit;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLeaseArea() {
        return leaseArea;
    }

    public double getLeasePrice() {
        return leasePrice;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLzzffs() {
        return lzzffs;
    }

    public String getManufactorSpecifications() {
        return manufactorSpecifications;
    }

    public int getMinBiddingLimit() {
        return minBiddingLimit;
    }

    public String getMonetaryValue() {
        return monetaryValue;
    }

    public String getNcqBigType() {
        return ncqBigType;
    }

    public String getNorthward() {
        return northward;
    }

    public String getObjectBuyDate() {
        return objectBuyDate;
    }

    public String getObjectCheckDate() {
        return objectCheckDate;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getObjectProdDate() {
        return objectProdDate;
    }

    public String getOwerCardNo() {
        return owerCardNo;
    }

    public String getOwerName() {
        return owerName;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public String getPerformEstimates() {
        return performEstimates;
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

    /**
     * Returns the nested object itself, so changes made through its setters also change this
     * record and what a later writeToParcel writes.
     */
    public ReleaseRecordsBean getReleaseRecords() {
        return releaseRecords;
    }

    public String getSellType() {
        return sellType;
    }

    public String getSouthward() {
        return southward;
    }

    public String getStatus() {
        return status;
    }

    public String getSupplementaryInfo() {
        return supplementaryInfo;
    }

    public String getSurveyingCoordinate() {
        return surveyingCoordinate;
    }

    public String getTitle() {
        return title;
    }

    public int getTradeNum() {
        return tradeNum;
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

    public UserCheckBean getUserCheck() {
        return userCheck;
    }

    public int getUseredYear() {
        return useredYear;
    }

    public String getWestward() {
        return westward;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing elements through it changes
     * this record and what gets parcelled next.
     */
    public List<FileListBean> getFileList() {
        return fileList;
    }

    /**
     * Keeps the caller's list reference without copying it. Every element must be a FileListBean,
     * or something else that writeList can write, or parcelling fails at writeToParcel time.
     */
    public void setFileList(List<FileListBean> fileList) {
        this.fileList = fileList;
    }

    /**
     * Setters assign the argument as given. They do not trim strings, check ranges or update any
     * other field, and they accept null for every reference type.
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

    public void setAreaStreet(int areaStreet) {
        this.areaStreet = areaStreet;
    }

    public void setAssigneeCondition(String assigneeCondition) {
        this.assigneeCondition = assigneeCondition;
    }

    public void setBiddingMode(String biddingMode) {
        this.biddingMode = biddingMode;
    }

    public void setBuildYear(int buildYear) {
        this.buildYear = buildYear;
    }

    public void setCfzCode(String cfzCode) {
        this.cfzCode = cfzCode;
    }

    public void setCompetePrice(String competePrice) {
        this.competePrice = competePrice;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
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

    public void setEastward(String eastward) {
        this.eastward = eastward;
    }

    public void setEnlargeLevel(String enlargeLevel) {
        this.enlargeLevel = enlargeLevel;
    }

    public void setEvaluationAgency(String evaluationAgency) {
        this.evaluationAgency = evaluationAgency;
    }

    public void setEvaluationDate(String evaluationDate) {
        this.evaluationDate = evaluationDate;
    }

    public void setEvaluationValue(double evaluationValue) {
        this.evaluationValue = evaluationValue;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public void setLandAdjunct(String landAdjunct) {
        this.landAdjunct = landAdjunct;
    }

    public void setLandContent(String landContent) {
        this.landContent = landContent;
    }

    /**
     * The outer landId and ReleaseRecordsBean's landId are separate fields; setting one never
     * updates the other.
     */
    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLandUnit(String landUnit) {
        this.landUnit = landUnit;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeaseArea(double leaseArea) {
        this.leaseArea = leaseArea;
    }

    public void setLeasePrice(double leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLzzffs(String lzzffs) {
        this.lzzffs = lzzffs;
    }

    public void setManufactorSpecifications(String manufactorSpecifications) {
        this.manufactorSpecifications = manufactorSpecifications;
    }

    public void setMinBiddingLimit(int minBiddingLimit) {
        this.minBiddingLimit = minBiddingLimit;
    }

    public void setMonetaryValue(String monetaryValue) {
        this.monetaryValue = monetaryValue;
    }

    public void setNcqBigType(String ncqBigType) {
        this.ncqBigType = ncqBigType;
    }

    public void setNorthward(String northward) {
        this.northward = northward;
    }

    public void setObjectBuyDate(String objectBuyDate) {
        this.objectBuyDate = objectBuyDate;
    }

    public void setObjectCheckDate(String objectCheckDate) {
        this.objectCheckDate = objectCheckDate;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public void setObjectProdDate(String objectProdDate) {
        this.objectProdDate = objectProdDate;
    }

    public void setOwerCardNo(String owerCardNo) {
        this.owerCardNo = owerCardNo;
    }

    public void setOwerName(String owerName) {
        this.owerName = owerName;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setPerformEstimates(String performEstimates) {
        this.performEstimates = performEstimates;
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

    public void setReleaseRecords(ReleaseRecordsBean releaseRecords) {
        this.releaseRecords = releaseRecords;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setSouthward(String southward) {
        this.southward = southward;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupplementaryInfo(String supplementaryInfo) {
        this.supplementaryInfo = supplementaryInfo;
    }

    public void setSurveyingCoordinate(String surveyingCoordinate) {
        this.surveyingCoordinate = surveyingCoordinate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeNum(int tradeNum) {
        this.tradeNum = tradeNum;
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

    public void setUserCheck(UserCheckBean userCheck) {
        this.userCheck = userCheck;
    }

    public void setUseredYear(int useredYear) {
        this.useredYear = useredYear;
    }

    public void setWestward(String westward) {
        this.westward = westward;
    }

    /**
     * Holds one set of release and bidding values: account details, listing and bidding time
     * strings, and integer amounts and ids. It is parcelled on its own, so it can also go into a
     * Bundle separately from the outer record.
     */
    public static class ReleaseRecordsBean implements Parcelable{

        /**
         * As in the outer class, Strings may be null and ints default to 0. The time values are
         * plain Strings that are never parsed or compared here.
         */
        private String accountName;
        private String accountNumber;
        private String biddingEndtime;
        private int biddingId;
        private String biddingStatime;
        private int bond;
        private int clericalFee;
        private int delayTime;
        private String gpStarttime;
        private int landId;
        private String listingEndtime;
        private String listingStatime;
        private String openingBank;
        private int releaseId;
        /**
         * Leaves all fields at their defaults so the setters can fill them in.
         */
        public ReleaseRecordsBean() {
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBiddingEndtime() {
            return biddingEndtime;
        }

        public int getBiddingId() {
            return biddingId;
        }

        public String getBiddingStatime() {
            return biddingStatime;
        }

        public int getBond() {
            return bond;
        }

        public int getClericalFee() {
            return clericalFee;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public String getGpStarttime() {
            return gpStarttime;
        }

        public int getLandId() {
            return landId;
        }

        public String getListingEndtime() {
            return listingEndtime;
        }

        public String getListingStatime() {
            return listingStatime;
        }

        public String getOpeningBank() {
            return openingBank;
        }

        public int getReleaseId() {
            return releaseId;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public void setAccountNumber(String accountNumber) {
            this.accountNumber = accountNumber;
        }

        public void setBiddingEndtime(String biddingEndtime) {
            this.biddingEndtime = biddingEndtime;
        }

        public void setBiddingId(int biddingId) {
            this.biddingId = biddingId;
        }

        public void setBiddingStatime(String biddingStatime) {
            this.biddingStatime = biddingStatime;
        }

        public void setBond(int bond) {
            this.bond = bond;
        }

        public void setClericalFee(int clericalFee) {
            this.clericalFee = clericalFee;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public void setGpStarttime(String gpStarttime) {
            this.gpStarttime = gpStarttime;
        }

        public void setLandId(int landId) {
            this.landId = landId;
        }

        public void setListingEndtime(String listingEndtime) {
            this.listingEndtime = listingEndtime;
        }

        public void setListingStatime(String listingStatime) {
            this.listingStatime = listingStatime;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public void setReleaseId(int releaseId) {
            this.releaseId = releaseId;
        }

        /**
         * Returns 0 because no field holds a file descriptor, which is the only special content
         * this flag reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.accountName);
            dest.writeString(this.accountNumber);
            dest.writeString(this.biddingEndtime);
            dest.writeInt(this.biddingId);
            dest.writeString(this.biddingStatime);
            dest.writeInt(this.bond);
            dest.writeInt(this.clericalFee);
            dest.writeInt(this.delayTime);
            dest.writeString(this.gpStarttime);
            dest.writeInt(this.landId);
            dest.writeString(this.listingEndtime);
            dest.writeString(this.listingStatime);
            dest.writeString(this.openingBank);
            dest.writeInt(this.releaseId);
        }

        /**
         * Reads the fields back in the same order writeToParcel wrote them. It is protected
         * because it should only be reached through CREATOR.createFromParcel or a subclass.
         */
        protected ReleaseRecordsBean(Parcel in) {
            this.accountName = in.readString();
            this.accountNumber = in.readString();
            this.biddingEndtime = in.readString();
            this.biddingId = in.readInt();
            this.biddingStatime = in.readString();
            this.bond = in.readInt();
            this.clericalFee = in.readInt();
            this.delayTime = in.readInt();
            this.gpStarttime = in.readString();
            this.landId = in.readInt();
            this.listingEndtime = in.readString();
            this.listingStatime = in.readString();
            this.openingBank = in.readString();
            this.releaseId = in.readInt();
        }

        /**
         * Android finds this public static final field named CREATOR by reflection when it
         * unparcels the class; without it, readParcelable for this type fails.
         */
        public static final Parcelable.Creator<ReleaseRecordsBean> CREATOR = new Parcelable.Creator<ReleaseRecordsBean>() {
            @Override
            public ReleaseRecordsBean createFromParcel(Parcel source) {
                return new ReleaseRecordsBean(source);
            }

            @Override
            public ReleaseRecordsBean[] newArray(int size) {
                return new ReleaseRecordsBean[size];
            }
        };
    }

    /**
     * Holds one check entry: ids of the item, the proposer and the user, names, a type, a status
     * and time strings. It is parcelled in the same way as ReleaseRecordsBean.
     */
    public static class UserCheckBean implements Parcelable{

        /**
         * Strings default to null and ints to 0. Nothing ties status or checkType to a fixed set
         * of values in this class.
         */
        private String argument;
        private int checkId;
        private String checkType;
        private String checkerName;
        private String createTime;
        private int itemId;
        private int proposer;
        private String proposerName;
        private String status;
        private String uptime;
        private int userId;

        /**
         * Leaves all fields at their defaults for the setters to fill.
         */
        public UserCheckBean() {
        }

        public String getArgument() {
            return argument;
        }

        public int getCheckId() {
            return checkId;
        }

        public String getCheckType() {
            return checkType;
        }

        public String getCheckerName() {
            return checkerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getItemId() {
            return itemId;
        }

        public int getProposer() {
            return proposer;
        }

        public String getProposerName() {
            return proposerName;
        }

        public String getStatus() {
            return status;
        }

        public String getUptime() {
            return uptime;
        }

        public int getUserId() {
            return userId;
        }

        public void setArgument(String argument) {
            this.argument = argument;
        }

        public void setCheckId(int checkId) {
            this.checkId = checkId;
        }

        public void setCheckType(String checkType) {
            this.checkType = checkType;
        }

        public void setCheckerName(String checkerName) {
            this.checkerName = checkerName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public void setProposer(int proposer) {
            this.proposer = proposer;
        }

        public void setProposerName(String proposerName) {
            this.proposerName = proposerName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns 0 because no file descriptors are stored.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.argument);
            dest.writeInt(this.checkId);
            dest.writeString(this.checkType);
            dest.writeString(this.checkerName);
            dest.writeString(this.createTime);
            dest.writeInt(this.itemId);
            dest.writeInt(this.proposer);
            dest.writeString(this.proposerName);
            dest.writeString(this.status);
            dest.writeString(this.uptime);
            dest.writeInt(this.userId);
        }

        /**
         * Mirrors writeToParcel one field at a time. Parcels carry no field names, so position
         * alone decides which value lands in which field.
         */
        protected UserCheckBean(Parcel in) {
            this.argument = in.readString();
            this.checkId = in.readInt();
            this.checkType = in.readString();
            this.checkerName = in.readString();
            this.createTime = in.readString();
            this.itemId = in.readInt();
            this.proposer = in.readInt();
            this.proposerName = in.readString();
            this.status = in.readString();
            this.uptime = in.readString();
            this.userId = in.readInt();
        }

        /**
         * Looked up by the platform under the fixed name CREATOR. createFromParcel simply forwards
         * to the protected constructor.
         */
        public static final Parcelable.Creator<UserCheckBean> CREATOR = new Parcelable.Creator<UserCheckBean>() {
            @Override
            public UserCheckBean createFromParcel(Parcel source) {
                return new UserCheckBean(source);
            }

            @Override
            public UserCheckBean[] newArray(int size) {
                return new UserCheckBean[size];
            }
        };
    }

    /**
     * Groups a list of strings under a type label. It uses Java serialization instead of
     * Parcelable, so Parcel.writeList writes it as a serialized object, and every object it holds
     * must be serializable too.
     */
    public static class FileListBean implements Serializable {

        /**
         * Serialization writes the List through its actual class, so the list assigned here needs
         * to be a serializable implementation such as ArrayList.
         */
        private List<String> fileList;
        private String type;

        public FileListBean() {
        }

        /**
         * Returns the stored list itself; changes made through it change this group.
         */
        public List<String> getFileList() {
            return fileList;
        }

        public String getType() {
            return type;
        }

        /**
         * Stores the caller's list reference without copying it.
         */
        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Returns 0 because no field, nested record included, holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaAddr);
        dest.writeInt(this.areaCity);
        dest.writeInt(this.areaCountry);
        dest.writeInt(this.areaProvince);
        dest.writeInt(this.areaStreet);
        dest.writeString(this.assigneeCondition);
        dest.writeString(this.biddingMode);
        dest.writeInt(this.buildYear);
        dest.writeString(this.cfzCode);
        dest.writeString(this.competePrice);
        dest.writeString(this.contact);
        dest.writeString(this.contactNum);
        dest.writeString(this.contactPhone);
        dest.writeString(this.cqType);
        dest.writeString(this.createTime);
        dest.writeInt(this.creator);
        dest.writeString(this.delFlag);
        dest.writeString(this.eastward);
        dest.writeString(this.enlargeLevel);
        dest.writeString(this.evaluationAgency);
        dest.writeString(this.evaluationDate);
        dest.writeDouble(this.evaluationValue);
        dest.writeString(this.houseType);
        dest.writeString(this.landAdjunct);
        dest.writeString(this.landContent);
        dest.writeInt(this.landId);
        dest.writeString(this.landUnit);
        dest.writeString(this.latitude);
        dest.writeDouble(this.leaseArea);
        dest.writeDouble(this.leasePrice);
        dest.writeString(this.longitude);
        dest.writeString(this.lzzffs);
        dest.writeString(this.manufactorSpecifications);
        dest.writeInt(this.minBiddingLimit);
        dest.writeString(this.monetaryValue);
        dest.writeString(this.ncqBigType);
        dest.writeString(this.northward);
        dest.writeString(this.objectBuyDate);
        dest.writeString(this.objectCheckDate);
        dest.writeString(this.objectName);
        dest.writeString(this.objectProdDate);
        dest.writeString(this.owerCardNo);
        dest.writeString(this.owerName);
        dest.writeString(this.ownershipType);
        dest.writeString(this.performEstimates);
        dest.writeString(this.projectNumber);
        dest.writeString(this.publishTime);
        dest.writeString(this.published);
        // writeParcelable records the nested object's class name before its fields, or a null
        // marker when the field is null. The flags from the caller are passed on unchanged to the
        // nested writeToParcel.
        dest.writeParcelable(this.releaseRecords, flags);
        dest.writeString(this.sellType);
        dest.writeString(this.southward);
        dest.writeString(this.status);
        dest.writeString(this.supplementaryInfo);
        dest.writeString(this.surveyingCoordinate);
        dest.writeString(this.title);
        dest.writeInt(this.tradeNum);
        dest.writeString(this.usageDateEnd);
        dest.writeString(this.usageDateStart);
        dest.writeString(this.useCirculation);
        // userCheck is written in the same position that the constructor reads it, between
        // useCirculation and useredYear.
        dest.writeParcelable(this.userCheck, flags);
        dest.writeInt(this.useredYear);
        dest.writeString(this.westward);
        // Written last, so any field added after it must be read after readList as well. writeList
        // accepts a null list.
        dest.writeList(this.fileList);
    }

    /**
     * Rebuilds a record by reading every value in writeToParcel's order. Reached through
     * CREATOR.createFromParcel.
     */
    protected MarProjectInfo(Parcel in) {
        this.areaAddr = in.readString();
        this.areaCity = in.readInt();
        this.areaCountry = in.readInt();
        this.areaProvince = in.readInt();
        this.areaStreet = in.readInt();
        this.assigneeCondition = in.readString();
        this.biddingMode = in.readString();
        this.buildYear = in.readInt();
        this.cfzCode = in.readString();
        this.competePrice = in.readString();
        this.contact = in.readString();
        this.contactNum = in.readString();
        this.contactPhone = in.readString();
        this.cqType = in.readString();
        this.createTime = in.readString();
        this.creator = in.readInt();
        this.delFlag = in.readString();
        this.eastward = in.readString();
        this.enlargeLevel = in.readString();
        this.evaluationAgency = in.readString();
        this.evaluationDate = in.readString();
        this.evaluationValue = in.readDouble();
        this.houseType = in.readString();
        this.landAdjunct = in.readString();
        this.landContent = in.readString();
        this.landId = in.readInt();
        this.landUnit = in.readString();
        this.latitude = in.readString();
        this.leaseArea = in.readDouble();
        this.leasePrice = in.readDouble();
        this.longitude = in.readString();
        this.lzzffs = in.readString();
        this.manufactorSpecifications = in.readString();
        this.minBiddingLimit = in.readInt();
        this.monetaryValue = in.readString();
        this.ncqBigType = in.readString();
        this.northward = in.readString();
        this.objectBuyDate = in.readString();
        this.objectCheckDate = in.readString();
        this.objectName = in.readString();
        this.objectProdDate = in.readString();
        this.owerCardNo = in.readString();
        this.owerName = in.readString();
        this.ownershipType = in.readString();
        this.performEstimates = in.readString();
        this.projectNumber = in.readString();
        this.publishTime = in.readString();
        this.published = in.readString();
        // The class loader of the nested type is used to resolve the class name written by
        // writeParcelable. A null marker yields a null field.
        this.releaseRecords = in.readParcelable(ReleaseRecordsBean.class.getClassLoader());
        this.sellType = in.readString();
        this.southward = in.readString();
        this.status = in.readString();
        this.supplementaryInfo = in.readString();
        this.surveyingCoordinate = in.readString();
        this.title = in.readString();
        this.tradeNum = in.readInt();
        this.usageDateEnd = in.readString();
        this.usageDateStart = in.readString();
        this.useCirculation = in.readString();
        this.userCheck = in.readParcelable(UserCheckBean.class.getClassLoader());
        this.useredYear = in.readInt();
        this.westward = in.readString();
        // The list is always created here before readList fills it, so fileList is never null
        // after unparceling, even if it was null when written.
        this.fileList = new ArrayList<FileListBean>();
        in.readList(this.fileList, FileListBean.class.getClassLoader());
    }

    /**
     * The platform uses this CREATOR to rebuild MarProjectInfo from a Parcel, for example when it
     * is read back from a Bundle. createFromParcel forwards to the protected constructor.
     */
    public static final Creator<MarProjectInfo> CREATOR = new Creator<MarProjectInfo>() {
        @Override
        public MarProjectInfo createFromParcel(Parcel source) {
            return new MarProjectInfo(source);
        }

        @Override
        public MarProjectInfo[] newArray(int size) {
            return new MarProjectInfo[size];
        }
    };
}
