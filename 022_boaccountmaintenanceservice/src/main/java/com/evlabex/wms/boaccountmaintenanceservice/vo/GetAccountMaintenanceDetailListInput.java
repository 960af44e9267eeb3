/*
 * Paged query request for account maintenance details: a structure string, optional customerId and
 * accountNo filters, and the paging values pageSize and currentPage. Fields are plain accessors
 * with no defaults or bounds.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountMaintenanceDetailListInput {
    @Mandatory("BASE")
    private String structure;
    private String customerId;
    private String accountNo;
    /**
     * Boxed Integers, so both paging values may be null; no range is checked here, so zero or
     * negative values pass through unchanged.
     */
    private Integer pageSize;
    private Integer currentPage;
    
    public void setStructure(String structure){
        this.structure = structure;
    }
    
    public String getStructure(){
        return this.structure;
    }
    
    public void setCustomerId(String customerId){
        this.customerId = customerId;
    }
    
    public String getCustomerId(){
        return this.customerId;
    }
    
    public void setAccountNo(String accountNo){
        this.accountNo = accountNo;
    }
    
    public String getAccountNo(){
        return this.accountNo;
    }
    
    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    
    public Integer getPageSize(){
        return this.pageSize;
    }
    
    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    
    public Integer getCurrentPage(){
        return this.currentPage;
    }
    
    @Override
    public String toString(){
        // The two Integer fields are printed without quotes, unlike the strings, so a missing page
        // shows as pageSize=null.
        return "GetAccountMaintenanceDetailListInput{" +
                "structure='" + structure + '\'' +
                ", customerId='" + customerId + '\'' +
                ", accountNo='" + accountNo + '\'' +
                ", pageSize=" + pageSize +
                ", currentPage=" + currentPage +
                '}';
    }
}
