/*
 * Output value object carrying a single searchCriteria string with the structure string and the
 * isSuccess and message pair. The class itself appends nothing; it only stores whatever text the
 * setter receives and returns it unchanged.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

    private String structure;
    /**
     * Kept exactly as set, including null or empty text; no wildcard or trimming is applied here.
     */
    private String searchCriteria;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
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

    public String toString() {
        return "AppendWildcardToSearchCriteriaOutput{" + "structure='" + structure + '\'' + ", searchCriteria='" + searchCriteria + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
