/*
 * Gathers the lookup keys for a detail query (customer id and name, channel code and corporate id)
 * plus paging values, under a mandatory structure string. All fields start null and are copied in
 * and out unchanged. This class does not decide which keys must be present together.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserAuthDeviceMaintenanceDetailInput {

    /**
     * Only this field carries the Mandatory BASE tag; every other key may stay null as far as this
     * class is concerned.
     */
    @Mandatory(value="BASE")
    private String structure;
    private String customerId;
    private String customerName;
    private String channelCode;
    private String corporateId;
    /**
     * Nullable Integer with no bounds check, so paging arithmetic elsewhere must guard against
     * null, zero or negative numbers.
     */
    private Integer currentPage;
    /**
     * Same as currentPage: nullable, unbounded and stored exactly as given.
     */
    private Integer pageSize;

    public GetUserAuthDeviceMaintenanceDetailInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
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

    public String toString() {
        // Each field is printed between quotes and a null becomes the text null, so an empty
        // string shows as '' and an unset value as 'null'.
        return "GetUserAuthDeviceMaintenanceDetailInput{" + "structure='" + structure +"'" + ", customerId='" + customerId +"'" + ", customerName='" + customerName +"'" + ", channelCode='" + channelCode +"'" + ", corporateId='" + corporateId +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + "}";
    }
}
