package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Carries four IDs, each with a display name, plus two billing lists and the success flag and
 * message. No field is marked mandatory, so any may be null.
 */
@VO
public class ConvertDetailToDetailPTOutput {

	private String structure;
    private String corpId;
    private String channel;

    /**
     * These four hold IDs. The matching Display fields below hold names, and nothing here keeps
     * the two in step.
     */
    private String tenant;
    private String userGroup;
    private String instCategory;
    private String institution;

	/**
	 * Raw List, so elements are untyped Object. The reference is stored without a copy.
	 */
	private List billingInfoList;

    private String name;

    /**
     * Display names are set apart from the IDs above, so a null ID next to a set name is not
     * prevented.
     */
    private String tenantDisplay;
    private String userGroupDisplay;
    private String instCategoryDisplay;
    private String institutionDisplay;

    /**
     * id and langCode have no accessor docs, so their meaning comes only from the code that fills
     * them.
     */
    private String id;

    private String langCode;

    /**
     * Kept separate from billingInfoList. Both are raw lists and may hold different element types.
     */
    private List billingInfoTabs;
    //SUCCESS判定用
    private String isSuccess;
    //共通メッセージ出力用
    private String message;

    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure){
    	this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure(){
    	return this.structure;
    }

    /**
     * Set Corp Id(企業ID).
     * @param corpId corpId
     */
    public void setCorpId(final String corpId){
    	this.corpId = corpId;
    }

    /**
     * Get Corp Id(企業ID).
     * @return corpId
     */
    public String getCorpId(){
    	return this.corpId;
    }

    /**
     * Set Channel(チャンネル).
     * @param channel channel
     */
    public void setChannel(final String channel){
    	this.channel = channel;
    }

    /**
     * Get Channel(チャンネル).
     * @return channel
     */
    public String getChannel(){
    	return this.channel;
    }

    /**
     * Set Tenant(テナントID).
     * @param tenant tenant
     */
    public void setTenant(final String tenant){
    	this.tenant = tenant;
    }

    /**
     * Get Tenant(テナントID).
     * @return tenant
     */
    public String getTenant(){
    	return this.tenant;
    }

    /**
     * Set User Group(ユーザグループID).
     * @param userGroup userGroup
     */
    public void setUserGroup(final String userGroup){
    	this.userGroup = userGroup;
    }

    /**
     * Get User Group(ユーザグループID).
     * @return userGroup
     */
    public String getUserGroup(){
    	return this.userGroup;
    }

    /**
     * Set Inst Category(機関区分ID).
     * @param instCategory instCategory
     */
    public void setInstCategory(final String instCategory){
    	this.instCategory = instCategory;
    }

    /**
     * Get Inst Category(機関区分ID).
     * @return instCategory
     */
    public String getInstCategory(){
    	return this.instCategory;
    }

    /**
     * Set Institution(機関ID).
     * @param institution institution
     */
    public void setInstitution(final String institution){
    	this.institution = institution;
    }

    /**
     * Get Institution(機関ID).
     * @return institution
     */
    public String getInstitution(){
    	return this.institution;
    }

    /**
     * Set Billing Info List(請求先ID一覧).
     * @param billingInfoList billingInfoList
     */
    public void setBillingInfoList(final List billingInfoList){
    	// Stores the given list reference, so adds or removes made later by the caller show
    	// through.
    	this.billingInfoList = billingInfoList;
    }

    /**
     * Get Billing Info List(請求先JSON一覧).
     * @return billingInfoList
     */
    public List getBillingInfoList(){
    	return this.billingInfoList;
    }

    /**
     * Set Name(支払い先名).
     * @param name name
     */
    public void setName(final String name){
    	this.name = name;
    }

    /**
     * Get Name(支払い先名).
     * @return name
     */
    public String getName(){
    	return this.name;
    }

    /**
     * Set Tenant Display(テナント名).
     * @param tenantDisplay tenantDisplay
     */
    public void setTenantDisplay(final String tenantDisplay){
    	this.tenantDisplay = tenantDisplay;
    }

    /**
     * Get Tenant Display(テナント名).
     * @return tenantDisplay
     */
    public String getTenantDisplay(){
    	return this.tenantDisplay;
    }

    /**
     * Set User Group Display(ユーザグループ名).
     * @param userGroupDisplay userGroupDisplay
     */
    public void setUserGroupDisplay(final String userGroupDisplay){
    	this.userGroupDisplay = userGroupDisplay;
    }

    /**
     * Get User Group Display(ユーザグループ名).
     * @return userGroupDisplay
     */
    public String getUserGroupDisplay(){
    	return this.userGroupDisplay;
    }

    /**
     * Set Inst Category Display(機関区分名).
     * @param instCategoryDisplay instCategoryDisplay
     */
    public void setInstCategoryDisplay(final String instCategoryDisplay){
    	this.instCategoryDisplay = instCategoryDisplay;
    }

    /**
     * Get Inst Category Display(機関区分名).
     * @return instCategoryDisplay
     */
    public String getInstCategoryDisplay(){
    	return this.instCategoryDisplay;
    }

    /**
     * Set Institution Display(機関名).
     * @param institutionDisplay institutionDisplay
     */
    public void setInstitutionDisplay(final String institutionDisplay){
    	this.institutionDisplay = institutionDisplay;
    }

    /**
     * Get Institution Display(機関名).
     * @return institutionDisplay
     */
    public String getInstitutionDisplay(){
    	return this.institutionDisplay;
    }

    /**
     * Plain accessors like the rest; no check is made on the value.
     */
    public void setId(final String id){
    	this.id = id;
    }

    public String getId(){
    	return this.id;
    }

    public void setLangCode(final String langCode){
    	this.langCode = langCode;
    }

    public String getLangCode(){
    	return this.langCode;
    }

    /**
     * Set Billing Info Tabs(請求先情報タブ一覧).
     * @param billingInfoTabs billingInfoTabs
     */
    public void setBillingInfoTabs(final List billingInfoTabs){
    	// Stores the given list reference without a copy.
    	this.billingInfoTabs = billingInfoTabs;
    }

    /**
     * Get Billing Info Tabs(請求先情報タブ一覧).
     * @return billingInfoTabs
     */
    public List getBillingInfoTabs(){
    	return this.billingInfoTabs;
    }

    /**
     * Set Is Success(成功判定).
     * @param isSuccess isSuccess
     */
    public void setIsSuccess(final String isSuccess){
    	this.isSuccess = isSuccess;
    }

    /**
     * Get Is Success(成功判定).
     * @return isSuccess
     */
    public String getIsSuccess(){
    	return this.isSuccess;
    }

    /**
     * Set Output Message(出力時メッセージ).
     * @param message message
     */
    public void setMessage(final String message){
    	this.message = message;
    }

    /**
     * Get Output Message(出力時メッセージ).
     * @return message
     */
    public String getMessage(){
    	return this.message;
    }


	/**
	 * Prints all 18 fields, including both billing lists in full. Null values show as 'null'.
	 */
	@Override
	public String toString() {
		return "ConvertDetailToDetailPTOutput{" +
				"structure='" + structure + '\'' +
				", corpId='" + corpId + '\'' +
				", channel='" + channel + '\'' +
				", tenant='" + tenant + '\'' +
				", userGroup='" + userGroup + '\'' +
				", instCategory='" + instCategory + '\'' +
				", institution='" + institution + '\'' +
				", billingInfoList='" + billingInfoList + '\'' +
				", name='" + name + '\'' +
				", tenantDisplay='" + tenantDisplay + '\'' +
				", userGroupDisplay='" + userGroupDisplay + '\'' +
				", instCategoryDisplay='" + instCategoryDisplay + '\'' +
				", institutionDisplay='" + institutionDisplay + '\'' +
				", id='" + id + '\'' +
				", langCode='" + langCode + '\'' +
				", billingInfoTabs='" + billingInfoTabs + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
