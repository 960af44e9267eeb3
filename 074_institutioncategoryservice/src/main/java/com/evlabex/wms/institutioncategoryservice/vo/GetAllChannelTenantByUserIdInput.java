/*
 * Asks for a page of channel tenants for a userId. structure and currentPage are marked @Mandatory
 * BASE, while userId and pageSize are not, so either of those may arrive null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllChannelTenantByUserIdInput {

    @Mandatory("BASE")
    private String structure;

    private String userId;
    /**
     * pageSize is a boxed Integer without the mandatory marker that currentPage has, so code
     * reading it has to handle null before unboxing. No range is enforced on either value.
     */
    private Integer pageSize;

    @Mandatory("BASE")
    private Integer currentPage;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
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
       return "GetAllChannelTenantByUserIdInput{" +
             "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", currentPage='" + currentPage + '\'' +
                '}';
   }

}
