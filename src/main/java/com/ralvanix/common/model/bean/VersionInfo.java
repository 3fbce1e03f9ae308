/*
 * Describes the latest app version returned by the version call. It decides from the updateType
 * code whether an update is offered and whether it is forced. It is Parcelable so the result can
 * be handed to other components.
 */
package com.ralvanix.common.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VersionInfo implements Parcelable{

    /**
     * Codes held in updateType: no update, suggested update and forced update.
     */
    public static final String NO_UPDATE = "0";
    public static final String SUGGEST_UPDATE = "1";
    public static final String FORCE_UPDATE = "2";

    private int versionId;
    private String versionName;
    private int versionCode;
    private String updateType;
    private String versionUrl;
    private String versionContent;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * Exposes updateType under a different name; the setter below writes the same field.
     */
    public String getUpgradeRules() {
        return updateType;
    }


    public void setUpgradeRules(String upgradeRules) {
        updateType = upgradeRules;
    }

    /**
     * The upgrade text is stored in versionContent.
     */
    public void setUpgradeInfo(String upgradeInfo){
        this.versionContent = upgradeInfo;
    }

    public void setVersionUrl(String downloadInfo){
        this.versionUrl = downloadInfo;
    }

    public String getUpgradeInfo(){
        return versionContent;
    }

    public String getVersionUrl(){
        return versionUrl;
    }

    /**
     * True for any non-empty code other than NO_UPDATE. Null or empty gives false, while
     * SUGGEST_UPDATE, FORCE_UPDATE or any unlisted value such as "3" gives true.
     */
    public boolean hasNewVersion(){
        return !TextUtils.isEmpty(updateType) && !NO_UPDATE.equals(updateType);
    }

    /**
     * Only the exact FORCE_UPDATE code counts, and null gives false because equals is called on
     * the constant.
     */
    public boolean isForceUpdate(){
        return FORCE_UPDATE.equals(updateType);
    }

    public VersionInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.versionId);
        dest.writeString(this.versionName);
        dest.writeInt(this.versionCode);
        dest.writeString(this.updateType);
        dest.writeString(this.versionUrl);
        dest.writeString(this.versionContent);
    }

    protected VersionInfo(Parcel in) {
        this.versionId = in.readInt();
        this.versionName = in.readString();
        this.versionCode = in.readInt();
        this.updateType = in.readString();
        this.versionUrl = in.readString();
        this.versionContent = in.readString();
    }

    public static final Parcelable.Creator<VersionInfo> CREATOR = new Parcelable.Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel source) {
            return new VersionInfo(source);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
