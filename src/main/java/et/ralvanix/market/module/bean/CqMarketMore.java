/*
 * Holds one detailed market listing record as a mutable set of fields and lets Android move it
 * between components through a Parcel. Values come in through the no-argument constructor plus
 * setters, or through CREATOR, which rebuilds an instance by reading a Parcel in the exact order
 * writeToParcel wrote it. A Parcel carries no field names, so the reads in the Parcel constructor
 * and the writes in writeToParcel must stay the same in order and type. Two helper predicates
 * interpret raw string codes held in competePrice and biddingMode.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implements Parcelable so an instance can be put into an Intent or Bundle extra. There is no
 * equals or hashCode override, so two instances with the same field values still compare as
 * different objects.
 */
public class CqMarketMore implements Parcelable {

    /**
     * Fields are declared in alphabetical order, and both Parcel methods follow that order, so the
     * constructor and writeToParcel can be checked side by side. A new field must be added to both
     * methods at the same position.
     */
    private String accountName;
    private String accountNumber;
    private String areaAddr;
    /**
     * The four area fields are longs, written with writeLong and read with readLong. Changing one
     * to int or String without changing both Parcel methods misaligns every later field.
     */
    private long areaCity;
    private long areaCountry;
    private long areaProvince;
    private long areaStreet;
    private String assigneeCondition;
    /**
     * biddingEndtime and biddingStatime are kept as raw strings; this class neither parses nor
     * compares them as times.
     */
    private String biddingEndtime;
    /**
     * biddingMode is read as a raw code by isJtBinding below, which treats only the exact string
     * "1" as true.
     */
    private String biddingMode;
    private String biddingStatime;
    /**
     * bond is a double that defaults to 0.0 when never set, so an unset bond cannot be told apart
     * from a zero bond.
     */
    private double bond;
    private int buildYear;
    private String cfzCode;
    private int clericalFee;
    private int clickNum;
    /**
     * competePrice holds a flag string rather than an amount as far as this class uses it:
     * isInlineAuction treats only the exact value "Y" as true.
     */
    private String competePrice;
    private String contact;
    private String contactNum;
    private String contactPhone;
    private String cqType;
    private String cqTypeName;
    private String createTime;
    private int creator;
    /**
     * delFlag, status and published are likewise raw string codes that no method here interprets.
     */
    private String delFlag;
    private String eastward;
    private String enlargeLevel;
    private String evaluationAgency;
    private String evaluationDate;
    /**
     * evaluationValue, leaseArea and leasePrice are doubles, so their values carry binary
     * floating-point rounding. For example, 0.1 plus 0.2 gives 0.30000000000000004, which matters
     * if they are summed or compared exactly.
     */
    private double evaluationValue;
    private String houseType;
    private String landAdjunct;
    private String landContent;
    private int landId;
    private String landUnit;
    /**
     * latitude and longitude are kept as Strings rather than numbers, so they cross the Parcel
     * unchanged and this class does no parsing or range check on them.
     */
    private String latitude;
    private double leaseArea;
    private double leasePrice;
    private String longitude;
    private String lzzffs;
    private String manufactorSpecifications;
    /**
     * minBiddingLimit, clericalFee, buildYear, useredYear, tradeNum, clickNum, creator and landId
     * are ints that default to 0 when absent, and they cross the Parcel with writeInt and readInt.
     */
    private int minBiddingLimit;
    private String monetaryValue;
    private String ncqBigType;
    private String northward;
    private String objectBuyDate;
    private String objectCheckDate;
    private String objectName;
    private String objectProdDate;
    private String openingBank;
    private String owerCardNo;
    private String owerName;
    private String ownershipType;
    private String performEstimates;
    private String projectNumber;
    private String publishTime;
    private String published;
    private String sellType;
    private String sellTypeName;
    private String southward;
    private String status;
    private String supplementaryInfo;
    private String surveyingCoordinate;
    private String title;
    private int tradeNum;
    private String usageDateEnd;
    private String usageDateStart;
    private String useCirculation;
    private int useredYear;
    private String westward;

    /**
     * The three type codes are plain strings rather than an enum, so any comparison against a
     * field must use equals and not ==, as isInlineAuction and isJtBinding do with their own
     * literals.
     */
    public static final String TYPE_PERSONAL = "1";
    public static final String TYPE_ALL = "2";
    public static final String TYPE_GOV = "3";

