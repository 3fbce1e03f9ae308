/*
 * Describes a file attached to a business record, with ids, category and type codes, a creation
 * time and the file's location, and carries it between Android components as a Parcelable. The
 * Parcel constructor reads back the eight fields in exactly the order writeToParcel emits them,
 * and CREATOR wires that constructor into Android's unparcelling. No equals or hashCode is
 * overridden, so instances compare by identity.
 */
package et.ralvanix.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 * 公告信息正文
 */
public class BusiInfo implements Parcelable,IBaseBean {


    /**
     * busiCategories : 1
     * busiId : 1000000000000000503
     * busiType : 3
     * createTime : 2018-06-27 00:00:00.0
     * fileId : 1000000000000003404
     * fileName : 正文
     * filePath : /imgs/app/fw/20180627/635663680488551608.html
     * fileType : html
     */

    private String busiCategories;
    /**
     * busiId and fileId are longs, each paired with the long Parcel calls; the other six fields
     * are strings, which Parcel's writeString and readString carry even when null.
     */
    private long busiId;
    private String busiType;
    /**
     * createTime is a String, not a date type, so ordering or comparing times needs a parse first.
     */
    private String createTime;
    private long fileId;
    private String fileName;
    private String filePath;
    private String fileType;

    /**
     * Must mirror writeToParcel field by field; moving one read shifts every later one, so a long
     * would be read where a string was written.
     */
    protected BusiInfo(Parcel in) {
        busiCategories = in.readString();
        busiId = in.readLong();
        busiType = in.readString();
        createTime = in.readString();
        fileId = in.readLong();
        fileName = in.readString();
        filePath = in.readString();
        fileType = in.readString();
    }

    /**
     * Leaves every field at its default until setters fill it in.
     */
    public BusiInfo() {
    }

    public static final Creator<BusiInfo> CREATOR = new Creator<BusiInfo>() {
        @Override
        public BusiInfo createFromParcel(Parcel in) {
            return new BusiInfo(in);
        }

        @Override
        public BusiInfo[] newArray(int size) {
            return new BusiInfo[size];
        }
    };

    public String getBusiCategories() {
        return busiCategories;
    }

    public void setBusiCategories(String busiCategories) {
        this.busiCategories = busiCategories;
    }

    public long getBusiId() {
        return busiId;
    }

    public void setBusiId(long busiId) {
        this.busiId = busiId;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags and writes all eight fields in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(busiCategories);
        dest.writeLong(busiId);
        dest.writeString(busiType);
        dest.writeString(createTime);
        dest.writeLong(fileId);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeString(fileType);
    }
}
