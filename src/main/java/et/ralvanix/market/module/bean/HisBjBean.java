/*
 * Carries one historical price row (a land id, two price strings, a project name, a project number
 * and a time string) and lets it travel through a Parcel. writeToParcel and the Parcel constructor
 * share one fixed order of six values, so they must change together.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class HisBjBean implements Parcelable, IBaseBean {

    private int landId;
    /**
     * leasePrice and price are Strings here, so this class does no numeric parsing or rounding and
     * they pass through the Parcel exactly as set.
     */
    private String leasePrice;
    private String price;
    private String projectName;
    private String projectNumber;
    private String time;

    public HisBjBean() {
    }

    protected HisBjBean(Parcel in) {
        landId = in.readInt();
        leasePrice = in.readString();
        price = in.readString();
        projectName = in.readString();
        projectNumber = in.readString();
        time = in.readString();
    }

    public int getLandId() {
        return landId;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public String getLeasePrice() {
        return leasePrice;
    }

    public void setLeasePrice(String leasePrice) {
        this.leasePrice = leasePrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Delegates straight to the IBaseBean default implementation, so this override keeps the
     * interface behaviour unchanged.
     */
    @Override
    public boolean areContentsTheSame(Object other) {
        return IBaseBean.super.areContentsTheSame(other);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // landId goes first as an int, matching the readInt that opens the Parcel constructor, and
        // the five strings follow in the same order.
        dest.writeInt(landId);
        dest.writeString(leasePrice);
        dest.writeString(price);
        dest.writeString(projectName);
        dest.writeString(projectNumber);
        dest.writeString(time);
    }

    public static final Creator<HisBjBean> CREATOR = new Creator<HisBjBean>() {
        @Override
        public HisBjBean createFromParcel(Parcel in) {
            return new HisBjBean(in);
        }

        @Override
        public HisBjBean[] newArray(int size) {
            return new HisBjBean[size];
        }
    };
}
