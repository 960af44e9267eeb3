/*
 * Collects the reply for an account-group detail request: structure, a String success flag and a
 * message, a raw detail list, a raw output map and a raw account-group list. Every field starts
 * null and is filled only by its setter. The getters return the stored references, so later edits
 * made through them are visible in this object.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DetailAccountGroupOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw collection fields: callers must cast the elements they read, and no null or empty check
     * happens here.
     */
    private List corpAccountGroupDetailList;
    private Map outputMap;
    private List accountGroupList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setCorpAccountGroupDetailList(List corpAccountGroupDetailList) {
        this.corpAccountGroupDetailList = corpAccountGroupDetailList;
    }

    public List getCorpAccountGroupDetailList() {
        return corpAccountGroupDetailList;
    }

    public void setOutputMap(Map outputMap) {
        this.outputMap = outputMap;
    }

    public Map getOutputMap() {
        return outputMap;
    }

    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }

    public List getAccountGroupList() {
        return accountGroupList;
    }

    public String toString() {
        // Quotes each field; collections print through their own toString and nulls print as
        // 'null'.
        return "DetailAccountGroupOutput{" + "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", corpAccountGroupDetailList='" + corpAccountGroupDetailList + '\'' +
                ", outputMap='" + outputMap + '\'' +
                ", accountGroupList='" + accountGroupList + '\'' +
                '}';
    }
    

}
