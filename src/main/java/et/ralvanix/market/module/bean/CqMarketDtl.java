/*
 * Holds a market listing detail record (address, area, price, bidding, listing time, contact and
 * attached file fields) and lets Android carry it between components inside a Parcel.
 * writeToParcel writes every field in one fixed sequence, and the protected Parcel constructor
 * reads them back in exactly that sequence, so the two must always be edited together. CREATOR is
 * the entry point the framework uses to call that constructor. The nested SysFilesBean describes
 * one attached file with the same write/read pairing, and the outer record sends its list of them
 * as the last item in its parcel.
 */
package et.ralvanix.market.module.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 产权市场详情
 */

public class CqMarketDtl implements Parcelable {

    /**
     * Until a setter or the Parcel constructor fills them, String fields stay null and int fields
     * stay 0, and both values survive a round trip through writeToParcel and the Parcel
     * constructor unchanged.
     */
    private String areaAddr;
    private int areaCity;
    private int areaCountry;
    private int areaProvince;
    private int areaStreet;
    private String biddingMode;
    private int bond;
    private String competePrice;
    private String contact;
    private String contactPhone;
    private String cqType;
    private String enlargeLevel;
    private String landContent;
    private int landId;
    private int latestPrice;
    private String latitude;
    /**
     * The only field of this class that goes through Java serialization in the parcel rather than
     * a typed primitive write, and it may be null.
     */
    private BigDecimal leasePrice;
    private String listingEndtime;
    private String listingStatime;
    private String longitude;
    private String lzzffs;
    private int minBiddingLimit;
    private String ncqBigType;
    private String ownershipType;
    private String projectNumber;
    private String publishTime;
    private String sellType;
    private String surveyingCoordinate;
    private String title;
    private String usageDateEnd;
    private String usageDateStart;
    private String useCirculation;
    private int validPrice;
    /**
     * Attached files for this record; it may be null on an instance built with the no-arg
     * constructor, but an instance rebuilt from a Parcel always gets a fresh list.
     */
    private List<SysFilesBean> sysFiles;


