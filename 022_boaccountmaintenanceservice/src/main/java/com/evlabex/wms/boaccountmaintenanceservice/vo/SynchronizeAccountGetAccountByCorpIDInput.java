/*
 * Holds the request for a page of accounts by corporate id during synchronize: a structure label,
 * the corporate id, and the current page and page size as boxed integers, all four marked
 * mandatory in the BASE group.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SynchronizeAccountGetAccountByCorpIDInput {

    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private String corpId;
    
    /**
     * Boxed Integer; the setter accepts any value, including null, zero or negative, and unboxing
     * a null throws NullPointerException.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    
    /**
     * Stored as given, with no range check against currentPage or any limit.
     */
    @Mandatory("BASE")
    private Integer pageSize;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setCorpId(String corpId){ this.corpId = corpId; }
    
    public String getCorpId(){ return this.corpId; }
    
    public void setCurrentPage(Integer currentPage){ this.currentPage = currentPage; }
    
    public Integer getCurrentPage(){ return this.currentPage; }
    
    public void setPageSize(Integer pageSize){ this.pageSize = pageSize; }
    
    public Integer getPageSize(){ return this.pageSize; }
    

    @Override
    public String toString() {
        return "SynchronizeAccountGetAccountByCorpIDInput{" +
            "structure='" + structure +'\'' +
            ", corpId='" + corpId +'\'' +
            ", currentPage='" + currentPage +'\'' +
            ", pageSize='" + pageSize +'\'' +
            '}';
    }
}
