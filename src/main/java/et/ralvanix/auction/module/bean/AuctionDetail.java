/*
 * Holds one auction project's details as received from the server, mostly as strings, with
 * BigDecimal amounts and long or int ids. Status and flag fields keep the server's raw codes, and
 * the derived methods read them. inEnrolmentStatus and inEnrolmentingStatus test biddingStatus
 * against the STATUS_ constants. isInlineAuction, isJtBinding, isEnrolmentSuccess, isEnrouSuccess,
 * isNormal and the two collect checks each compare one field with a fixed literal. getBetweenDate
 * chooses which start and end pair to show from the same biddingStatus test, so changing the
 * status changes the range shown. Setters store what they are given without checks.
 */
package et.ralvanix.auction.module.bean;

import android.text.TextUtils;

import com.ralvanix.api.model.bean.IBaseBean;

import et.ralvanix.module.bean.BusiInfo;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 拍卖信息详情
 */
public class AuctionDetail implements IBaseBean {

    /**
     * Codes held in biddingStatus. Codes 0, 1 and 2 count as the enrolment phase in
     * inEnrolmentStatus. Codes 3 to 7, and also null or any unknown code, fall outside it, which
     * makes getBetweenDate show the bidding times instead of the listing times.
     */
    public static final String STATUS_ENROLMENTING= "1";
    public static final String STATUS_AUCTIONING= "3";
    public static final String STATUS_ENROLMENT_WAIT= "0";
    public static final String STATUS_AUCTION_WAIT= "2";
    public static final String STATUS_AUCTION_END= "4";
    public static final String STATUS_AUCTION_SUCCESS= "5";
    public static final String STATUS_AUCTION_NO_DEAL = "6";
    public static final String STATUS_AUCTION_FAILURE= "7";

    /**
     * Codes held in enrollStatus. isEnrolmentSuccess tests the literal "1", which equals
     * ENROLMENT_STATUS_SUCCESS, so changing this constant alone would not change that check.
     */
    public static final String ENROLMENT_STATUS_WAIT_CHECK = "0";
    public static final String ENROLMENT_STATUS_SUCCESS = "1";
    public static final String ENROLMENT_STATUS_FAILURE = "2";
    public static final String ENROLMENT_STATUS_CANCEL = "3";
    public static final String ENROLMENT_STATUS_NO = "4";

    /**
     * These match the type codes of the enrolling-project list endpoint, where 2 or null means
     * all. ownershipType is documented as holding TYPE_PERSONAL or TYPE_GOV.
     */
    public static final String TYPE_ALL = "2";
    public static final String TYPE_PERSONAL = "1";
    public static final String TYPE_GOV = "3";

    private String areaAddr;
    /**
     * Latitude and longitude are kept as strings; nothing in this class parses them into numbers.
     */
    private String latitude;

    private String longitude;

    /**
     * enrouStatus is a separate field from enrollStatus. isEnrouSuccess reads this one and
     * isEnrolmentSuccess reads the other, so setting one leaves the other check unchanged.
     */
    public String getEnrouStatus() {
        return enrouStatus;
    }

    public void setEnrouStatus(String enrouStatus) {
        this.enrouStatus = enrouStatus;
    }

    private String enrouStatus;