    /**
     * Leaves every field at its default so values can be filled in one by one through the setters.
     */
    public CqMarketDtl() {
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; the Parcel holds no field
     * names, so a mismatch shifts every later value. For example, swapping the areaCity and
     * areaCountry reads would silently exchange those two numbers, while reading a String where an
     * int was written would misread every following field.
     */
    protected CqMarketDtl(Parcel in) {
        areaAddr = in.readString();
        areaCity = in.readInt();
        areaCountry = in.readInt();
        areaProvince = in.readInt();
        areaStreet = in.readInt();
        biddingMode = in.readString();
        bond = in.readInt();
        competePrice = in.readString();
        contact = in.readString();
        contactPhone = in.readString();
        cqType = in.readString();
        enlargeLevel = in.readString();
        landContent = in.readString();
        landId = in.readInt();
        latestPrice = in.readInt();
        latitude = in.readString();
        // readSerializable returns Serializable, so the cast is needed; a null leasePrice written
        // at the matching position comes back as null.
        leasePrice = (BigDecimal) in.readSerializable();
        listingEndtime = in.readString();
        listingStatime = in.readString();
        longitude = in.readString();
        lzzffs = in.readString();
        minBiddingLimit = in.readInt();
        ncqBigType = in.readString();
        ownershipType = in.readString();
        projectNumber = in.readString();
        publishTime = in.readString();
        sellType = in.readString();
        surveyingCoordinate = in.readString();
        title = in.readString();
        usageDateEnd = in.readString();
        usageDateStart = in.readString();
        useCirculation = in.readString();
        validPrice = in.readInt();
        // A fresh list is created because readList fills the list it is given rather than
        // returning one; this is why getSysFiles is never null after unparceling, and a list
        // written as null reads back empty.
        sysFiles = new ArrayList<>();
        // The SysFilesBean class loader lets readList find the nested Parcelable type recorded for
        // each element.
        in.readList(sysFiles, SysFilesBean.class.getClassLoader());
    }


    /**
     * The Parcelable contract requires this public static field named CREATOR; the framework looks
     * it up by name when it needs to rebuild an instance.
     */
    public static final Creator<CqMarketDtl> CREATOR = new Creator<CqMarketDtl>() {
        @Override
        public CqMarketDtl createFromParcel(Parcel in) {
            // All reading logic lives in the protected constructor, so this method only forwards
            // the Parcel to it.
            return new CqMarketDtl(in);
        }

        @Override
        public CqMarketDtl[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null; the framework fills
            // them itself.
            return new CqMarketDtl[size];
        }
    };

    /**
     * Getters hand back the stored values directly with no copying or conversion.
     */
    public String getAreaAddr() {
        return areaAddr;
    }

    public int getAreaCity() {
        return areaCity;
    }

    public int getAreaCountry() {
        return areaCountry;
    }

    public int getAreaProvince() {
        return areaProvince;
    }

    public int getAreaStreet() {
        return areaStreet;
    }

    public String getBiddingMode() {
        return biddingMode;
    }

    public int getBond() {
        return bond;
    }

    public String getCompetePrice() {
        return competePrice;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCqType() {
        return cqType;
    }

    public String getEnlargeLevel() {
        return enlargeLevel;
    }

    public String getLandContent() {
        return landContent;
    }

    public int getLandId() {
        return landId;
    }

    public int getLatestPrice() {
        return latestPrice;
    }

    public String getLatitude() {
        return latitude;
    }

    public BigDecimal getLeasePrice() {
        return leasePrice;
    }

    public String getListingEndtime() {
        return listingEndtime;
    }

    public String getListingStatime() {
        return listingStatime;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLzzffs() {
        return lzzffs;
    }

    public int getMinBiddingLimit() {
        return minBiddingLimit;
    }

    public String getNcqBigType() {
        return ncqBigType;
    }

    public String getOwnershipType() {
        return ownershipType;
    }

    public String getProjectNumber() {
        return projectNumber;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSellType() {
        return sellType;
    }

    public String getSurveyingCoordinate() {
        return surveyingCoordinate;
    }

    /**
     * Returns the same list object the record holds, so any change a caller makes to it also
     * changes this record.
     */
    public List<SysFilesBean> getSysFiles() {
        return sysFiles;
    }

    public String getTitle() {
        return title;
    }

    public String getUsageDateEnd() {
        return usageDateEnd;
    }

    public String getUsageDateStart() {
        return usageDateStart;
    }

    public String getUseCirculation() {
        return useCirculation;
    }

    public int getValidPrice() {
        return validPrice;
    }

    /**
     * Setters store the given value as is, with no range or null checks.
     */
    public void setAreaAddr(String areaAddr) {
        this.areaAddr = areaAddr;
    }

    public void setAreaCity(int areaCity) {
        this.areaCity = areaCity;
    }

    public void setAreaCountry(int areaCountry) {
        this.areaCountry = areaCountry;
    }

    public void setAreaProvince(int areaProvince) {
        this.areaProvince = areaProvince;
    }

    public void setAreaStreet(int areaStreet) {
        this.areaStreet = areaStreet;
    }

    public void setBiddingMode(String biddingMode) {
        this.biddingMode = biddingMode;
    }

    public void setBond(int bond) {
        this.bond = bond;
    }

    public void setCompetePrice(String competePrice) {
        this.competePrice = competePrice;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public void setEnlargeLevel(String enlargeLevel) {
        this.enlargeLevel = enlargeLevel;
    }

    public void setLandContent(String landContent) {
        this.landContent = landContent;
    }

    public void setLandId(int landId) {
        this.landId = landId;
    }

    public void setLatestPrice(int latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeasePrice(BigDecimal leasePrice) {
        this.leasePrice = leasePrice;
    }

    public void setListingEndtime(String listingEndtime) {
        this.listingEndtime = listingEndtime;
    }

    public void setListingStatime(String listingStatime) {
        this.listingStatime = listingStatime;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLzzffs(String lzzffs) {
        this.lzzffs = lzzffs;
    }

    public void setMinBiddingLimit(int minBiddingLimit) {
        this.minBiddingLimit = minBiddingLimit;
    }

    public void setNcqBigType(String ncqBigType) {
        this.ncqBigType = ncqBigType;
    }

    public void setOwnershipType(String ownershipType) {
        this.ownershipType = ownershipType;
    }

    public void setProjectNumber(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSellType(String sellType) {
        this.sellType = sellType;
    }

    public void setSurveyingCoordinate(String surveyingCoordinate) {
        this.surveyingCoordinate = surveyingCoordinate;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here and are included by the next writeToParcel call.
     */
    public void setSysFiles(List<SysFilesBean> sysFiles) {
        this.sysFiles = sysFiles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUsageDateEnd(String usageDateEnd) {
        this.usageDateEnd = usageDateEnd;
    }

    public void setUsageDateStart(String usageDateStart) {
        this.usageDateStart = usageDateStart;
    }

    public void setUseCirculation(String useCirculation) {
        this.useCirculation = useCirculation;
    }

    public void setValidPrice(int validPrice) {
        this.validPrice = validPrice;
    }

    /**
     * Zero means none of this record's contents are file descriptors needing special parcel
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaAddr);
        dest.writeInt(this.areaCity);
        dest.writeInt(this.areaCountry);
        dest.writeInt(this.areaProvince);
        dest.writeInt(this.areaStreet);
        dest.writeString(this.biddingMode);
        dest.writeInt(this.bond);
        dest.writeString(this.competePrice);
        dest.writeString(this.contact);
        dest.writeString(this.contactPhone);
        dest.writeString(this.cqType);
        dest.writeString(this.enlargeLevel);
        dest.writeString(this.landContent);
        dest.writeInt(this.landId);
        dest.writeInt(this.latestPrice);
        dest.writeString(this.latitude);
        // Java serialization keeps the BigDecimal's exact digits and scale, so a lease price of
        // 12.50 reads back as 12.50 with scale 2, rather than passing through a double.
        dest.writeSerializable(this.leasePrice);
        dest.writeString(this.listingEndtime);
        dest.writeString(this.listingStatime);
        dest.writeString(this.longitude);
        dest.writeString(this.lzzffs);
        dest.writeInt(this.minBiddingLimit);
        dest.writeString(this.ncqBigType);
        dest.writeString(this.ownershipType);
        dest.writeString(this.projectNumber);
        dest.writeString(this.publishTime);
        dest.writeString(this.sellType);
        dest.writeString(this.surveyingCoordinate);
        dest.writeString(this.title);
        dest.writeString(this.usageDateEnd);
        dest.writeString(this.usageDateStart);
        dest.writeString(this.useCirculation);
        dest.writeInt(this.validPrice);
        // Written last to match the final readList call; each element is stored with its class
        // name and its own writeToParcel output, which is why reading needs the class loader.
        dest.writeList(this.sysFiles);
    }

    /**
     * One attached file entry; it follows the same Parcelable pattern as the outer record and is
     * sent inside its list.
     */
    public static class SysFilesBean implements Parcelable {
        /**
         * Required by name for the framework to rebuild each file entry while the outer record's
         * list is being read.
         */
        public static final Creator<SysFilesBean> CREATOR = new Creator<SysFilesBean>() {
            @Override
            public SysFilesBean createFromParcel(Parcel in) {
                return new SysFilesBean(in);
            }

            @Override
            public SysFilesBean[] newArray(int size) {
                return new SysFilesBean[size];
            }
        };

        /**
         * Every field is a String except fileId, and that mix fixes which Parcel read call is
         * needed at each position.
         */
        private String busiCategories;
        private String busiId;
        private String busiType;
        private String createTime;
        private int fileId;
        private String fileName;
        private String filePath;
        private String fileType;
        private String status;

        public SysFilesBean() {
        }

        /**
         * Reads the nine fields in the same sequence the nested writeToParcel writes them; adding
         * a field means adding it at matching positions in both places.
         */
        protected SysFilesBean(Parcel in) {
            busiCategories = in.readString();
            busiId = in.readString();
            busiType = in.readString();
            createTime = in.readString();
            // The only int in this entry, read in the fifth slot; moving it in one method without
            // the other would misread fileName and the fields after it.
            fileId = in.readInt();
            fileName = in.readString();
            filePath = in.readString();
            fileType = in.readString();
            status = in.readString();
        }


        public String getBusiCategories() {
            return busiCategories;
        }

        public String getBusiId() {
            return busiId;
        }

        public String getBusiType() {
            return busiType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getFileType() {
            return fileType;
        }

        public String getStatus() {
            return status;
        }

        public void setBusiCategories(String busiCategories) {
            this.busiCategories = busiCategories;
        }

        public void setBusiId(String busiId) {
            this.busiId = busiId;
        }

        public void setBusiType(String busiType) {
            this.busiType = busiType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileId(int fileId) {
            this.fileId = fileId;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Zero means no file descriptors are among this entry's contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.busiCategories);
            dest.writeString(this.busiId);
            dest.writeString(this.busiType);
            dest.writeString(this.createTime);
            dest.writeInt(this.fileId);
            dest.writeString(this.fileName);
            dest.writeString(this.filePath);
            dest.writeString(this.fileType);
            dest.writeString(this.status);
        }
    }
}
