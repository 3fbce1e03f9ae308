/*
 * Holds a single search hit, a landId with a title and a project number, and travels inside
 * SearchGroupInfo's list. writeToParcel and the Parcel constructor use the same order: the long
 * first, then title, then projectNumber. SearchGroupInfo reads these through CREATOR, so changing
 * the order here breaks its lists as well.
 */
package et.ralvanix.main.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class SearchInfo implements Parcelable,IBaseBean {
    private long landId;
    private String title;
    private String projectNumber;

    public SearchInfo() {
    }

    protected SearchInfo(Parcel in) {
        landId = in.readLong();
        title = in.readString();
        projectNumber = in.readString();
    }

    public static final Creator<SearchInfo> CREATOR = new Creator<SearchInfo>() {
        @Override
        public SearchInfo createFromParcel(Parcel in) {
            return new SearchInfo(in);
        }

        @Override
        public SearchInfo[] newArray(int size) {
            return new SearchInfo[size];
        }
    };

    public long getLandId() {
        return landId;
    }

    public void setLandId(long landId) {
        this.landId = landId;
    }

    public String getTitle() {
        return title;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(landId);
        dest.writeString(title);
        dest.writeString(projectNumber);
    }

    @Override
    public boolean areContentsTheSame(Object o) {
        // Uses the interface's default comparison rather than comparing landId, title or
        // projectNumber.
        return IBaseBean.super.areContentsTheSame(o);
    }
}