    /**
     * Rebuilds an instance by reading every field in the same order and with the same type that
     * writeToParcel used. A missing, extra or reordered read makes each later field receive data
     * meant for another field. The constructor is protected, so code outside the package and
     * subclasses goes through CREATOR.
     */
    protected CqMarketMore(Parcel in) {
        // readString returns null where writeString wrote null, so a null field survives the round
        // trip as null.
        accountName = in.readString();
        accountNumber = in.readString();
        areaAddr = in.readString();
        areaCity = in.readLong();
        areaCountry = in.readLong();
        areaProvince = in.readLong();
        areaStreet = in.readLong();
        assigneeCondition = in.readString();
        biddingEndtime = in.readString();
        biddingMode = in.readString();
        biddingStatime = in.readString();
        // The double fields are read with readDouble at the same slots where writeToParcel calls
        // writeDouble: bond here, then evaluationValue, leaseArea and leasePrice further down.
        bond = in.readDouble();
        buildYear = in.readInt();
        cfzCode = in.readString();
        clericalFee = in.readInt();
        clickNum = in.readInt();
        competePrice = in.readString();
        contact = in.readString();
        contactNum = in.readString();
        contactPhone = in.readString();
        cqType = in.readString();
        cqTypeName = in.readString();
        createTime = in.readString();
        creator = in.readInt();
        delFlag = in.readString();
        eastward = in.readString();
        enlargeLevel = in.readString();
        evaluationAgency = in.readString();
        evaluationDate = in.readString();
        evaluationValue = in.readDouble();
        houseType = in.readString();
        landAdjunct = in.readString();
        landContent = in.readString();
        landId = in.readInt();
        landUnit = in.readString();
        latitude = in.readString();
        leaseArea = in.readDouble();
        leasePrice = in.readDouble();
        longitude = in.readString();
        lzzffs = in.readString();
        manufactorSpecifications = in.readString();
        minBiddingLimit = in.readInt();
        monetaryValue = in.readString();
        ncqBigType = in.readString();
        northward = in.readString();
        objectBuyDate = in.readString();
        objectCheckDate = in.readString();
        objectName = in.readString();
        objectProdDate = in.readString();
        openingBank = in.readString();
        owerCardNo = in.readString();
        owerName = in.readString();
        ownershipType = in.readString();
        performEstimates = in.readString();
        projectNumber = in.readString();
        publishTime = in.readString();
        published = in.readString();
        sellType = in.readString();
        sellTypeName = in.readString();
        southward = in.readString();
        status = in.readString();
        supplementaryInfo = in.readString();
        surveyingCoordinate = in.readString();
        title = in.readString();
        tradeNum = in.readInt();
        usageDateEnd = in.readString();
        usageDateStart = in.readString();
        useCirculation = in.readString();
        useredYear = in.readInt();
        // westward is the last value read, so a Parcel produced by writeToParcel is consumed up to
        // its final field here.
        westward = in.readString();
    }

    /**
     * Leaves every String null and every number 0, so a new instance returns false from both
     * isInlineAuction and isJtBinding until the matching setters are called.
     */
    public CqMarketMore() {
    }

    /**
     * Getters return the stored value as it is. A String getter can return null when the field was
     * never set or arrived as null, so callers must check before calling methods on the result.
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAreaAddr() {
        return areaAddr;
    }

    public long getAreaCity() {
        return areaCity;
    }

    public long getAreaCountry() {
        return areaCountry;
    }

    public long getAreaProvince() {
        return areaProvince;
    }

    public long getAreaStreet() {
        return areaStreet;
    }

    public String getAssigneeCondition() {
        return assigneeCondition;
    }

    public String getBiddingEndtime() {
        return biddingEndtime;
    }

    public String getBiddingMode() {
        return biddingMode;
    }

    public String getBiddingStatime() {
        return biddingStatime;
    }

    public double getBond() {
        return bond;
    }

    public int getBuildYear() {
        return buildYear;
    }

    public String getCfzCode() {
        return cfzCode;
    }

    public int getClericalFee() {
        return clericalFee;
    }

    public int getClickNum() {
        return clickNum;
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

    public String getCqTypeName() {
        return cqTypeName;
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

    public String getOpeningBank() {
        return openingBank;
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

    public String getSellType() {
        return sellType;
    }

    public String getSellTypeName() {
        return sellTypeName;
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

    public int getUseredYear() {
        return useredYear;
    }

    public String getWestward() {
        return westward;
    }

    /**
     * Setters store the argument without validation or trimming. The value set here is what
     * writeToParcel sends and what the two predicates below compare.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public void setAreaCity(long areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCountry(long areaCountry) {
        this.areaCountry = areaCountry;
    }

    public void setAreaProvince(long areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaStreet(long areaStreet) {
        this.areaStreet = areaStreet;
    }

    public void setAssigneeCondition(String assigneeCondition) {
        this.assigneeCondition = assigneeCondition;
    }

    public void setBiddingEndtime(String biddingEndtime) {
        this.biddingEndtime = biddingEndtime;
    }

    public void setBiddingMode(String biddingMode) {
        this.biddingMode = biddingMode;
    }

    public void setBiddingStatime(String biddingStatime) {
        this.biddingStatime = biddingStatime;
    }

    public void setBond(double bond) {
        this.bond = bond;
    }

    public void setBuildYear(int buildYear) {
        this.buildYear = buildYear;
    }

    public void setCfzCode(String cfzCode) {
        this.cfzCode = cfzCode;
    }

    public void setClericalFee(int clericalFee) {
        this.clericalFee = clericalFee;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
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

    public void setCqTypeName(String cqTypeName) {
        this.cqTypeName = cqTypeName;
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

    public void setOpeningBank(String openingBank) {
        this.openingBank = openingBank;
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

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setSellTypeName(String sellTypeName) {
        this.sellTypeName = sellTypeName;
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

    public void setUseredYear(int useredYear) {
        this.useredYear = useredYear;
    }

    public void setWestward(String westward) {
        this.westward = westward;
    }

    /**
     * Returns true only when competePrice equals "Y" exactly. Calling equals on the literal means
     * a null competePrice returns false instead of throwing, and "y" or " Y" also give false.
     */
    public boolean isInlineAuction() {
        return "Y".equals(competePrice);
    }

