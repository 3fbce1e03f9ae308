/*
 * Holds one enrolment result row as sent by the server, with project name, number, picture,
 * location and prices. Audit status and bid mode each come as a raw code plus a companion ...Str
 * field, and land status only as a Str field. The class only stores values. Nothing here derives
 * one field from another or checks bidMode against the Un_Bid, Bid and H_Bid codes.
 */
package et.ralvanix.auction.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

import java.math.BigDecimal;

/**
 * 报名 结果内容 信息
 */
public class EnrolledResultInfo implements IBaseBean {

    /** bidMode 未拍卖(没开始) {@value #Un_Bid} 竞价{@value #Bid} 和 摇号 {@value #H_Bid} */
    public static final String Un_Bid = "0";
    /**
     * These codes are strings and are matched as strings, so "01" or " 1" would not equal Bid.
     */
    public static final String Bid = "1";
    public static final String H_Bid = "2";


    /**
     * auditStatus and auditStatusStr are set independently, and setting one does not update the
     * other. They agree only if both come from the same source.
     */
    private String auditStatus;
    private String auditStatusStr;

    private String bidMode;
    private String bidModeStr;

    /**
     * eenrollId and landId are int here, while AuctionDetail keeps landId as long. A land id above
     * Integer.MAX_VALUE therefore cannot be held in this class.
     */
    private int eenrollId;
    private int landId;

    private String cqType;
    private String cqTypeCode;
    /**
     * currentPrice is a BigDecimal, but leasePrice and minBiddingLimit below are int, so the lease
     * price holds whole numbers only.
     */
    private BigDecimal currentPrice;
    private String priceStatus;
    private String location;
    private String projectName;
    private String projectNumber;
    private String projectPic;

    private String registerDate;
    /**
     * remainTime is kept as the server's string; nothing in this class parses it or counts it
     * down.
     */
    private String remainTime;
    /**
     *  报名中 拍卖中 等待拍卖 拍卖成功 拍卖失败
     */
    private String landStatusStr;

    private int leasePrice;
    private int minBiddingLimit;


    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditStatusStr() {
        return auditStatusStr;
    }

    public String getBidMode() {
        return bidMode;
    }

    public String getBidModeStr() {
        return bidModeStr;
    }

    public int getEenrollId() {
        return eenrollId;
    }

    public int getLandId() {
        return landId;
    }

    public String getCqType() {
        return cqType;
    }

    public String getCqTypeCode() {
        return cqTypeCode;
    }

    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public String getLocation() {
        return location;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getProjectPic() {
        return projectPic;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public String getLandStatusStr() {
        return landStatusStr;
    }

    public int getLeasePrice() {
        return leasePrice;
    }

    public int getMinBiddingLimit() {
        return minBiddingLimit;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAuditStatusStr(String auditStatusStr) {
        this.auditStatusStr = auditStatusStr;
    }

    /**
     * Accepts any string, not only Un_Bid, Bid or H_Bid; no validation happens here.
     */
    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public void setBidModeStr(String bidModeStr) {
        this.bidModeStr = bidModeStr;
    }

    public void setEenrollId(int eenrollId) {
        this.eenrollId = eenrollId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public void setCqTypeCode(String cqTypeCode) {
        this.cqTypeCode = cqTypeCode;
    }

    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setProjectPic(String projectPic) {
        this.projectPic = projectPic;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * Stores the text as given. The states listed in the field's comment are not enforced.
     */
    public void setLandStatusStr(String landStatusStr) {
        this.landStatusStr = landStatusStr;
    }

    public void setLeasePrice(int leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setMinBiddingLimit(int minBiddingLimit) {
        this.minBiddingLimit = minBiddingLimit;
    }
}
