/*
 * Result bean for paging values. It holds a text success indicator and message plus four boxed
 * Integers: list size, from index, to index and total page count. No computation happens here;
 * each value is only what its setter stored, and any may be null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePagingSearchPendingTaskOutput {

    
    private String isSuccess;
    
    private String message;
    
    /**
     * Stored separately from the list it describes. Nothing here keeps it in step with that list's
     * actual size.
     */
    private Integer filteredPtListSize;
    
    /**
     * Nothing here enforces fromIndex <= toIndex, or that both lie between zero and
     * filteredPtListSize. Callers that pass them to List.subList need those bounds, or that call
     * throws.
     */
    private Integer fromIndex;
    
    private Integer toIndex;
    
    /**
     * Independent of the other three Integers. Nothing here derives it from size or page size.
     */
    private Integer totalPage;
    
    public void setIsSuccess (String value) {
        this.isSuccess=value;
    }
    
    public String getIsSuccess () {
        return this.isSuccess;
    }
    
    public void setMessage (String value) {
        this.message=value;
    }
    
    public String getMessage () {
        return this.message;
    }
    
    public void setFilteredPtListSize (Integer value) {
        this.filteredPtListSize=value;
    }
    
    public Integer getFilteredPtListSize () {
        return this.filteredPtListSize;
    }
    
    public void setFromIndex (Integer value) {
        this.fromIndex=value;
    }
    
    public Integer getFromIndex () {
        return this.fromIndex;
    }
    
    public void setToIndex (Integer value) {
        this.toIndex=value;
    }
    
    public Integer getToIndex () {
        return this.toIndex;
    }
    
    public void setTotalPage (Integer value) {
        this.totalPage=value;
    }
    
    public Integer getTotalPage () {
        return this.totalPage;
    }
    
    public String toString () {
        
        // Each value is quoted, and unset Integers print as null.
        return "PreparePagingSearchPendingTaskOutput"+"{isSuccess='" + isSuccess +  "', message='" + message +  "', filteredPtListSize='" + filteredPtListSize +  "', fromIndex='" + fromIndex +  "', toIndex='" + toIndex +  "', totalPage='" + totalPage +  "'}";
    }
}
