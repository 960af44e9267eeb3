/*
 * Holds the result of an account-group deletion step as plain mutable fields: a structure label, a
 * raw data map, a success flag kept as a String, a message, and one account group's list, code and
 * name. Each setter stores the reference it is given, and each getter hands back that same
 * reference. A caller that changes the returned map or list therefore changes this object's state.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
* OutputVO for Delete Account Group.
*/
@VO
public class DeleteAccountGroupsDetailPTOutput {
    private String structure;
    /**
     * Raw Map, so the compiler fixes no key or value types, and callers must cast what they read.
     */
    private Map data;
    private String isSuccess;
    private String message;
    
    private List accountGroupList;
    private String accountGroupCode;
    private String accountGroupName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }

    public List getAccountGroupList() {
        return accountGroupList;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }

    public void setAccountGroupName(String accountGroupName) {
        this.accountGroupName = accountGroupName;
    }

    public String getAccountGroupName() {
        return accountGroupName;
    }


    @Override
    public String toString() {
        // Every field is quoted, including the map and the list, whose own toString supplies the
        // text; a null field appears as 'null'.
        return "DeleteAccountGroupsDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", data='" + data + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountGroupList='" + accountGroupList + '\'' +
                ", accountGroupCode='" + accountGroupCode + '\'' +
                ", accountGroupName='" + accountGroupName + '\'' +
                '}';
    }
}