    private String areaCity;
    private String areaCountry;
    private String areaProvince;
    private String areaStreet;
    private String surveyingCoordinate;
    private long authPublicityId;
    private String biddingEndTime;
    private String biddingMode;
    private String biddingStartTime;
    /**
     * Raw STATUS_ code. It is read by inEnrolmentStatus and inEnrolmentingStatus, and through the
     * first of these by getBetweenDate.
     */
    private String biddingStatus;
    /**
     * Money amounts use BigDecimal, so they keep their exact decimal digits; leasePrice,
     * latestPrice and validPrice do the same.
     */
    private BigDecimal bond;
    private String contact;
    private String contactPhone;
    private String cqType;
    private String cqTypeName;
    private long dealPublicityId;
    /**
     * Primitive ids and counts such as enrollId, landId and minBiddingLimit cannot be null. An
     * object made with the implicit no-arg constructor holds 0 in them until they are set.
     */
    private int enrollId;
    /** {@value #ENROLMENT_STATUS_WAIT_CHECK 待审 } {@value #ENROLMENT_STATUS_SUCCESS 通过} */
    private String enrollStatus;
    private String isAuth;
    private String isNotify;
    private String isPass;
    private String isReject;
    private String isDeal;
    private String isBiddingCollect;
    private String isLandCollect;
    private String landContent;
    private long landId;
    private BigDecimal leasePrice;
    private String listingEndtime;
    private String listingStatime;
    private long passPublicityId;
    private String projectNumber;
    private String publishTime;
    private long rejectPublicityId;
    private String sellType;
    private String sellTypeName;
    /**
     * Read only by isNormal.
     */
    private String status;
    private ArrayList<BusiInfo> sysFiles;
    private String sysdate;
    private String title;
    private String userLogo;
    /**
     * 溢价率
     */
    private String enlargeLevel;
    /**
     * N 普通竞买
     * Y 直接竞买
     */
    private String competePrice;
    /**
     * 最小加价次数
     */
    private int minBiddingLimit;
    /**
     * 使用年限
     */
    private String usageDateStart;
    /**
     * Paired with usageDateStart in getLzBetweenDate.
     */
    private String usageDateEnd;

    /**
     * 所有权类型: {@value #TYPE_PERSONAL} {@value #TYPE_GOV}
     */
    private String ownershipType;

    /**
     * 最新出价
     */
    private BigDecimal latestPrice;

    /**
     * 有效竞买金额
     */
    private BigDecimal validPrice;
    /**
     * 非出让宗地大类
     */
    private String ncqBigType;

    /**
     * 是否竞价：竞价
     */
    public boolean isInlineAuction() {
        // Only an exact, case-sensitive "Y" counts. "N", "y", null or any other value gives false.
        return "Y".equals(competePrice);
    }

    /**
     * 是否 在报名阶段
     * {@value #STATUS_ENROLMENT_WAIT} {@value #STATUS_ENROLMENTING} {@value #STATUS_AUCTION_WAIT}
     */
    public boolean inEnrolmentStatus() {
        // equals is called on each constant, so a null biddingStatus does not throw. Null gives
        // false, as do codes 3 through 7.
        return STATUS_ENROLMENT_WAIT.equals(this.biddingStatus)
                || STATUS_ENROLMENTING.equals(this.biddingStatus)
                || STATUS_AUCTION_WAIT.equals(this.biddingStatus);
    }

    /**
     * 是否 在报名中
     * {@value #STATUS_ENROLMENTING}
     */
    public boolean inEnrolmentingStatus() {
        // Narrower than inEnrolmentStatus: only code 1 gives true, so codes 0 and 2 give false
        // here even though they count as enrolment phase there.
        return STATUS_ENROLMENTING.equals(this.biddingStatus);
    }

    /**
     * 是否 联席竞买
     */
    public boolean isJtBinding() {
        // Only a biddingMode of "1" gives true. No constant names this code, so the literal here
        // is its only definition in the class.
        return "1".equals(biddingMode);
    }

    /**
     * 是否 报名成功
     */
    public boolean isEnrolmentSuccess() {
        // Compares with the literal "1", the same value as ENROLMENT_STATUS_SUCCESS. The waiting,
        // failure, cancel and "no" codes, and null, all give false.
        boolean b = "1".equals(enrollStatus);

        return b;
    }

    /**
     * Same literal test as isEnrolmentSuccess, but made on enrouStatus.
     */
    public boolean isEnrouSuccess(){
        return "1".equals(enrouStatus);
    }

    /**
     * 是否 保存拍卖地数据
     */
    public boolean isBiddingCollect() {
        // Reads the string field of the same name. Only "Y" counts as true, so a null or missing
        // value reads as not collected.
        return "Y".equals(isBiddingCollect);
    }

    /**
     * Writes "Y" or "N", the two forms the check above understands. setIsBiddingCollect further
     * down stores any string as given, and any value other than "Y" then reads as false.
     */
    public void setisBiddingCollect(boolean have) {
        isBiddingCollect = have ? "Y" : "N";
    }

