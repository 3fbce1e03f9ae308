/*
 * Holds the enrolment form as private fields: project and land identifiers, contact phone,
 * applicant and company names, bank details, and picture locations for the deposit transfer and
 * the identity photos. Each getter and setter stores or returns the value as given, with no checks
 * or conversion. EnrolmentResultInfo extends this class and overrides these accessors with its own
 * fields, so on such an instance only landId here is read or written.
 */
package et.ralvanix.auction.module.request;

import com.ralvanix.api.model.request.BaseRequest;

/**
 * 报名请求体
 */

public class EnrolmentRequest extends BaseRequest {

	/**
	 * enrollId and landId are longs that read 0 until set, while every String field starts as
	 * null.
	 */
	private long enrollId; //报名标识
	private String projectNumber; //项目编号
	private String projectName; //项目名称
	private String contactPhone; //手机号
	private long landId; //地块标识
	private String enrollType ;  //报名类型
	private String biddingCard;  //竟买证
	private String companyName ; //公司名称
	private String openingBank  ; //开户行
	private String auditResults ; //失败原因
	private String accountNumber ; //账号
	private String enrollName ; //报名人名称
	/**
	 * The picture fields are single strings stored as given; nothing here combines them with
	 * picServerUrl.
	 */
	private String depositPicUrls  ; // 保证金转账截图
	private String identityPicUrls ; // 身份证照片
	private String picServerUrl ;    // 图片服务器url
	private String remainTime ;

	/**
	 * The no-argument constructor sets nothing, so a request is filled through the setters, and
	 * any field left unset stays null or 0.
	 */
	public EnrolmentRequest() {
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAuditResults() {
		return auditResults;
	}

	public void setAuditResults(String auditResults) {
		this.auditResults = auditResults;
	}

	public String getBiddingCard() {
		return biddingCard;
	}

	public void setBiddingCard(String biddingCard) {
		this.biddingCard = biddingCard;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getContactPhone() {
		return contactPhone;
	}

	public void setContactPhone(String contactPhone) {
		this.contactPhone = contactPhone;
	}

	public String getDepositPicUrls() {
		return depositPicUrls;
	}

	public void setDepositPicUrls(String depositPicUrls) {
		this.depositPicUrls = depositPicUrls;
	}

	public long getEnrollId() {
		return enrollId;
	}

	public void setEnrollId(long enrollId) {
		this.enrollId = enrollId;
	}

	public String getEnrollName() {
		return enrollName;
	}

	public void setEnrollName(String enrollName) {
		this.enrollName = enrollName;
	}

	public String getEnrollType() {
		return enrollType;
	}

	public void setEnrollType(String enrollType) {
		this.enrollType = enrollType;
	}

	public String getIdentityPicUrls() {
		return identityPicUrls;
	}

	public void setIdentityPicUrls(String identityPicUrls) {
		this.identityPicUrls = identityPicUrls;
	}

	public long getLandId() {
		return landId;
	}

	/**
	 * Setting the land identifier also works on an EnrolmentResultInfo, since that subclass does
	 * not redeclare landId.
	 */
	public void setLandId(long landId) {
		this.landId = landId;
	}

	public String getOpeningBank() {
		return openingBank;
	}

	public void setOpeningBank(String openingBank) {
		this.openingBank = openingBank;
	}

	public String getPicServerUrl() {
		return picServerUrl;
	}

	public void setPicServerUrl(String picServerUrl) {
		this.picServerUrl = picServerUrl;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectNumber() {
		return projectNumber;
	}

	public void setProjectNumber(String projectNumber) {
		this.projectNumber = projectNumber;
	}

	public String getRemainTime() {
		return remainTime;
	}

	public void setRemainTime(String remainTime) {
		this.remainTime = remainTime;
	}
}
