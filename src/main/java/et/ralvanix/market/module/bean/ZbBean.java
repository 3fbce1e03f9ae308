/*
 * Holds the six values bidDate, finalPrice, landId, leasePrice, projectName and projectNumber, and
 * lets them cross Android component boundaries as a Parcel. writeToParcel writes them in
 * declaration order, landId as an int and the rest as strings. The protected constructor, reached
 * through CREATOR, reads them back in that same order, and the accessors only get or replace
 * single fields.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class ZbBean implements Parcelable, IBaseBean {

    private String bidDate;
    /**
     * Prices and the date are kept as text, so no numeric or date parsing happens here.
     */
    private String finalPrice;
    private int landId;
    private String leasePrice;
    private String projectName;
    private String projectNumber;

    public ZbBean() {
    }

    /**
     * landId is the third value and the only int; reading it with anything but readInt, or at
     * another position, misaligns the three strings that follow.
     */
    protected ZbBean(Parcel in) {
        bidDate = in.readString();
        finalPrice = in.readString();
        landId = in.readInt();
        leasePrice = in.readString();
        projectName = in.readString();
        projectNumber = in.readString();
    }

    public static final Creator<ZbBean> CREATOR = new Creator<ZbBean>() {
        @Override
        public ZbBean createFromParcel(Parcel in) {
            return new ZbBean(in);
        }

        @Override
        public ZbBean[] newArray(int size) {
            return new ZbBean[size];
        }
    };

    public String getBidDate() {
        return bidDate;
    }

    public String getFinalPrice() {
        return finalPrice;
    }

    public int getLandId() {
        return landId;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

    public void setFinalPrice(String finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored; the order here must stay identical to the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bidDate);
        dest.writeString(finalPrice);
        dest.writeInt(landId);
        dest.writeString(leasePrice);
        dest.writeString(projectName);
        dest.writeString(projectNumber);
    }
}
