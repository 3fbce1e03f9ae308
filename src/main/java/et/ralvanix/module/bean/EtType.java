/*
 * Represents one industry category with an id, a code, a display name and a recommendModule
 * string, and fulfils IItem by returning the category name from getName. It travels between
 * Android components as a Parcelable whose constructor and writeToParcel share one field order,
 * while equals and hashCode key on ncqTypeId.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * et.ralvanix.module.bean
 *
 * 行业分类实体类
 */
public class EtType implements Parcelable,IItem {


    /**
     * ncqTypeCode : TDZZ
     * ncqTypeId : 1000000000000000070
     * ncqTypeName : 土地入驻
     * recommendModule : 1010,1011,1012,1013,1014,1015,1016,1017,1018,1019
     */

    private String ncqTypeCode;
    private long ncqTypeId;
    private String ncqTypeName;
    /**
     * Held as one string; any comma-separated codes in it are not split here, so callers split it
     * themselves.
     */
    private String recommendModule;

    /**
     * Reads in the same order writeToParcel writes: code, id, name, then recommendModule.
     */
    protected EtType(Parcel in) {
        ncqTypeCode = in.readString();
        ncqTypeId = in.readLong();
        ncqTypeName = in.readString();
        recommendModule = in.readString();
    }

    public EtType() {

    }

    public static final Creator<EtType> CREATOR = new Creator<EtType>() {
        @Override
        public EtType createFromParcel(Parcel in) {
            return new EtType(in);
        }

        @Override
        public EtType[] newArray(int size) {
            return new EtType[size];
        }
    };

    public String getNcqTypeCode() {
        return ncqTypeCode;
    }

    public void setNcqTypeCode(String ncqTypeCode) {
        this.ncqTypeCode = ncqTypeCode;
    }

    public long getNcqTypeId() {
        return ncqTypeId;
    }

    public void setNcqTypeId(long ncqTypeId) {
        this.ncqTypeId = ncqTypeId;
    }

    /**
     * Returns the same value as getNcqTypeName, so lists built on IItem show the category name.
     */
    @Override
    public String getName() {
        return ncqTypeName;
    }

    public String getNcqTypeName() {
        return ncqTypeName;
    }

    public void setNcqTypeName(String ncqTypeName) {
        this.ncqTypeName = ncqTypeName;
    }

    public String getRecommendModule() {
        return recommendModule;
    }

    public void setRecommendModule(String recommendModule) {
        this.recommendModule = recommendModule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ncqTypeCode);
        dest.writeLong(ncqTypeId);
        dest.writeString(ncqTypeName);
        dest.writeString(recommendModule);
    }

    @Override
    public boolean areContentsTheSame(Object item) {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj!=null&&obj instanceof EtType){
            return ((EtType)obj).getNcqTypeId()==ncqTypeId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same folding as Long.hashCode, so types equal by ncqTypeId also share a hash; an id of 1
        // gives 1.
        return (int) (ncqTypeId ^ (ncqTypeId >>> 32));
    }
}
