/*
 * Input for cutting a filtered task list into pages: a structure name, a page number, a page size
 * and the list itself, all four marked @Mandatory in group BASE.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PreparePagingSearchPendingTaskInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Boxed Integer, so it may be null; there is no range check, and this class does not fix
     * whether counting starts at 0 or 1.
     */
    @Mandatory("BASE")
    private Integer page;

    /**
     * Also unchecked, so zero or a negative size can be stored here.
     */
    @Mandatory("BASE")
    private Integer pageSize;

    /**
     * Raw List stored by reference, with its element type unchecked.
     */
    @Mandatory("BASE")
    private List filteredPtList;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setPage(Integer page){
        this.page = page;
    }

    public Integer getPage(){
        return this.page;
    }

    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }

    public Integer getPageSize(){
        return this.pageSize;
    }

    public void setFilteredPtList(List filteredPtList){
        this.filteredPtList = filteredPtList;
    }

    public List getFilteredPtList(){
        return this.filteredPtList;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // Prints the list through its own toString, so every element appears inside the quotes.
        return "PreparePagingSearchPendingTaskInput{" +

            "structure='" + structure + "', " +

            "page='" + page + "', " +

            "pageSize='" + pageSize + "', " +

            "filteredPtList='" + filteredPtList + "'}";

    }

}
