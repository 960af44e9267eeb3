/*
 * Request bean for checking access to a service, carrying the service and its access value, two
 * tenant identifiers, the menu code and an error list. All seven fields carry the BASE mandatory
 * marker, the error list included. References are stored as given, so the errorList passed in is
 * the same object a later reader gets back.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateAccessServiceInput {

    @Mandatory ("BASE")
    private String                             structure;
    @Mandatory ("BASE")
    private String                             service;
    /**
     * This is a raw List, so element types are not checked. Because the getter returns the stored
     * reference, anything added through it also lands in the caller's original list.
     */
    @Mandatory ("BASE")
    private List                               errorList;
    @Mandatory ("BASE")
    private String                             serviceAccess;
    @Mandatory ("BASE")
    private String                             corpUserGroupChTenantId;
    @Mandatory ("BASE")
    private String                             menuCode;
    @Mandatory ("BASE")
    private String                             channelTenantId;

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

    /**
     * The list prints through its own toString inside quotes, so a standard list holding one entry
     * E1 shows as errorList='[E1]'.
     */
    public String toString() {
        return "ValidateAccessServiceInput{" + "structure='" + structure + '\'' +
               ", service='" + service + '\'' +
               ", errorList='" + errorList + '\'' +
               ", serviceAccess='" + serviceAccess + '\'' +
               ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' +
               ", menuCode='" + menuCode + '\'' +
               ", channelTenantId='" + channelTenantId + '\'' + '}';
      }
}
