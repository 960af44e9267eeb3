/*
 * Output value object that repeats every field of PrepareUICriteriaPendingTaskInput with the same
 * names and types, and adds isSuccess and message. Because the names match, a copy by property
 * name moves the criteria across unchanged. Nothing here sets defaults, so all eight fields start
 * null.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareUICriteriaPendingTaskOutput {

    private String structure;
    private String sortColumn;
    private String sortType;
    /**
     * Long like the input's fromDate, so a copied null stays null rather than becoming 0.
     */
    private Long fromDate;
    private Long toDate;
    private String identifierKey;
    /**
     * Plain String set by the caller; this class gives it no default and makes no check on it.
     */
    private String isSuccess;
    private String message;

    public PrepareUICriteriaPendingTaskOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSortColumn(String sortColumn) {
        this.sortColumn = sortColumn;
    }

    public String getSortColumn() {
        return sortColumn;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }

    public void setFromDate(Long fromDate) {
        this.fromDate = fromDate;
    }

    public Long getFromDate() {
        return fromDate;
    }

    public void setToDate(Long toDate) {
        this.toDate = toDate;
    }

    public Long getToDate() {
        return toDate;
    }

    public void setIdentifierKey(String identifierKey) {
        this.identifierKey = identifierKey;
    }

    public String getIdentifierKey() {
        return identifierKey;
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
        return "PrepareUICriteriaPendingTaskOutput{" + "structure='" + structure +"'" + ", sortColumn='" + sortColumn +"'" + ", sortType='" + sortType +"'" + ", fromDate='" + fromDate +"'" + ", toDate='" + toDate +"'" + ", identifierKey='" + identifierKey +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
