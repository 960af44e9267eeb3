/*
 * Carries the results of a paging step: a textual success flag and message plus four Integer
 * figures for list size, index range and page count. The class computes none of them; it stores
 * whatever its setters receive, and every field is null until set.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePagingSearchPendingTaskOutput {
    private String isSuccess;
    private String message;
    /**
     * filteredPtListSize is held apart from any list, so it is just a number and not kept in step
     * with a list's actual size.
     */
    private Integer filteredPtListSize;
    /**
     * fromIndex and toIndex carry no enforced order or bound; nothing here requires fromIndex to
     * be at most toIndex or either to lie within filteredPtListSize.
     */
    private Integer fromIndex;
    private Integer toIndex;
    /**
     * totalPage is a boxed Integer and may be null, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer totalPage;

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

    public void setFilteredPtListSize(Integer filteredPtListSize) {
        this.filteredPtListSize = filteredPtListSize;
    }

    public Integer getFilteredPtListSize() {
        return filteredPtListSize;
    }

    public void setFromIndex(Integer fromIndex) {
        this.fromIndex = fromIndex;
    }

    public Integer getFromIndex() {
        return fromIndex;
    }

    public void setToIndex(Integer toIndex) {
        this.toIndex = toIndex;
    }

    public Integer getToIndex() {
        return toIndex;
    }

    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return totalPage;
    }

    @Override
    public String toString() {
        // Numbers are quoted like strings, e.g. fromIndex='0'.
        return "PreparePagingSearchPendingTaskOutput{" +
               "isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               ", filteredPtListSize='" + filteredPtListSize + '\'' +
               ", fromIndex='" + fromIndex + '\'' +
               ", toIndex='" + toIndex + '\'' +
               ", totalPage='" + totalPage + '\'' +
               '}';
    }
}
