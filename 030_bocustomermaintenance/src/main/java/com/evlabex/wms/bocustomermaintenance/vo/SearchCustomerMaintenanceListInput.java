/*
 * Criteria for a paged customer list search, broader than the other search input. It holds session
 * values (tenantSession as a string, channelSession as a raw list), tenant and channel tenant
 * collections, text filters for customer name, customer id, account number and branch, a user_id
 * string, and paging through pageSize and currentPage. Only structure carries @Mandatory, so the
 * other fourteen fields may be left null. The accessors store and return references with no copies
 * or checks.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchCustomerMaintenanceListInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //tenantSession
    private String tenantSession;

    //channelSession
    private List channelSession;

    //tenantValue
    private List tenantValue;

    //customerName
    private String customerName;

    //customerId
    private String customerId;

    //channelTenantMap
    private Map channelTenantMap;

    //channelTenantList
    private List channelTenantList;

    //channelTenantIdList
    private List channelTenantIdList;

    //tenantCodeList
    private List tenantCodeList;

    //accountNumber
    private String accountNumber;

    //pageSize
    private Integer pageSize;

    //currentPage
    private Integer currentPage;

    //branch
    private String branch;

    //user_id
    private String user_id;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    /**
     * tenantSession is a single String while channelSession is a List, so the two session values
     * are read with different types.
     */
    public void setTenantSession(String tenantSession){
        this.tenantSession = tenantSession;
    }
    public String getTenantSession(){
        return this.tenantSession;
    }

    public void setChannelSession(List channelSession){
        this.channelSession = channelSession;
    }
    public List getChannelSession(){
        return this.channelSession;
    }

    /**
     * tenantValue and tenantCodeList are both raw lists, and nothing in this class links one to
     * the other.
     */
    public void setTenantValue(List tenantValue){
        this.tenantValue = tenantValue;
    }
    public List getTenantValue(){
        return this.tenantValue;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return this.customerName;
    }

    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    public String getCustomerId(){
        return this.customerId;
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

    public void setTenantCodeList(List tenantCodeList){
        this.tenantCodeList = tenantCodeList;
    }
    public List getTenantCodeList(){
        return this.tenantCodeList;
    }

    public void setAccountNumber(String accountNumber){
        this.accountNumber = accountNumber;
    }
    public String getAccountNumber(){
        return this.accountNumber;
    }

    /**
     * pageSize and currentPage are nullable Integers, and unboxing either to int while it is unset
     * throws NullPointerException. No range is enforced, so 0 or negative values are kept.
     */
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    public Integer getPageSize(){
        return this.pageSize;
    }

    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    public Integer getCurrentPage(){
        return this.currentPage;
    }

    public void setBranch(String branch){
        this.branch = branch;
    }
    public String getBranch(){
        return this.branch;
    }

    /**
     * The snake_case field gives the accessor names setUser_id and getUser_id, which JavaBeans
     * introspection reads as a property named user_id, so any mapping by property name must use
     * that exact spelling.
     */
    public void setUser_id(String user_id){
        this.user_id = user_id;
    }
    public String getUser_id(){
        return this.user_id;
    }

    /**
     * Prints all fifteen fields in declaration order, each in single quotes, so lists such as
     * tenantCodeList appear in full.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SearchCustomerMaintenanceListInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", tenantSession='").append(tenantSession).append("\'");
       sb.append(", channelSession='").append(channelSession).append("\'");
       sb.append(", tenantValue='").append(tenantValue).append("\'");
       sb.append(", customerName='").append(customerName).append("\'");
       sb.append(", customerId='").append(customerId).append("\'");
       sb.append(", channelTenantMap='").append(channelTenantMap).append("\'");
       sb.append(", channelTenantList='").append(channelTenantList).append("\'");
       sb.append(", channelTenantIdList='").append(channelTenantIdList).append("\'");
       sb.append(", tenantCodeList='").append(tenantCodeList).append("\'");
       sb.append(", accountNumber='").append(accountNumber).append("\'");
       sb.append(", pageSize='").append(pageSize).append("\'");
       sb.append(", currentPage='").append(currentPage).append("\'");
       sb.append(", branch='").append(branch).append("\'");
       sb.append(", user_id='").append(user_id).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
