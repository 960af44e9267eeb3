/*
 * Output value object that repeats the pagination input fields and adds isSuccess and message to
 * report the outcome. Its structure field has no Mandatory annotation, unlike the input's, and
 * every field starts null until a setter runs.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class InitializePaginationOutput {

    private String structure;
    private Integer currentPage;
    private Integer pageSize;
    private Integer offsetPage;
    /**
     * isSuccess is a String, not a boolean, so readers compare text; a null here means it was
     * never set.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setOffsetPage(Integer offsetPage) {
        this.offsetPage = offsetPage;
    }

    public Integer getOffsetPage() {
        return offsetPage;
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

    /**
     * String concatenation turns null fields into the text null and wraps numbers in quotes too,
     * e.g. pageSize='10'.
     */
    public String toString() {
        return "InitializePaginationOutput{" + "structure='" + structure + '\'' + ", currentPage='" + currentPage + '\'' + ", pageSize='" + pageSize + '\'' + ", offsetPage='" + offsetPage + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