    /**
     * Returns true only when biddingMode equals "1" exactly, so null, "01" and " 1" all give
     * false. Putting the literal first avoids a NullPointerException on an unset field.
     */
    public boolean isJtBinding() {
        return "1".equals(biddingMode);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields are only strings and numbers, with no file
        // descriptor that would need the CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes every field in declaration order; flags is ignored because no field is itself a
        // Parcelable. This sequence is the format the Parcel constructor decodes, so it must
        // change only together with that constructor.
        dest.writeString(accountName);
        dest.writeString(accountNumber);
        dest.writeString(areaAddr);
        dest.writeLong(areaCity);
        dest.writeLong(areaCountry);
        dest.writeLong(areaProvince);
        dest.writeLong(areaStreet);
        dest.writeString(assigneeCondition);
        dest.writeString(biddingEndtime);
        dest.writeString(biddingMode);
        dest.writeString(biddingStatime);
        dest.writeDouble(bond);
        dest.writeInt(buildYear);
        dest.writeString(cfzCode);
        dest.writeInt(clericalFee);
        dest.writeInt(clickNum);
        dest.writeString(competePrice);
        dest.writeString(contact);
        dest.writeString(contactNum);
        dest.writeString(contactPhone);
        dest.writeString(cqType);
        dest.writeString(cqTypeName);
        dest.writeString(createTime);
        dest.writeInt(creator);
        dest.writeString(delFlag);
        dest.writeString(eastward);
        dest.writeString(enlargeLevel);
        dest.writeString(evaluationAgency);
        dest.writeString(evaluationDate);
        dest.writeDouble(evaluationValue);
        dest.writeString(houseType);
        dest.writeString(landAdjunct);
        dest.writeString(landContent);
        dest.writeInt(landId);
        dest.writeString(landUnit);
        dest.writeString(latitude);
        dest.writeDouble(leaseArea);
        dest.writeDouble(leasePrice);
        dest.writeString(longitude);
        dest.writeString(lzzffs);
        dest.writeString(manufactorSpecifications);
        dest.writeInt(minBiddingLimit);
        dest.writeString(monetaryValue);
        dest.writeString(ncqBigType);
        dest.writeString(northward);
        dest.writeString(objectBuyDate);
        dest.writeString(objectCheckDate);
        dest.writeString(objectName);
        dest.writeString(objectProdDate);
        dest.writeString(openingBank);
        dest.writeString(owerCardNo);
        dest.writeString(owerName);
        dest.writeString(ownershipType);
        dest.writeString(performEstimates);
        dest.writeString(projectNumber);
        dest.writeString(publishTime);
        dest.writeString(published);
        dest.writeString(sellType);
        dest.writeString(sellTypeName);
        dest.writeString(southward);
        dest.writeString(status);
        dest.writeString(supplementaryInfo);
        dest.writeString(surveyingCoordinate);
        dest.writeString(title);
        dest.writeInt(tradeNum);
        dest.writeString(usageDateEnd);
        dest.writeString(usageDateStart);
        dest.writeString(useCirculation);
        dest.writeInt(useredYear);
        dest.writeString(westward);
    }

    /**
     * Android looks up this public static final field named CREATOR by reflection when it
     * unparcels the class, so its name and modifiers must stay exactly as they are.
     */
    public static final Creator<CqMarketMore> CREATOR = new Creator<CqMarketMore>() {
        @Override
        public CqMarketMore createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel order.
            return new CqMarketMore(in);
        }

        @Override
        public CqMarketMore[] newArray(int size) {
            // Allocates an array of the requested size; every slot starts as null.
            return new CqMarketMore[size];
        }
    };
}
