/*
 * Input for building the detail result report of account groups: an ID list, the group's name and
 * code, an approval opinion in iconMessage, a remark, a pageType and a message. Only structure is
 * marked @Mandatory in the BASE group, and the other seven fields are optional and default to
 * null. The class holds values only and does no checking between them.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailResultReportInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * 账户组ID集合
     */
    private List accountGroupList;
    
    /**
     * 账户组名称
     */
    private String accountGroupName;
    
    /**
     * 账户组code
     */
    private String accountGroupCode;
    
    /**
     * 审批意见
     */
    private String iconMessage;
    
    /**
     * 备注
     */
    private String remark;

    /**
     * Page type string with no comment or mark; this class places no limit on its values.
     */
    private String pageType;

    /**
     * 消息
     */
    private String message;
    


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    
    /**
     * Raw List of account group IDs, stored by reference; it may hold one ID, many IDs or none, or
     * be null.
     */
    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }

    public List getAccountGroupList() {
        return accountGroupList;
    }
    
    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }
    
    /**
     * iconMessage holds the approval opinion text, stored as given.
     */
    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }
    
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
    /**
     * Lists all eight fields in declaration order, with single quotes around each value.
     */
    public String toString() {
        return "ConstructDetailResultReportInput" + "{" +
            "structure='" + structure + "', " +
            "accountGroupList='" + accountGroupList + "', " +
            "accountGroupName='" + accountGroupName + "', " +
            "accountGroupCode='" + accountGroupCode + "', " +
            "iconMessage='" + iconMessage + "', " +
            "remark='" + remark + "', " +
            "pageType='" + pageType + "', " +
            "message='" + message + "'" +
            "}";
    }
}
