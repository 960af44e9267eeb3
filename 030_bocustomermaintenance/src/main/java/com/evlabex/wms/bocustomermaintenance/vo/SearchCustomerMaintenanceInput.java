/*
 * Criteria for a paged customer search. It holds text filters (customerName, userId,
 * accountNumber, userName), paging through currentPage and pageSize, and channel tenant scoping
 * through a raw Map and two raw Lists, plus an unmarked tenantList. structure and the three
 * channel tenant fields carry @Mandatory with value BASE, while none of the filters or paging
 * values do. The accessors only store and return references.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchCustomerMaintenanceInput {

    //structure
    @Mandatory(value = "BASE")
    private String structure;

    //customerName
    private String customerName;

    //userId
    private String userId;

    //accountNumber
    private String accountNumber;

    //currentPage
    private Integer currentPage;

    //tenantList
    private List tenantList;

    //userName
    private String userName;

    //pageSize
    private Integer pageSize;

    //channelTenantMap
    @Mandatory(value = "BASE")
    private Map channelTenantMap;

    //channelTenantList
    @Mandatory(value = "BASE")
    private List channelTenantList;

    //channelTenantIdList
    @Mandatory(value = "BASE")
    private List channelTenantIdList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setCustomerName(String customerName){
        this.customerName = customerName;
    }
    public String getCustomerName(){
        return this.customerName;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return this.userId;
    }

    public void setAccountNumber(String accountNumber){
        this.accountNumber = accountNumber;
    }
    public String getAccountNumber(){
        return this.accountNumber;
    }

    /**
     * currentPage is an Integer, so it may be null, and unboxing it, as in int p =
     * getCurrentPage(), throws NullPointerException when it is unset.
     */
    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    public Integer getCurrentPage(){
        return this.currentPage;
    }

    public void setTenantList(List tenantList){
        this.tenantList = tenantList;
    }
    public List getTenantList(){
        return this.tenantList;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }
    public String getUserName(){
        return this.userName;
    }

    /**
     * pageSize is likewise a nullable Integer with no range check, so zero or negative values are
     * stored as given.
     */
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    public Integer getPageSize(){
        return this.pageSize;
    }

    /**
     * channelTenantMap, channelTenantList and channelTenantIdList are three separate references,
     * and nothing here keeps them consistent; for example, the id list need not match the map's
     * keys.
     */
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

    /**
     * Writes all eleven fields in declaration order. Integer values print as numbers, for example
     * currentPage='2', and nulls print as 'null'.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SearchCustomerMaintenanceInput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", customerName='").append(customerName).append("\'");
       sb.append(", userId='").append(userId).append("\'");
       sb.append(", accountNumber='").append(accountNumber).append("\'");
       sb.append(", currentPage='").append(currentPage).append("\'");
       sb.append(", tenantList='").append(tenantList).append("\'");
       sb.append(", userName='").append(userName).append("\'");
       sb.append(", pageSize='").append(pageSize).append("\'");
       sb.append(", channelTenantMap='").append(channelTenantMap).append("\'");
       sb.append(", channelTenantList='").append(channelTenantList).append("\'");
       sb.append(", channelTenantIdList='").append(channelTenantIdList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
