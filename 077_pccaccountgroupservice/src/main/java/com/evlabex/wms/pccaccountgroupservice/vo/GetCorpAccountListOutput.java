/*
 * Holds the reply for a corp account request: a structure name, a raw corpAccountMap, a String
 * success flag and a message, each with a plain setter and getter.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCorpAccountListOutput {

    private String structure;
    /**
     * The map's key and value types are not declared, so each get returns Object and readers cast
     * it to the type they expect.
     */
    private Map corpAccountMap;
    private String isSuccess;
    private String message;

    /**
     * The map prints through its own toString inside quotes, so a HashMap holding key A mapped to
     * 1 shows as corpAccountMap='{A=1}'.
     */
    public String toString() {
        return "GetCorpAccountListOutput{" +
                "structure='" + structure + '\'' +
                ", corpAccountMap='" + corpAccountMap + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpAccountMap(Map corpAccountMap) {
        this.corpAccountMap = corpAccountMap;
    }

    public Map getCorpAccountMap() {
        return this.corpAccountMap;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

}
