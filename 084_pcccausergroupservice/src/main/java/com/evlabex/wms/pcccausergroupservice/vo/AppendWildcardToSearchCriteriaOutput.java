/*
 * Reply holding the structure string, a text success flag, a message and searchCriteria, all plain
 * strings set and read without checks. The class stores searchCriteria exactly as given and alters
 * nothing.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {
    private String structure;
    private String isSuccess;
    private String message;
    private String searchCriteria;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return this.searchCriteria;
    }

    /**
     * Builds the text in a StringBuffer, one append per field in declaration order. For example, a
     * null structure and searchCriteria abc give structure='null', ..., searchCriteria='abc'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("AppendWildcardToSearchCriteriaOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", searchCriteria='" + searchCriteria + '\'');
        sb.append('}');

        return sb.toString();
    }
}
