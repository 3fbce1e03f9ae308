/*
 * A plain mutable holder for the user profile fields, with a getter and a setter for each field
 * and no checks or conversion.
 */
package et.ralvanix.personal.module.bean;

/**
 * The user profile returned by user/grzx/userinfo (IPerService.queryPerinfo); MineVM.queryUserinfo
 * hands it to userinfoEvent. Same keys as the login user info.
 */
public class UserinfoBean {
    /**
     * Stays 0 if never set, while every String field below stays null; callers must allow for
     * both.
     */
    private long userId;
    private String userName;
    private String realName;
    private String telephone;
    private String logo;
    private String email;
    /**
     * Kept as the raw string received; nothing here maps it to a fixed set of values.
     */
    private String sex;
    private String area;
    private String idcardNo;
    /**
     * Held as text, unparsed, so any date format is up to whoever reads it.
     */
    private String regTime;
    private String status;

    /**
     * Each getter returns the stored value as is, which includes null for unset strings.
     */
    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIdcardNo() {
        return idcardNo;
    }

    public void setIdcardNo(String idcardNo) {
        this.idcardNo = idcardNo;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
