/*
 * Bundles seven inputs for a service-access check. They are the structure name, service, an error
 * list, a service-access value, two tenant ids and a menu code. All seven fields are marked
 * @Mandatory("BASE"), the error list included. The list is held by reference, so whatever is added
 * to it afterwards, here or by the caller, is visible on both sides.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateAccessServiceInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String service;
    @Mandatory("BASE")
    private List errorList;
    @Mandatory("BASE")
    private String serviceAccess;
    @Mandatory("BASE")
    private String corpUserGroupChTenantId;
    @Mandatory("BASE")
    private String menuCode;
    @Mandatory("BASE")
    private String channelTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getService() {
        return service;
    }

    /**
     * Keeps the caller's list object itself rather than a copy.
     */
    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    public void setServiceAccess(String serviceAccess) {
        this.serviceAccess = serviceAccess;
    }

    public String getServiceAccess() {
        return serviceAccess;
    }

    public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
        this.corpUserGroupChTenantId = corpUserGroupChTenantId;
    }

    public String getCorpUserGroupChTenantId() {
        return corpUserGroupChTenantId;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return channelTenantId;
    }

    @Override
    public String toString() {
        // The list prints through its own toString inside quotes; an ArrayList holding A and B
        // gives errorList='[A, B]', and null gives errorList='null'.
        return "ValidateAccessServiceInput{" +
                "structure='" + structure + '\'' +
                ", service='" + service + '\'' +
                ", errorList='" + errorList + '\'' +
                ", serviceAccess='" + serviceAccess + '\'' +
                ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
                ", menuCode='" + menuCode + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
