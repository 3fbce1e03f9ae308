/*
 * Holds one user's profile from the user info call and lets Android pass it between components as
 * a Parcelable. Identity rests on userId alone: equals and hashCode ignore every other field, so
 * two copies with different names but the same id compare equal. writeToParcel and the Parcel
 * constructor work as a pair and must write and read the same fields in the same order. CREATOR is
 * the entry point Android uses to rebuild instances.
 */
package com.ralvanix.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvanix.api.model.bean.IBaseBean;

public class UserInfo implements IBaseBean, Parcelable {

    /**
     * Key for equals and hashCode; it is 0 until set.
     */
    private long userId;
    private String area;
    private String email;
    private String idcardImagea;
    private String idcardImageb;
    private String idcardNo;
    private String logo;
    private int orgId;
    private String password;
    private String realName;
    private String regTime;
    private String sex;
    private String status;
    private String telephone;
    private int unitId;
    private String userName;

    /**
     * The no-argument constructor leaves every field null or zero for the setters to fill.
     */
    public UserInfo() {
    }

    /**
     * Returns false for any argument, including an identical instance.
     */
    @Override
    public boolean areContentsTheSame(Object obj) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares only userId, so a null or non-UserInfo argument gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;
        if (obj instanceof UserInfo) {
            UserInfo tmp = (UserInfo) obj;
            return tmp.getUserId() == this.userId;
        }
        return false;
    }

    /**
     * Folds the 64-bit id into an int by XORing its high and low halves, the same mix as
     * Long.hashCode, so equal ids give equal hashes. For example, userId 4294967297 has a high
     * word of 1 and a low word of 1, so it hashes to 0.
     */
    @Override
    public int hashCode() {
        return (int) (userId ^ (userId >>> 32));
    }

    public String getArea() {
        return area;
    }

    public String getEmail() {
        return email;
    }

    public String getIdcardImagea() {
        return idcardImagea;
    }

    public String getIdcardImageb() {
        return idcardImageb;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public String getLogo() {
        return logo;
    }

    public int getOrgId() {
        return orgId;
    }

    public String getPassword() {
        return password;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegTime() {
        return regTime;
    }

    public String getSex() {
        return sex;
    }

    public String getStatus() {
        return status;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getUnitId() {
        return unitId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIdcardImagea(String idcardImagea) {
        this.idcardImagea = idcardImagea;
    }

    public void setIdcardImageb(String idcardImageb) {
        this.idcardImageb = idcardImageb;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor below reads back one by one. A
     * field added here must be added there at the same position, or every later value is read into
     * the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.userId);
        dest.writeString(this.area);
        dest.writeString(this.email);
        dest.writeString(this.idcardImagea);
        dest.writeString(this.idcardImageb);
        dest.writeString(this.idcardNo);
        dest.writeString(this.logo);
        dest.writeInt(this.orgId);
        dest.writeString(this.password);
        dest.writeString(this.realName);
        dest.writeString(this.regTime);
        dest.writeString(this.sex);
        dest.writeString(this.status);
        dest.writeString(this.telephone);
        dest.writeInt(this.unitId);
        dest.writeString(this.userName);
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, using the matching typed calls.
     * Changing a writeInt to a writeString on one side alone would misalign every field after it.
     */
    protected UserInfo(Parcel in) {
        this.userId = in.readLong();
        this.area = in.readString();
        this.email = in.readString();
        this.idcardImagea = in.readString();
        this.idcardImageb = in.readString();
        this.idcardNo = in.readString();
        this.logo = in.readString();
        this.orgId = in.readInt();
        this.password = in.readString();
        this.realName = in.readString();
        this.regTime = in.readString();
        this.sex = in.readString();
        this.status = in.readString();
        this.telephone = in.readString();
        this.unitId = in.readInt();
        this.userName = in.readString();
    }

    /**
     * Static factory that the Android Parcelable system looks up to recreate single instances and
     * arrays of them.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
