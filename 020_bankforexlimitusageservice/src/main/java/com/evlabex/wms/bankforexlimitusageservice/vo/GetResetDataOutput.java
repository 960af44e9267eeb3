/*
 * Returns reset data as a raw list of bank forex limit usage entries, plus structure, isSuccess
 * and message strings. All four fields are plain holders with no checks. The getter returns the
 * same list reference the setter stored.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetResetDataOutput {
    
    private String structure;
    
    private String isSuccess;
    
    private String message;
    
    /**
     * Raw List with untyped elements. In toString an empty ArrayList prints as '[]' and a null
     * list as 'null'.
     */
    private List bankForexLimitUsageList;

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


    public void setBankForexLimitUsageList(List bankForexLimitUsageList) {
        this.bankForexLimitUsageList = bankForexLimitUsageList;
    }

    public List getBankForexLimitUsageList() {
        return bankForexLimitUsageList;
    }



    @Override
    public String toString() {
        return "GetResetDataOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "', " +
               "bankForexLimitUsageList='" + bankForexLimitUsageList + "'"+"}";
    }

}
