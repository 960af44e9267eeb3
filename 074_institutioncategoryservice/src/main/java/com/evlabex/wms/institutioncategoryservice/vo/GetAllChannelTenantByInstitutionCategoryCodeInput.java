/*
 * Requests one page of channel tenants for an instCode. structure, instCode, pageSize and
 * currentPage are all marked @Mandatory BASE. None of the setters checks ranges, so zero or
 * negative page values pass through unchanged.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllChannelTenantByInstitutionCategoryCodeInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String instCode;

    /**
     * pageSize and currentPage are boxed Integers. Whether pages count from zero or one is not
     * fixed here, and a null left unchecked would throw when unboxed.
     */
    @Mandatory("BASE")
    private Integer pageSize;

    @Mandatory("BASE")
    private Integer currentPage;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getInstCode() {
        return this.instCode;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }

    @Override
    public String toString() {
       return "GetAllChannelTenantByInstitutionCategoryCodeInput{" +
             "structure='" + structure + '\'' +
                ", instCode='" + instCode + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
   }

}
