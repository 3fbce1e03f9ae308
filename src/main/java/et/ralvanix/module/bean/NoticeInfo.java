/*
 * Holds one public notice with its title, type, an id and two pairs of start and end times kept as
 * strings. equals, hashCode and areContentsTheSame all key on publicityId, so notices sharing that
 * id count as the same item whatever their other fields hold.
 */
package et.ralvanix.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

/**
 * et.ralvanix.module.bean
 * 公告信息
 */
public class NoticeInfo implements IBaseBean{

    /**
     * endTime : 2018-07-05 01:51:56.0
     * htEndTime : 2018-07-05 01:51:56.0
     * htStartTime : 2018-07-13 02:23:10.0
     * publicityId : 1000000000000000501
     * publicityType : 1
     * startTime : 2018-07-13 02:23:10.0
     * title : 土地源头公示测试
     */

    private String endTime;
    /**
     * htStartTime and htEndTime are separate from startTime and endTime and are not checked
     * against them; nothing here requires a start to come before its end.
     */
    private String htEndTime;
    private String htStartTime;
    /**
     * The only field that takes part in equality; differences in time or title are ignored.
     */
    private long publicityId;
    private String publicityType;
    private String startTime;
    private String title;

    @Override
    public boolean areContentsTheSame(Object item) {
        return equals(item);
    }

    @Override
    public boolean equals(Object obj) {
        return obj!=null&&obj instanceof NoticeInfo&&((NoticeInfo) obj).getPublicityId()==publicityId;
    }

    @Override
    public int hashCode() {
        // Same folding as Long.hashCode: publicityId 2^32 + 3 gives 1 XOR 3, which is 2.
        return (int) (publicityId ^ (publicityId >>> 32));
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHtEndTime() {
        return htEndTime;
    }

    public void setHtEndTime(String htEndTime) {
        this.htEndTime = htEndTime;
    }

    public String getHtStartTime() {
        return htStartTime;
    }

    public void setHtStartTime(String htStartTime) {
        this.htStartTime = htStartTime;
    }

    public long getPublicityId() {
        return publicityId;
    }

    public void setPublicityId(long publicityId) {
        this.publicityId = publicityId;
    }

    public String getPublicityType() {
        return publicityType;
    }

    public void setPublicityType(String publicityType) {
        this.publicityType = publicityType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
