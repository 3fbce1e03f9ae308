/*
 * Holds one timed auction: ids, a title and project number, start and end times and the server's
 * current time as strings, and a latest price as a BigDecimal. getDelayTime derives the remaining
 * time from the end time and the server time on first use and caches it in delayTime. The Parcel
 * constructor and writeToParcel must read and write the same fields in the same order.
 */
package et.ralvanix.main.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.jh.tool.DataTool;
import com.ralvanix.api.model.bean.IBaseBean;

import java.math.BigDecimal;

public class HomeAuctionInfo implements Parcelable, IBaseBean {
    private long biddingId;
    private String biddingEndtime; //拍卖结束时间  ,
    private String biddingStatime; //拍卖开始时间 , ,
    /**
     * Zero means not yet computed; getDelayTime replaces it on the first call.
     */
    private long delayTime = 0;
    private long landId;

    private String projectNumber;

    private String title;

    /**
     * Server time as a string, subtracted from biddingEndtime in getDelayTime.
     */
    private String sysdate;

    private BigDecimal latestPrice;

    public HomeAuctionInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: biddingId, biddingEndtime, biddingStatime,
     * delayTime, landId, projectNumber, title, sysdate. Reordering one side without the other
     * shifts every later field.
     */
    protected HomeAuctionInfo(Parcel in) {
        biddingId = in.readLong();
        biddingEndtime = in.readString();
        biddingStatime = in.readString();
        delayTime = in.readLong();
        landId = in.readLong();
        projectNumber = in.readString();
        title = in.readString();
        sysdate = in.readString();
    }

    public String getSysdate() {
        return sysdate;
    }

    public void setSysdate(String sysdate) {
        this.sysdate = sysdate;
    }

    public BigDecimal getLatestPrice() {
        return latestPrice;
    }

    public void setLatestPrice(BigDecimal latestPrice) {
        this.latestPrice = latestPrice;
    }

    public long getBiddingId() {
        return biddingId;
    }

    public void setBiddingId(long biddingId) {
        this.biddingId = biddingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String getTitle() {
        return title;
    }

    public long getLandId() {
        return landId;
    }

    public void setLandId(long landId) {
        this.landId = landId;
    }

    public String getBiddingEndtime() {
        return biddingEndtime;
    }

    public void setBiddingEndtime(String biddingEndtime) {
        this.biddingEndtime = biddingEndtime;
    }

    public String getBiddingStatime() {
        return biddingStatime;
    }

    public void setBiddingStatime(String biddingStatime) {
        this.biddingStatime = biddingStatime;
    }

    public long getDelayTime() {
        if (delayTime == 0) {
            // For example, if DataTool.parseTime gives 5000 for the end and 2000 for sysdate,
            // delayTime becomes 3000 and later calls return that cached value. If the difference
            // is itself 0, the next call computes it again.
            long endTime = DataTool.parseTime(biddingEndtime);
            long serverTime = DataTool.parseTime(sysdate);
            delayTime = endTime - serverTime;
        }
        return delayTime;
    }

    /**
     * A non-zero value set here is returned as is, skipping the computation.
     */
    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(biddingId);
        dest.writeString(biddingEndtime);
        dest.writeString(biddingStatime);
        dest.writeLong(delayTime);
        dest.writeLong(landId);
        dest.writeString(projectNumber);
        dest.writeString(title);
        dest.writeString(sysdate);
    }

    public static final Creator<HomeAuctionInfo> CREATOR = new Creator<HomeAuctionInfo>() {
        @Override
        public HomeAuctionInfo createFromParcel(Parcel in) {
            return new HomeAuctionInfo(in);
        }

        @Override
        public HomeAuctionInfo[] newArray(int size) {
            return new HomeAuctionInfo[size];
        }
    };

    @Override
    public boolean areContentsTheSame(Object o) {
        // Uses equals, which this class does not override, so only the same instance counts as the
        // same content.
        return this.equals(o);
    }
}
