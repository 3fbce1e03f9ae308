/*
 * Holds one summary row for the profile screen: a title and three counters. MineVM fills these
 * from UserInfoDtlResponse.Data, once for collected items and once for published ones.
 */
package et.ralvanix.personal.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

public class TopIcon implements IBaseBean {
    private String title;
    private int cqCount;
    private int jjCount;
    private int xqCount;

    public TopIcon() {
    }

    /**
     * Returns false for every argument, even the same instance, so the contents are never reported
     * as equal.
     */
    @Override
    public boolean areContentsTheSame(Object o) {
        return false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCqCount() {
        return cqCount;
    }

    public void setCqCount(int cqCount) {
        this.cqCount = cqCount;
    }

    public int getJjCount() {
        return jjCount;
    }

    public void setJjCount(int jjCount) {
        this.jjCount = jjCount;
    }

    public int getXqCount() {
        return xqCount;
    }

    public void setXqCount(int xqCount) {
        this.xqCount = xqCount;
    }
}
