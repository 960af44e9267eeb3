/*
 * Collects search filters, customer name and id, together with paging values and a raw list, under
 * a mandatory structure string. Every field is a mutable reference that is set and read as is. No
 * defaults or ranges are applied, and nothing keeps currentPage and pageSize consistent with each
 * other.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchInput {

    @Mandatory(value="BASE")
    private String structure;
    private String customerName;
    private String customerId;
    /**
     * Boxed Integer, so it stays null until set. No lower bound is enforced, so zero or negative
     * values pass through unchanged.
     */
    private Integer currentPage;
    /**
     * Also nullable with no range check, so code that divides or multiplies by it must handle null
     * and zero itself.
     */
    private Integer pageSize;
    /**
     * Raw List held by reference: the caller's list is stored, not copied, so later changes to it
     * alter this input.
     */
    private List channelTenantIdListReturn;

    public GetSearchInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    public String toString() {
        // Null Integer fields print as 'null', which tells an unset page apart from page zero in
        // logs.
        return "GetSearchInput{" + "structure='" + structure +"'" + ", customerName='" + customerName +"'" + ", customerId='" + customerId +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + ", channelTenantIdListReturn='" + channelTenantIdListReturn +"'" + "}";
    }
}
