/*
 * Holds a news type entry with a long colId and three strings. Identity rests on colId alone:
 * equals and hashCode use only that id, so two instances with the same id but different names are
 * equal. toString returns colName, so an instance can be passed straight to anything that displays
 * toString.
 */
package et.ralvanix.main.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class NewsTypeInfo implements Parcelable, IBaseBean {

    private long colId;
    private String colCode;
    private String colName;
    private String colDesc;

    public NewsTypeInfo() {
    }

    /**
     * The read order is colCode, colDesc, colId, colName, not declaration order, and it must keep
     * matching writeToParcel.
     */
    protected NewsTypeInfo(Parcel in) {
        colCode = in.readString();
        colDesc = in.readString();
        colId = in.readLong();
        colName = in.readString();
    }

    public static final Creator<NewsTypeInfo> CREATOR = new Creator<NewsTypeInfo>() {
        @Override
        public NewsTypeInfo createFromParcel(Parcel in) {
            return new NewsTypeInfo(in);
        }

        @Override
        public NewsTypeInfo[] newArray(int size) {
            return new NewsTypeInfo[size];
        }
    };

    public long getColId() {
        return colId;
    }

    public void setColId(long colId) {
        this.colId = colId;
    }

    public String getColCode() {
        return colCode;
    }

    public void setColCode(String colCode) {
        this.colCode = colCode;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getColDesc() {
        return colDesc;
    }

    public void setColDesc(String colDesc) {
        this.colDesc = colDesc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(colCode);
        dest.writeString(colDesc);
        dest.writeLong(colId);
        dest.writeString(colName);
    }

    @Override
    public boolean areContentsTheSame(Object o) {
        // Defers to the interface's default comparison instead of comparing fields here.
        return IBaseBean.super.areContentsTheSame(o);
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj != null && obj instanceof NewsTypeInfo) {
            NewsTypeInfo info = (NewsTypeInfo) obj;
            result = this.colId == info.getColId();
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits, the same way Long.hashCode does; for example, colId 5
        // hashes to 5, which keeps hashCode consistent with equals.
        return (int) (colId ^ (colId >>> 32));
    }

    @Override
    public String toString() {
        // Returns null when colName is null.
        return getColName();
    }
}
