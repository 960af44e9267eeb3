/*
 * Holds the four inputs of a paging step: a structure string, page and pageSize numbers and the
 * list to be paged, each tagged @Mandatory("BASE"). It only stores them and does no index
 * arithmetic itself.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PreparePagingSearchPendingTaskInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * page and pageSize are boxed Integers with no range check here, so null, zero or negative
     * values are all stored as given.
     */
    @Mandatory(value="BASE")
    private Integer page;
    @Mandatory(value="BASE")
    private Integer pageSize;
    /**
     * filteredPtList is a raw List held by reference; changes the caller makes after setting it
     * are seen by anyone reading it back.
     */
    @Mandatory(value="BASE")
    private List filteredPtList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getPage() {
        return page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setFilteredPtList(List filteredPtList) {
        this.filteredPtList = filteredPtList;
    }

    public List getFilteredPtList() {
        return filteredPtList;
    }

    @Override
    public String toString() {
        return "PreparePagingSearchPendingTaskInput{" +
               "structure='" + structure + '\'' +
               ", page='" + page + '\'' +
               ", pageSize='" + pageSize + '\'' +
               ", filteredPtList='" + filteredPtList + '\'' +
               '}';
    }
}
