/*
 * Holds the input for editing an account group's detail. It pairs two raw lists,
 * dataBaseAccountGroupList and updateAGTenantList, with the creator, creation date, channel,
 * corporate id, a String named fkAccountGroupTntUpdated and the group code. The structure label
 * and both lists carry the Mandatory annotation with the BASE group; the other six fields have no
 * annotation and default to null. Setters keep the references they receive and getters return
 * them, so the lists stay shared with the caller.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EditAccountGroupDetailInput {
    @Mandatory ("BASE")
    private String structure;
    /**
     * Raw List: elements come back as Object and need a cast wherever they are read.
     */
    @Mandatory ("BASE")
    private List dataBaseAccountGroupList;
    @Mandatory ("BASE")
    private List updateAGTenantList;
    private String createdBy;
    /**
     * A boxed Long, so it can be null when unset; unboxing a null value to long throws
     * NullPointerException.
     */
    private Long createdDate;
    private String channel;
    private String corpId;
    private String fkAccountGroupTntUpdated;
    private String accountGroupCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDataBaseAccountGroupList(List dataBaseAccountGroupList) {
        this.dataBaseAccountGroupList = dataBaseAccountGroupList;
    }

    public List getDataBaseAccountGroupList() {
        return dataBaseAccountGroupList;
    }

    public void setUpdateAGTenantList(List updateAGTenantList) {
        this.updateAGTenantList = updateAGTenantList;
    }

    public List getUpdateAGTenantList() {
        return updateAGTenantList;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setFkAccountGroupTntUpdated(String fkAccountGroupTntUpdated) {
        this.fkAccountGroupTntUpdated = fkAccountGroupTntUpdated;
    }

    public String getFkAccountGroupTntUpdated() {
        return fkAccountGroupTntUpdated;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }

    public String toString() {
        // Lists all nine fields, each in quotes; the Long date prints as its decimal digits, or as
        // 'null' when unset.
        return "EditAccountGroupDetailInput{" + "structure='" + structure + '\'' +
                ", dataBaseAccountGroupList='" + dataBaseAccountGroupList + '\'' +
                ", updateAGTenantList='" + updateAGTenantList + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdDate='" + createdDate + '\'' +
                ", channel='" + channel + '\'' +
                ", corpId='" + corpId + '\'' +
                ", fkAccountGroupTntUpdated='" + fkAccountGroupTntUpdated + '\'' +
                ", accountGroupCode='" + accountGroupCode + '\'' + 
                '}';
    }
}