    /**
     * 是否 保存土地 出让人使用
     */
    public boolean isLandCollect() {
        // Same rule as isBiddingCollect, applied to the isLandCollect field.
        return "Y".equals(isLandCollect);
    }
    /**
     * Boolean form of setIsLandCollect: stores "Y" for true and "N" for false.
     */
    public void setisLandCollect(boolean isLandCollect) {
        this.isLandCollect = isLandCollect ? "Y" : "N";
    }

    /**
     * 公告状态
     */
    public boolean isNormal() {
        // Only the code "0" makes this false; null, an empty string or any other value reads as
        // normal.
        return !"0".equals(this.status);
    }

    public String getAreaAddr() {
        return areaAddr;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public String getAreaCountry() {
        return areaCountry;
    }

    public String getAreaProvince() {
        return areaProvince;
    }

    public String getAreaStreet() {
        return areaStreet;
    }

    public String getSurveyingCoordinate() {
        return surveyingCoordinate;
    }

    public long getAuthPublicityId() {
        return authPublicityId;
    }

    /**
     * Builds "start-end" from the listing times while inEnrolmentStatus holds (codes 0 to 2), and
     * from the bidding times otherwise. A null or empty part becomes empty text, but the dash
     * always stays. Example: biddingStatus "1", listingStatime "A" and listingEndtime null give
     * "A-". A null biddingStatus with no bidding times gives "-".
     */
    public String getBetweenDate() {
        StringBuilder dateRange = new StringBuilder();
        if (this.inEnrolmentStatus()) {
            dateRange.append(TextUtils.isEmpty(this.listingStatime) ? "" : this.listingStatime)
                    .append("-")
                    .append(TextUtils.isEmpty(this.listingEndtime) ? "" : this.listingEndtime);
        } else {
            dateRange.append(TextUtils.isEmpty(this.biddingStartTime) ? "" : this.biddingStartTime)
                    .append("-")
                    .append(TextUtils.isEmpty(this.biddingEndTime) ? "" : this.biddingEndTime);
        }

        return dateRange.toString();
    }

    public String getBiddingEndTime() {
        return biddingEndTime;
    }

    public String getBiddingMode() {
        return biddingMode;
    }

    public String getBiddingStartTime() {
        return biddingStartTime;
    }

    public String getBiddingStatus() {
        return biddingStatus;
    }

    public BigDecimal getBond() {
        return bond;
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

    public long getDealPublicityId() {
        return dealPublicityId;
    }

    public int getEnrollId() {
        return enrollId;
    }

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public String getIsNotify() {
        return isNotify;
    }

    public String getIsPass() {
        return isPass;
    }

    public String getIsReject() {
        return isReject;
    }

    public String getIsDeal() {
        return isDeal;
    }

    public String getIsBiddingCollect() {
        return isBiddingCollect;
    }

    public String getIsLandCollect() {
        return isLandCollect;
    }

    public String getLandContent() {
        return landContent;
    }

    public long getLandId() {
        return landId;
    }


    public BigDecimal getLeasePrice() {
        return leasePrice;
    }

    public String getListingEndtime() {
        return listingEndtime;
    }

    public String getListingStatime() {
        return listingStatime;
    }

    public long getPassPublicityId() {
        return passPublicityId;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public long getRejectPublicityId() {
        return rejectPublicityId;
    }

    public String getSellType() {
        return sellType;
    }

    public String getSellTypeName() {
        return sellTypeName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public ArrayList<BusiInfo> getSysFiles() {
        return sysFiles;
    }

    public String getSysdate() {
        return sysdate;
    }

    public String getTitle() {
        return title;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCountry(String areaCountry) {
        this.areaCountry = areaCountry;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaStreet(String areaStreet) {
        this.areaStreet = areaStreet;
    }

    public void setSurveyingCoordinate(String surveyingCoordinate) {
        this.surveyingCoordinate = surveyingCoordinate;
    }

    public void setAuthPublicityId(long authPublicityId) {
        this.authPublicityId = authPublicityId;
    }

    public void setBiddingEndTime(String biddingEndTime) {
        this.biddingEndTime = biddingEndTime;
    }

    public void setBiddingMode(String biddingMode) {
        this.biddingMode = biddingMode;
    }

    public void setBiddingStartTime(String biddingStartTime) {
        this.biddingStartTime = biddingStartTime;
    }

    public void setBiddingStatus(String biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public void setBond(BigDecimal bond) {
        this.bond = bond;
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

    public void setDealPublicityId(long dealPublicityId) {
        this.dealPublicityId = dealPublicityId;
    }

    public void setEnrollId(int enrollId) {
        this.enrollId = enrollId;
    }

    public void setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public void setIsNotify(String isNotify) {
        this.isNotify = isNotify;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public void setIsReject(String isReject) {
        this.isReject = isReject;
    }

    public void setIsDeal(String isDeal) {
        this.isDeal = isDeal;
    }

    public void setIsBiddingCollect(String isBiddingCollect) {
        this.isBiddingCollect = isBiddingCollect;
    }

    public void setIsLandCollect(String isLandCollect) {
        this.isLandCollect = isLandCollect;
    }

    public void setLandContent(String landContent) {
        this.landContent = landContent;
    }

    public void setLandId(long landId) {
        this.landId = landId;
    }


    public void setLeasePrice(BigDecimal leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setListingEndtime(String listingEndtime) {
        this.listingEndtime = listingEndtime;
    }

    public void setListingStatime(String listingStatime) {
        this.listingStatime = listingStatime;
    }

    public void setPassPublicityId(long passPublicityId) {
        this.passPublicityId = passPublicityId;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRejectPublicityId(long rejectPublicityId) {
        this.rejectPublicityId = rejectPublicityId;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setSellTypeName(String sellTypeName) {
        this.sellTypeName = sellTypeName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSysFiles(ArrayList<BusiInfo> sysFiles) {
        this.sysFiles = sysFiles;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getEnlargeLevel() {
        return enlargeLevel;
    }

    public void setEnlargeLevel(String enlargeLevel) {
        this.enlargeLevel = enlargeLevel;
    }

    public String getCompetePrice() {
        return competePrice;
    }

    public void setCompetePrice(String competePrice) {
        this.competePrice = competePrice;
    }

    public String getUsageDateStart() {
        return usageDateStart;
    }

    public void setUsageDateStart(String usageDateStart) {
        this.usageDateStart = usageDateStart;
    }
    public String getUsageDateEnd() {
        return usageDateEnd;
    }

    public void setUsageDateEnd(String usageDateEnd) {
        this.usageDateEnd = usageDateEnd;
    }

    /**
     * Always uses usageDateStart and usageDateEnd, whatever biddingStatus is, in the same
     * "start-end" form as getBetweenDate. When both are null or empty the result is just "-".
     */
    public String getLzBetweenDate(){
        StringBuilder dateRange = new StringBuilder();
        dateRange.append(TextUtils.isEmpty(this.usageDateStart)?"":this.usageDateStart )
                .append("-")
                .append(TextUtils.isEmpty(this.usageDateEnd)?"":this.usageDateEnd);
        return dateRange.toString();
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    public BigDecimal getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(BigDecimal latestPrice) {
        this.latestPrice = latestPrice;
    }

    public int getMinBiddingLimit() {
        return minBiddingLimit;
    }

    public void setMinBiddingLimit(int minBiddingLimit) {
        this.minBiddingLimit = minBiddingLimit;
    }
    public String getNcqBigType() {
        return ncqBigType;
    }

    public void setNcqBigType(String ncqBigType) {
        this.ncqBigType = ncqBigType;
    }

    public BigDecimal getValidPrice() {
        return validPrice;
    }

    public void setValidPrice(BigDecimal validPrice) {
        this.validPrice = validPrice;
    }
    /**
     * lzzffs and useCirculation are plain strings like the other fields; their accessors below
     * store and return them unchanged.
     */
    private String lzzffs;
    private String useCirculation;

    public String getLzzffs() {
        return lzzffs;
    }

    public void setLzzffs(String lzzffs) {
        this.lzzffs = lzzffs;
    }

    public String getUseCirculation() {
        return useCirculation;
    }

    public void setUseCirculation(String useCirculation) {
        this.useCirculation = useCirculation;
    }

}
