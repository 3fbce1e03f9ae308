/*
 * Carries one land-parcel auction listing together with the current user's enrolment and bidding
 * state, and moves it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the fifteen fields in one fixed sequence, and CREATOR rebuilds an instance
 * by handing the Parcel to that constructor. equals and hashCode are not overridden, so two
 * instances are equal only when they are the same object.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 * <p>
 * 拍卖信息
 */
public class AuctionInfo implements Parcelable,IBaseBean {

    /**
     * These two values are meant for enrollStatus; Enrolled and the Bid constant below share the
     * value "1", so each must be compared against its own field.
     */
    public static final String Enrolled="1";//已报名
    public static final String U_Enroll="0";//未报名

    /**
     * Values for priceStatus, which is held as a String, so compare with equals rather than ==.
     */
    public static final String Bid="1";//已出价
    public static final String H_Bid="2";//最高价
    public static final String Un_Bid="0";//未出价


    /**
     * bidMode : 2
     * cqType : 1
     * currentPrice : 8888880
     * enrollId : 5657e0356d4f4b9abd82db114671a7dd
     * enrollStatus : 0
     * landId : 1000000000000000094
     * leasePrice : 3000000
     * location : 大连沙河口区，崂山区
     * minBiddingLimit : 50000
     * priceStatus : 0
     * projectName : A0902278余杭区小古城港
     * projectNumber : A000000900
     * projectPic : /imgs/2018/06/FILE201806082248184508.png
     * registerDate : 2018-06-19 12:06:00.0
     * remainTime : 2018-06-19 12:06:00.0
     */

    //竞拍方式 1：传统拍卖；2：阶梯式
    private String bidMode;

    //促签方式 1：协议式；2：招标式；3：拍卖
    private String cqType;

    //当前出价，本人最新出价
    private int currentPrice;

    //本人报名状态 0：未报名；1：已报名
    private String enrollStatus;

    //报名ID
    private String enrollId;

    //拍地地块id
    private long landId;

    //起始价
    private int leasePrice;

    //区域地址
    private String location;

    //最小加价
    private String minBiddingLimit;

    //出价状态 0：未出价；1：已出价；2：最高价
    private String priceStatus;

    //申请项目名称
    private String projectName;

    //项目编号
    private String projectNumber;

    //项目图片
    private String projectPic;

    //注册时间
    private String registerDate;

    //剩余时间
    private String remainTime;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel data carries no field
     * names, so adding, removing or reordering a field in one method without the other shifts
     * every later read, for example a string being read where an int was written.
     */
    protected AuctionInfo(Parcel in) {
        bidMode = in.readString();
        cqType = in.readString();
        // currentPrice and leasePrice are ints while minBiddingLimit stays a String, so arithmetic
        // between them needs a parse first.
        currentPrice = in.readInt();
        enrollStatus = in.readString();
        enrollId = in.readString();
        // landId is a long and must pair readLong with writeLong; reading it as an int would
        // consume only half of its bytes and misalign every field after it.
        landId = in.readLong();
        leasePrice = in.readInt();
        location = in.readString();
        minBiddingLimit = in.readString();
        priceStatus = in.readString();
        projectName = in.readString();
        projectNumber = in.readString();
        projectPic = in.readString();
        registerDate = in.readString();
        remainTime = in.readString();
    }

    /**
     * Leaves every field at its default, null for strings and zero for numbers, until setters fill
     * it in.
     */
    public AuctionInfo() {
    }

    /**
     * Android looks up this static field by name to rebuild instances; newArray only allocates an
     * array of the given size filled with nulls.
     */
    public static final Creator<AuctionInfo> CREATOR = new Creator<AuctionInfo>() {
        @Override
        public AuctionInfo createFromParcel(Parcel in) {
            return new AuctionInfo(in);
        }

        @Override
        public AuctionInfo[] newArray(int size) {
            return new AuctionInfo[size];
        }
    };

    public String getBidMode() {
        return bidMode;
    }

    public void setBidMode(String bidMode) {
        this.bidMode = bidMode;
    }

    public String getCqType() {
        return cqType;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public int getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(int currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getEnrollStatus() {
        return enrollStatus;
    }

    public void setEnrollStatus(String enrollStatus) {
        this.enrollStatus = enrollStatus;
    }

    public String getEnrollId() {
        return enrollId;
    }

    public void setEnrollId(String enrollId) {
        this.enrollId = enrollId;
    }

    public long getLandId() {
        return landId;
    }

    public void setLandId(long landId) {
        this.landId = landId;
    }

    public int getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(int leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getMinBiddingLimit() {
        return minBiddingLimit;
    }

    public void setMinBiddingLimit(String minBiddingLimit) {
        this.minBiddingLimit = minBiddingLimit;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getProjectPic() {
        return projectPic;
    }

    public void setProjectPic(String projectPic) {
        this.projectPic = projectPic;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getRemainTime() {
        return remainTime;
    }

    public void setRemainTime(String remainTime) {
        this.remainTime = remainTime;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every field is written unconditionally, in the sequence
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bidMode);
        dest.writeString(cqType);
        dest.writeInt(currentPrice);
        dest.writeString(enrollStatus);
        dest.writeString(enrollId);
        dest.writeLong(landId);
        dest.writeInt(leasePrice);
        dest.writeString(location);
        dest.writeString(minBiddingLimit);
        dest.writeString(priceStatus);
        dest.writeString(projectName);
        dest.writeString(projectNumber);
        dest.writeString(projectPic);
        dest.writeString(registerDate);
        dest.writeString(remainTime);
    }
}
