/*
 * Holds one enrolment record as returned for display: it reuses the shape of EnrolmentRequest and
 * adds an audit status, the bidding start and end times, and four audit-state codes. Each field
 * has a plain getter and setter with no checks, so unset strings stay null and enrollId stays 0.
 * Fields with the parent's names are declared again here and their accessors are overridden, so on
 * an instance of this class, calls through either type read and write the fields declared here.
 * Only landId comes from the parent.
 */
package et.ralvanix.auction.module.bean;

import com.ralvanix.api.model.bean.IBaseBean;

import et.ralvanix.auction.module.request.EnrolmentRequest;

/**
 * 报名返回的数据
 */
public class EnrolmentResultInfo extends EnrolmentRequest implements IBaseBean {

	/**
	 * 待审核
	 */
	public static final String STATUS_CHECK = "0";
	/**
	 * 审核成功
	 */
	public static final String STATUS_CHECKED = "1";
	/**
	 * 审核失败
	 */
	public static final String STATUS_FAILURE = "2";
	/**
	 * 审核撤销
	 */
	public static final String STATUS_CANCEL = "3";

	/**
	 * These fields hide the same-named private fields of EnrolmentRequest; landId is not repeated,
	 * so getLandId and setLandId still use the parent's copy.
	 */
	private long enrollId; //报名标识
	private String projectNumber; //项目编号
	private String contactPhone; //手机号
	private String projectName; //项目名称
	/**
	 * Audit state is a string; when matching it against the STATUS_ constants use equals, since ==
	 * compares references, not text.
	 */
	private String auditStatus; //审核状态
	private String enrollType ;  //报名类型
	private String biddingCard;  //竟买证
	private String companyName ; //公司名称
	private String openingBank  ; //开户行
	private String auditResults ; //失败原因
	private String accountNumber ; //账号
	private String enrollName ; //报名人名称
	/**
	 * Both bidding times are kept as raw strings with no parsing, so any format check, or ordering
	 * between start and end, is left to callers.
	 */
	private String biddingStartTime ; // 竞拍开始时间
	private String biddingEndTime ; // 竞拍结束时间
	private String depositPicUrls  ; // 保证金转账截图
	private String identityPicUrls ; // 身份证照片
	private String picServerUrl ;    // 图片服务器url
	private String remainTime ;


	/**
	 * The override exists only to call the IBaseBean default explicitly; the result is whatever
	 * that default computes for this object.
	 */
	@Override
	public boolean areContentsTheSame(Object o) {
		return IBaseBean.super.areContentsTheSame(o);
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

	public String getAuditStatus() {
		return auditStatus;
	}

	public void setAuditStatus(String auditStatus) {
		this.auditStatus = auditStatus;
	}

	public String getBiddingCard() {
		return biddingCard;
	}

	public void setBiddingCard(String biddingCard) {
		this.biddingCard = biddingCard;
	}

	public String getBiddingEndTime() {
		return biddingEndTime;
	}

	public void setBiddingEndTime(String biddingEndTime) {
		this.biddingEndTime = biddingEndTime;
	}

	public String getBiddingStartTime() {
		return biddingStartTime;
	}

	public void setBiddingStartTime(String biddingStartTime) {
		this.biddingStartTime = biddingStartTime;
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
