/*
 * Input for confirming account groups in bulk: a list of account group IDs with the corp ID and
 * operating channel, plus an optional input service type and tenant ID list. The fields structure,
 * accountGroupList, corpId and channel are marked @Mandatory in the BASE group, while
 * inputServiceType and tenantIdList carry no such mark. Both lists are raw and kept by reference.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Confirm Account Group Input
 */
@VO
public class ConfirmAccountGroupInput {
    
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * 账户组IDList
     */
    @Mandatory(value = {"BASE"})
    private List accountGroupList;
    
    /**
     * 公司ID
     */
    @Mandatory(value = {"BASE"})
    private String corpId;
    
    /**
     * 操作渠道
     */
    @Mandatory(value = {"BASE"})
    private String channel;
    
    /**
     * 输入类型
     */
    private String inputServiceType;
    /**
     * 租户id
     */
    private List tenantIdList;
    

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    /**
     * Raw List of account group IDs; the element type is unchecked, and the setter keeps the
     * caller's list rather than a copy.
     */
    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }

    public List getAccountGroupList() {
        return accountGroupList;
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
    
    
    public void setInputServiceType(String inputServiceType) {
        this.inputServiceType = inputServiceType;
    }

    public String getInputServiceType() {
        return inputServiceType;
    }
    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }
    public List getTenantIdList() {
        return tenantIdList;
    }
    /**
     * Prints all six fields in declaration order, each in single quotes.
     */
    public String toString() {
        return "ConfirmAccountGroupInput" + "{" +
            "structure='" + structure + "', " +
            "accountGroupList='" + accountGroupList + "', " +
            "corpId='" + corpId + "', " +
            "channel='" + channel + "', " +
            "inputServiceType='" + inputServiceType + "', " +
            "tenantIdList='" + tenantIdList + "'" +
            "}";
    }
}
