/*
 * Holds the input for changing which tenants belong to an account group. It carries who made the
 * update and when, the group's id and code, two raw lists (accountGroupList and
 * dataBaseAccountGroupList), the corporate id and the channel. Every field except accountGroupCode
 * carries the Mandatory annotation with the BASE group. The class stores each value exactly as set
 * and returns the same reference, so the lists remain shared with whoever supplied them.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EditAccountGroupTenantInput {
    @Mandatory ("BASE")
    private String structure;    
    @Mandatory ("BASE")
    private String updatedBy;
    /**
     * The update date is kept as a String, so its format is whatever the caller supplies; nothing
     * here parses or checks it.
     */
    @Mandatory ("BASE")
    private String updatedDate;
    @Mandatory ("BASE")
    private String accountGroupId;
    /**
     * The only field in this class without the Mandatory annotation.
     */
    private String accountGroupCode;    
    /**
     * Raw List types, so both lists hand back Object elements that the reader must cast.
     */
    @Mandatory ("BASE")
    private List accountGroupList;
    @Mandatory ("BASE")
    private List dataBaseAccountGroupList;   
    @Mandatory ("BASE")
    private String corpId;
    @Mandatory ("BASE")
    private String channel;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
    public String getUpdatedBy() {
        return updatedBy;
    }
    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }
    public String getUpdatedDate() {
        return updatedDate;
    }
    public void setAccountGroupId(String accountGroupId) {
        this.accountGroupId = accountGroupId;
    }
    public String getAccountGroupId() {
        return accountGroupId;
    }
    
    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }
    public String getAccountGroupCode() {
        return accountGroupCode;
    }
    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }
    public List getAccountGroupList() {
        return accountGroupList;
    }
    public void setDataBaseAccountGroupList(List dataBaseAccountGroupList) {
        this.dataBaseAccountGroupList = dataBaseAccountGroupList;
    }
    public List getDataBaseAccountGroupList() {
        return dataBaseAccountGroupList;
    }
    
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }
    public String getCorpId() {
        return corpId;
    }
    public void setChannel(String channel) {
        this.channel = channel;
    }
    public String getChannel() {
        return channel;
    }

    public String toString() {
        // Prints all nine fields in declaration order, each one quoted.
        return "EditAccountGroupTenantInput{" +
                "structure='" + structure + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", updatedDate='" + updatedDate + '\'' +
                ", accountGroupId='" + accountGroupId + '\'' +
                ", accountGroupCode='" + accountGroupCode + '\'' +
                ", accountGroupList='" + accountGroupList + '\'' +
                ", dataBaseAccountGroupList='" + dataBaseAccountGroupList + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
