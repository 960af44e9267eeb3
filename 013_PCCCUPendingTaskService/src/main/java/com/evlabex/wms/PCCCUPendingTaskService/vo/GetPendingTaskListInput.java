/*
 * Carries the request for a paged, filtered list of pending tasks. It bundles the table names to
 * read from, paging and sort settings, the executing user with channel, tenant and role context,
 * and optional search filters such as amounts, dates, reference and account numbers. Fields
 * flagged with the framework's Mandatory marker for BASE sit beside optional ones with no marker,
 * and the class itself checks nothing. Every setter stores its argument as given, and the boxed
 * Integer, Long and BigDecimal types let any numeric value stay null when unset.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetPendingTaskListInput {

    // task list
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String parentTable;
    @Mandatory("BASE")
    private String taskInstanceTable;
    
    // page
    @Mandatory("BASE")
    private Integer pageSize;
    /**
     * sortColumn and sortType have no marker and no default here, so an unset sort leaves both
     * null.
     */
    private String sortColumn;
    private String sortType;
    
    // executor
    @Mandatory("BASE")
    private String channelTenantTable;
    /**
     * userId and dateFormat are flagged mandatory; dateFormat is held as text only, and nothing in
     * this class parses it or applies it to fromDate or toDate.
     */
    @Mandatory("BASE")
    private String userId;    
    @Mandatory("BASE")    
    private String dateFormat;
    
    // advance search
    @Mandatory("BASE")
    private String searchCategory;
    /**
     * referenceType through fileName carry no marker and may stay null, unlike searchCategory just
     * above, which is flagged mandatory.
     */
    private String referenceType;
    private String dateType;     
    /**
     * trxAmount is a BigDecimal, so its scale is kept: 10 and 10.00 are different values to equals
     * and print differently in toString.
     */
    private java.math.BigDecimal trxAmount;
    private String referenceNo;
    /**
     * fromDate and toDate are boxed Long values with no check that fromDate is not after toDate;
     * an unset bound stays null.
     */
    private Long fromDate;
    private Long toDate;
    private String fileName;
    
    //role
    @Mandatory("BASE")
    private String roleCode;
    
    /**
     * channelTenantMap, channelTenantList and channelTenantIdList are raw collections with no
     * element types; each is stored by reference, so the caller's later changes show through the
     * getters.
     */
    @Mandatory("BASE")
    private Map channelTenantMap;
    
    @Mandatory("BASE")
    private List channelTenantList;
    
    @Mandatory("BASE")
    private List channelTenantIdList;
    
    @Mandatory("BASE")
    private String channelCode;    
    
    /**
     * page is a boxed Integer kept apart from pageSize; the class does not relate them or compute
     * any offset from them.
     */
    @Mandatory("BASE")
    private Integer page;
   
    //search
    private String debitAccountNo;
    /**
     * trxCurrencyCode, like debitAccountNo above it, is an optional text filter with no marker.
     */
    private String trxCurrencyCode;
    
    
    /**
     * corporateId and tenantCode are both flagged mandatory but are separate strings; nothing here
     * checks that they belong together.
     */
    @Mandatory("BASE")
    private String corporateId;
    
    @Mandatory("BASE")
    private String tenantCode;
    
    /**
     * billingId, institutionCode, wfStatusCode and serviceCode are optional and carry no marker.
     */
    private String billingId;
    private String institutionCode;
    private String wfStatusCode;
    private String serviceCode;
    
    /**
     * rangeAmountType is free text; nothing here links it to trxAmount.
     */
    private String rangeAmountType;
    
    /**
     * corpUserGroupChTenantId and authLimitSchemeTenantId are flagged mandatory and held as plain
     * strings.
     */
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;
    
    @Mandatory("BASE")
    private String authLimitSchemeTenantId;
    
    /**
     * menuCodeList is the only optional collection in the class; it is a raw List with no element
     * type and may stay null.
     */
    private List menuCodeList;



    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setParentTable(String parentTable){
        this.parentTable = parentTable;
    }

    public String getParentTable(){
        return this.parentTable;
    }

    public void setTaskInstanceTable(String taskInstanceTable){
        this.taskInstanceTable = taskInstanceTable;
    }

    public String getTaskInstanceTable(){
        return this.taskInstanceTable;
    }



    /**
     * Accepts null because pageSize is boxed; a caller that unboxes the getter's result into an
     * int would then get a NullPointerException.
     */
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }

    public Integer getPageSize(){
        return this.pageSize;
    }

    public void setSortColumn(String sortColumn){
        this.sortColumn = sortColumn;
    }

    public String getSortColumn(){
        return this.sortColumn;
    }

    public void setSortType(String sortType){
        this.sortType = sortType;
    }

    public String getSortType(){
        return this.sortType;
    }


    /**
     * Stores the table name as text; no check is made that it names a real table.
     */
    public void setChannelTenantTable(String channelTenantTable){
        this.channelTenantTable = channelTenantTable;
    }

    public String getChannelTenantTable(){
        return this.channelTenantTable;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return this.userId;
    }

    public void setDateFormat(String dateFormat){
        this.dateFormat = dateFormat;
    }

    public String getDateFormat(){
        return this.dateFormat;
    }


    public void setSearchCategory(String searchCategory){
        this.searchCategory = searchCategory;
    }

    public String getSearchCategory(){
        return this.searchCategory;
    }

    public void setReferenceType(String referenceType){
        this.referenceType = referenceType;
    }

    public String getReferenceType(){
        return this.referenceType;
    }

    public void setDateType(String dateType){
        this.dateType = dateType;
    }

    public String getDateType(){
        return this.dateType;
    }

    public void setTrxAmount(java.math.BigDecimal trxAmount){
        this.trxAmount = trxAmount;
    }

    public java.math.BigDecimal getTrxAmount(){
        return this.trxAmount;
    }

    public void setReferenceNo(String referenceNo){
        this.referenceNo = referenceNo;
    }

    public String getReferenceNo(){
        return this.referenceNo;
    }

    /**
     * Stores the Long as given; there is no unit or range conversion in this class.
     */
    public void setFromDate(Long fromDate){
        this.fromDate = fromDate;
    }

    public Long getFromDate(){
        return this.fromDate;
    }

    public void setToDate(Long toDate){
        this.toDate = toDate;
    }

    public Long getToDate(){
        return this.toDate;
    }

    public void setFileName(String fileName){
        this.fileName = fileName;
    }

    public String getFileName(){
        return this.fileName;
    }


    /**
     * roleCode is flagged mandatory on its field, but like every setter here this one accepts
     * null.
     */
    public void setRoleCode(String roleCode){
        this.roleCode = roleCode;
    }

    public String getRoleCode(){
        return this.roleCode;
    }

    public void setChannelTenantMap(Map channelTenantMap){
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap(){
        return this.channelTenantMap;
    }

    public void setChannelTenantList(List channelTenantList){
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList(){
        return this.channelTenantList;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList(){
        return this.channelTenantIdList;
    }

    public void setChannelCode(String channelCode){
        this.channelCode = channelCode;
    }

    public String getChannelCode(){
        return this.channelCode;
    }

    public void setPage(Integer page){
        this.page = page;
    }

    public Integer getPage(){
        return this.page;
    }

    public void setDebitAccountNo(String debitAccountNo){
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo(){
        return this.debitAccountNo;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode){
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode(){
        return this.trxCurrencyCode;
    }

    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return this.corporateId;
    }

    public void setTenantCode(String tenantCode){
        this.tenantCode = tenantCode;
    }

    public String getTenantCode(){
        return this.tenantCode;
    }

    public void setBillingId(String billingId){
        this.billingId = billingId;
    }

    public String getBillingId(){
        return this.billingId;
    }

    public void setInstitutionCode(String institutionCode){
        this.institutionCode = institutionCode;
    }

    public String getInstitutionCode(){
        return this.institutionCode;
    }

    public void setWfStatusCode(String wfStatusCode){
        this.wfStatusCode = wfStatusCode;
    }

    public String getWfStatusCode(){
        return this.wfStatusCode;
    }

    public void setServiceCode(String serviceCode){
        this.serviceCode = serviceCode;
    }

    public String getServiceCode(){
        return this.serviceCode;
    }

    public void setRangeAmountType(String rangeAmountType){
        this.rangeAmountType = rangeAmountType;
    }

    public String getRangeAmountType(){
        return this.rangeAmountType;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId){
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId(){
        return this.corpUserGroupChTenantId;
    }

    public void setAuthLimitSchemeTenantId(String authLimitSchemeTenantId){
        this.authLimitSchemeTenantId = authLimitSchemeTenantId;
    }

    public String getAuthLimitSchemeTenantId(){
        return this.authLimitSchemeTenantId;
    }
    
    public void setMenuCodeList(List menuCodeList){
        this.menuCodeList = menuCodeList;
    }

    public List getMenuCodeList(){
        return this.menuCodeList;
    }

    /**
     * Builds one line with all 35 fields in declaration order, each value in single quotes; unset
     * fields print as 'null', pageSize 20 prints as pageSize='20', and collections use their own
     * toString, for example channelTenantIdList='[a, b]'.
     */
    public String toString() {
        return "GetPendingTaskListInput{" + 
	"structure='" + structure + "'" +
	", parentTable='" + parentTable + "'" +
	", taskInstanceTable='" + taskInstanceTable + "'" +
	", pageSize='" + pageSize + "'" +
	", sortColumn='" + sortColumn + "'" +
	", sortType='" + sortType + "'" +
	", channelTenantTable='" + channelTenantTable + "'" +
	", userId='" + userId + "'" + 
	", dateFormat='" + dateFormat + "'" +
	", searchCategory='" + searchCategory + "'" +
	", referenceType='" + referenceType + "'" +
	", dateType='" + dateType + "'" +
	", trxAmount='" + trxAmount + "'" +
	", referenceNo='" + referenceNo + "'" +
	", fromDate='" + fromDate + "'" +
	", toDate='" + toDate + "'" +
	", fileName='" + fileName + "'" +
	", roleCode='" + roleCode + "'" +
	", channelTenantMap='" + channelTenantMap + "'" +
	", channelTenantList='" + channelTenantList + "'" +
	", channelTenantIdList='" + channelTenantIdList + "'" +
	", channelCode='" + channelCode + "'" +
	", page='" + page + "'" +
	", debitAccountNo='" + debitAccountNo + "'" +
	", trxCurrencyCode='" + trxCurrencyCode + "'" +
	", corporateId='" + corporateId + "'" +
	", tenantCode='" + tenantCode + "'" +
	", billingId='" + billingId + "'" +
	", institutionCode='" + institutionCode + "'" +
	", wfStatusCode='" + wfStatusCode + "'" +
	", serviceCode='" + serviceCode + "'" +
	", rangeAmountType='" + rangeAmountType + "'" +
	", corpUserGroupChTenantId='" + corpUserGroupChTenantId + "'" +
	", authLimitSchemeTenantId='" + authLimitSchemeTenantId + "'" +
  	", menuCodeList='" + menuCodeList + "'" + 
  	"}";
    }
}
