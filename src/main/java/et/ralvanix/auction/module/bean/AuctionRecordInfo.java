/*
 * Carries one bid record (time, telephone and price). It implements Parcelable, so it can be
 * written into a Parcel and rebuilt on the other side through CREATOR, which calls the Parcel
 * constructor.
 */
package et.ralvanix.auction.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

import java.math.BigDecimal;

/**
 * 竞买记录信息
 */
public  class AuctionRecordInfo implements Parcelable, IBaseBean {

    private String biddingTime;
    private String telephone;
    private BigDecimal biddingPrice;
    public AuctionRecordInfo() {
    }

    /**
     * Reads in the same order that writeToParcel writes: biddingTime, telephone, then
     * biddingPrice. A field added or moved on one side must match on the other, or the values
     * shift.
     */
    protected AuctionRecordInfo(Parcel in) {
        this.biddingTime = in.readString();
        this.telephone = in.readString();
        // biddingPrice goes through Java serialization rather than a string, so the exact
        // BigDecimal comes back. This cast is the counterpart of writeSerializable in
        // writeToParcel.
        this.biddingPrice = (BigDecimal) in.readSerializable();
    }

    public String getBiddingTime() {
        return biddingTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public BigDecimal getBiddingPrice() {
        return biddingPrice;
    }

    public void setBiddingPrice(BigDecimal biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public void setBiddingTime(String biddingTime) {
        this.biddingTime = biddingTime;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.biddingTime);
        dest.writeString(this.telephone);
        dest.writeSerializable(this.biddingPrice);
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. The field must be
     * public, static and named exactly CREATOR.
     */
    public static final Creator<AuctionRecordInfo> CREATOR = new Creator<AuctionRecordInfo>() {
        @Override
        public AuctionRecordInfo createFromParcel(Parcel source) {
            return new AuctionRecordInfo(source);
        }

        @Override
        public AuctionRecordInfo[] newArray(int size) {
            return new AuctionRecordInfo[size];
        }
    };
}
