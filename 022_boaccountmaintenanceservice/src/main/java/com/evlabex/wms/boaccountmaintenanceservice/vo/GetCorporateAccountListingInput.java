/*
 * Holds the request for a page of corporate accounts: a structure label, an optional account
 * number and corporate id, and page size and current page as boxed integers; only structure is
 * marked mandatory.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateAccountListingInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * Not marked mandatory, so this and corpId may be null; the accessors pass null through
     * unchanged.
     */
    private String accountNo;
    
    private String corpId;
    
    /**
     * Boxed Integer: it may be null, and unboxing a null into an int throws NullPointerException;
     * the same holds for currentPage.
     */
    private Integer pageSize;
    
    private Integer currentPage;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setAccountNo(String accountNo){ this.accountNo = accountNo; }
    
    public String getAccountNo(){ return this.accountNo; }
    
    public void setCorpId(String corpId){ this.corpId = corpId; }
    
    public String getCorpId(){ return this.corpId; }
    
    public void setPageSize(Integer pageSize){ this.pageSize = pageSize; }
    
    public Integer getPageSize(){ return this.pageSize; }
    
    public void setCurrentPage(Integer currentPage){ this.currentPage = currentPage; }
    
    public Integer getCurrentPage(){ return this.currentPage; }
    

    @Override
    public String toString() {
        return "GetCorporateAccountListingInput{" +
            "structure='" + structure +'\'' +
            ", accountNo='" + accountNo +'\'' +
            ", corpId='" + corpId +'\'' +
            ", pageSize='" + pageSize +'\'' +
            ", currentPage='" + currentPage +'\'' +
            '}';
    }
}
