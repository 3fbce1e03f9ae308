/*
 * Listing entry for a property-rights transaction: the price as an exact BigDecimal, a numeric id
 * and userId, and text for thumbnail, type, title, street and publish time, each with a plain
 * getter and setter.
 */
package et.ralvanix.auction.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

import java.math.BigDecimal;

/**
 * 产权交易
 */
public class PropertyInfo implements IBaseBean {
    private BigDecimal price;     //挂牌价
    /**
     * id and userId are ints that read 0 until set, so there is no null to mark them as absent.
     */
    private int id ;
    private String logo ;         //缩略图url
    private String cqType ;          //产权类型
    private String title ;          //标题
    private String areaStreet ;          //街道
    private String publishTime ;          //发布时间
    private int userId ;

    /**
     * Always returns false, so any comparison through this method sees two instances as different
     * even when every field matches, and the item is treated as changed.
     */
    @Override
    public boolean areContentsTheSame(Object o) {
        return false;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getCqType() {
        return cqType;
    }

    public String getTitle() {
        return title;
    }

    public String getAreaStreet() {
        return areaStreet;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setCqType(String cqType) {
        this.cqType = cqType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAreaStreet(String areaStreet) {
        this.areaStreet = areaStreet;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
