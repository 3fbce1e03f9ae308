/*
 * Holds the outcome of a batch file upload: success and failure counts, a base string, and one
 * UrlsBean per file with its url, message, original name and success flag. Both classes implement
 * Parcelable so instances can travel in Intents and Bundles. Each parcel constructor reads fields
 * in the exact order its writeToParcel writes them, and each CREATOR rebuilds objects from that
 * stream.
 */
package com.ralvanix.api.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 文件上传
 */

public class FileUploadBean implements Parcelable, IBaseBean {
    private int successCount;
    private int failureCount;
    private ArrayList<UrlsBean> urls;
    private String base;

    public FileUploadBean() {
    }

    public int getFailureCount() {
        return failureCount;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public ArrayList<UrlsBean> getUrls() {
        return urls;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public void setFailureCount(int failureCount) {
        this.failureCount = failureCount;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setUrls(ArrayList<UrlsBean> urls) {
        this.urls = urls;
    }

    /**
     * Android looks this field up by the name CREATOR when unparcelling, so it must stay public,
     * static and named as is.
     */
    public static final Creator<FileUploadBean> CREATOR = new Creator<FileUploadBean>() {
        @Override
        public FileUploadBean createFromParcel(Parcel source) {
            return new FileUploadBean(source);
        }

        @Override
        public FileUploadBean[] newArray(int size) {
            return new FileUploadBean[size];
        }
    };

    /**
     * The order must match writeToParcel: successCount, failureCount, base, then the list;
     * swapping any two shifts every later read. A null list written by writeTypedList comes back
     * as null here.
     */
    protected FileUploadBean(Parcel in) {
        this.successCount = in.readInt();
        this.failureCount = in.readInt();
        this.base = in.readString();
        this.urls = in.createTypedArrayList(UrlsBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.successCount);
        dest.writeInt(this.failureCount);
        dest.writeString(this.base);
        // writeTypedList writes each UrlsBean through its own writeToParcel, after the three
        // scalar fields.
        dest.writeTypedList(urls);
    }

    /**
     * Per-file result, parcelled as three strings followed by one byte.
     */
    public static class UrlsBean implements Parcelable {

        private String url;
        private String message;
        private String originalName;
        private boolean success;

        public UrlsBean() {
        }

        public String getMessage() {
            return message;
        }

        public String getOriginalName() {
            return originalName;
        }

        public String getUrl() {
            return url;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setOriginalName(String originalName) {
            this.originalName = originalName;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.message);
            dest.writeString(this.originalName);
            // The flag goes out as a byte, 1 for true and 0 for false; the parcel constructor
            // treats any nonzero byte as true.
            dest.writeByte(this.success ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads url, message and originalName in that order before the flag byte, matching
         * writeToParcel.
         */
        protected UrlsBean(Parcel in) {
            this.url = in.readString();
            this.message = in.readString();
            this.originalName = in.readString();
            this.success = in.readByte() != 0;
        }

        public static final Creator<UrlsBean> CREATOR = new Creator<UrlsBean>() {
            @Override
            public UrlsBean createFromParcel(Parcel source) {
                return new UrlsBean(source);
            }

            @Override
            public UrlsBean[] newArray(int size) {
                return new UrlsBean[size];
            }
        };
    }
}
