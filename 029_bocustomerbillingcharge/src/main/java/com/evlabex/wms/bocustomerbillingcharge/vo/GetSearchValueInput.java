/*
 * Collects the filters for a corporate search: the mandatory structure string, two raw tenant
 * lists, corporate id and name, a channel code, and paging values. Fields are plain storage with
 * no checks, and toString prints them all for logging.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchValueInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Both tenant lists are raw Lists with no element type and are stored by reference, so the
     * caller's later edits remain visible through the getters.
     */
    private List tenantListInput;
    private List tenantSession;
    private String corporateId;
    private String corporateName;
    private String channelCode;
    /**
     * Integer wrappers, so the page size and page below may be null when not sent; this class
     * applies no default, lower bound or range check, and zero or negative values pass through as
     * given.
     */
    private Integer pageSize;
    private Integer curentPage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setTenantListInput(List tenantListInput) {
        this.tenantListInput = tenantListInput;
    }

    public List getTenantListInput() {
        return this.tenantListInput;
    }

    public void setTenantSession(List tenantSession) {
        this.tenantSession = tenantSession;
    }

    public List getTenantSession() {
        return this.tenantSession;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    public void setCorporateName(String corporateName) {
        this.corporateName = corporateName;
    }

    public String getCorporateName() {
        return this.corporateName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    /**
     * The accessor names follow the field name exactly, so renaming the field or these methods
     * changes the JavaBean property name that callers and tools see.
     */
    public void setCurentPage(Integer curentPage) {
        this.curentPage = curentPage;
    }

    public Integer getCurentPage() {
        return this.curentPage;
    }

    @Override
    public String toString() {
        return "GetSearchValueInput{" +
                "structure='" + structure + '\'' +
                ", tenantListInput='" + tenantListInput + '\'' +
                ", tenantSession='" + tenantSession + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", corporateName='" + corporateName + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", pageSize='" + pageSize + '\'' +
                ", curentPage='" + curentPage + '\'' +
                '}';
    }
}
