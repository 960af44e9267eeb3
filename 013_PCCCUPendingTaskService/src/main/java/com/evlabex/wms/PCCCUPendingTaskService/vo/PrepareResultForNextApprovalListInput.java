/*
 * Holds the inputs for building the next approval list: structure and task instance names, tenant,
 * corporate, service and menu codes, currency codes with an amount and rounding scale, and raw
 * lists and maps. Fields are filled one by one through setters and read back through getters.
 * Nothing is derived, converted or checked inside the class. Eight of the seventeen fields carry
 * @Mandatory("BASE") and the rest carry no marker. toString prints all seventeen in declaration
 * order.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class PrepareResultForNextApprovalListInput {


    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String taskInstanceName;
    /**
     * userList has no marker and may stay null. It is a raw List kept by reference, so its element
     * type is not checked and later changes by the caller show through getUserList.
     */
    private List userList;
    @Mandatory("BASE")
    private String tenantCode;
    /**
     * The two currency codes are independent strings. The class never compares them and does not
     * check whether they differ.
     */
    private String trxCurrencyCode;
    private String localCurrencyCode;
    /**
     * Both maps are raw, so key and value types are unchecked and lookups need casts. The setters
     * store the caller's map itself, so it must not be modified elsewhere unless that change is
     * wanted here too.
     */
    private Map configPropertiesMap;
    private Map rateMap;
    /**
     * trxAmount may be null. roundScale is a separate nullable Integer, and no code in this class
     * applies it to trxAmount or to any rate from rateMap.
     */
    private BigDecimal trxAmount;
    private Integer roundScale;
    /**
     * This is the only marked collection. It is held by reference like the others, and an empty
     * list is stored as readily as a full one.
     */
    @Mandatory("BASE")
    private List channelTenantIdList;
    @Mandatory("BASE")
    private String corporateId;
    /**
     * trxType and debitAccountNo are optional plain strings, stored without trimming or format
     * checks.
     */
    private String trxType;
    private String debitAccountNo;
    @Mandatory("BASE")
    private String serviceCode;
    @Mandatory("BASE")
    private String menuCode;
    /**
     * The last marked field. Like the others, it can still be null if setPreviousUserGroupId was
     * never called.
     */
    @Mandatory("BASE")
    private String previousUserGroupId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTaskInstanceName(String taskInstanceName) {
        this.taskInstanceName = taskInstanceName;
    }

    public String getTaskInstanceName() {
        return taskInstanceName;
    }

    public void setUserList(List userList) {
        this.userList = userList;
    }

    public List getUserList() {
        return userList;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTrxCurrencyCode(String trxCurrencyCode) {
        this.trxCurrencyCode = trxCurrencyCode;
    }

    public String getTrxCurrencyCode() {
        return trxCurrencyCode;
    }

    public void setLocalCurrencyCode(String localCurrencyCode) {
        this.localCurrencyCode = localCurrencyCode;
    }

    public String getLocalCurrencyCode() {
        return localCurrencyCode;
    }

    public void setConfigPropertiesMap(Map configPropertiesMap) {
        this.configPropertiesMap = configPropertiesMap;
    }

    public Map getConfigPropertiesMap() {
        return configPropertiesMap;
    }

    public void setRateMap(Map rateMap) {
        this.rateMap = rateMap;
    }

    public Map getRateMap() {
        return rateMap;
    }

    public void setTrxAmount(BigDecimal trxAmount) {
        this.trxAmount = trxAmount;
    }

    public BigDecimal getTrxAmount() {
        return trxAmount;
    }

    public void setRoundScale(Integer roundScale) {
        this.roundScale = roundScale;
    }

    public Integer getRoundScale() {
        return roundScale;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setPreviousUserGroupId(String previousUserGroupId) {
        this.previousUserGroupId = previousUserGroupId;
    }

    public String getPreviousUserGroupId() {
        return previousUserGroupId;
    }

    /**
     * trxAmount is appended through BigDecimal.toString, so a value built as new
     * BigDecimal("1E+3") prints as '1E+3', not '1000'. Maps print through their own toString, for
     * example '{k=v}'.
     */
    @Override
    public String toString() {
        return new StringBuilder("PrepareResultForNextApprovalListInput{").
                append("structure").append("=").append("'").append(structure).append("', ").
                append("taskInstanceName").append("=").append("'").append(taskInstanceName).append("', ").
                append("userList").append("=").append("'").append(userList).append("', ").
                append("tenantCode").append("=").append("'").append(tenantCode).append("', ").
                append("trxCurrencyCode").append("=").append("'").append(trxCurrencyCode).append("', ").
                append("localCurrencyCode").append("=").append("'").append(localCurrencyCode).append("', ").
                append("configPropertiesMap").append("=").append("'").append(configPropertiesMap).append("', ").
                append("rateMap").append("=").append("'").append(rateMap).append("', ").
                append("trxAmount").append("=").append("'").append(trxAmount).append("', ").
                append("roundScale").append("=").append("'").append(roundScale).append("', ").
                append("channelTenantIdList").append("=").append("'").append(channelTenantIdList).append("', ").
                append("corporateId").append("=").append("'").append(corporateId).append("', ").
                append("trxType").append("=").append("'").append(trxType).append("', ").
                append("debitAccountNo").append("=").append("'").append(debitAccountNo).append("', ").
                append("serviceCode").append("=").append("'").append(serviceCode).append("', ").
                append("menuCode").append("=").append("'").append(menuCode).append("', ").
                append("previousUserGroupId").append("=").append("'").append(previousUserGroupId).append("'").
                append("}").toString();
    }
}
