/*
 * Holds paging arguments: a structure string, a page number, a page size and a raw list. All four
 * are flagged mandatory under BASE, and setters store them unchecked.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PreparePagingSearchPendingTaskInput {

    @Mandatory (value="BASE")
    private String structure;
    
    /**
     * Boxed Integer. Nothing here checks its range, so zero, negative or oversized values are
     * stored as given. A null page unboxed in arithmetic throws NullPointerException.
     */
    @Mandatory (value="BASE")
    private Integer page;
    
    /**
     * Same as page: no range check here, so a pageSize of zero is accepted and left for callers to
     * guard before any division.
     */
    @Mandatory (value="BASE")
    private Integer pageSize;
    
    /**
     * Raw List stored by reference, with Object elements. toString prints the whole list, so a
     * large list gives a long string.
     */
    @Mandatory (value="BASE")
    private List filteredPtList;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setPage (Integer value) {
        this.page=value;
    }
    
    public Integer getPage () {
        return this.page;
    }
    
    public void setPageSize (Integer value) {
        this.pageSize=value;
    }
    
    public Integer getPageSize () {
        return this.pageSize;
    }
    
    public void setFilteredPtList (List value) {
        this.filteredPtList=value;
    }
    
    public List getFilteredPtList () {
        return this.filteredPtList;
    }
    
    public String toString () {
        
        return "PreparePagingSearchPendingTaskInput"+"{structure='" + structure +  "', page='" + page +  "', pageSize='" + pageSize +  "', filteredPtList='" + filteredPtList +  "'}";
    }
}
