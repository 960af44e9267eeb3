/*
 * Carries the result of an edit-package-menu request: structure, service and menu lists, a
 * menu-tenant map, parent menu values, and an isSuccess and message pair. No field carries
 * @Mandatory, and every field is set and read through plain accessors. All collections are raw
 * types, so their element and key types rest on whatever code fills them. The bean keeps
 * references only and makes no copies, so a list passed to a setter and later changed by the
 * caller changes what the getter returns.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetEditPackageMenuOutput {

    private String structure;
    private List serviceList;
    private String parentCodeTemp;
    private String parentMenuChnTntId;
    /**
     * Raw Map, so the compiler checks neither key nor value types.
     */
    private Map menuTenantList;
    private List packageMenuList;
    private List menusGroup;
    private List menusList;
    /**
     * A String, not a boolean, so any text or null can be stored; nothing in this class ties it to
     * message.
     */
    private String isSuccess;
    private String message;

    public GetEditPackageMenuOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
    }

    public void setParentCodeTemp(String parentCodeTemp) {
        this.parentCodeTemp = parentCodeTemp;
    }

    public String getParentCodeTemp() {
        return parentCodeTemp;
    }

    public void setParentMenuChnTntId(String parentMenuChnTntId) {
        this.parentMenuChnTntId = parentMenuChnTntId;
    }

    public String getParentMenuChnTntId() {
        return parentMenuChnTntId;
    }

    /**
     * Keeps the map reference itself rather than a copy.
     */
    public void setMenuTenantList(Map menuTenantList) {
        this.menuTenantList = menuTenantList;
    }

    public Map getMenuTenantList() {
        return menuTenantList;
    }

    public void setPackageMenuList(List packageMenuList) {
        this.packageMenuList = packageMenuList;
    }

    public List getPackageMenuList() {
        return packageMenuList;
    }

    public void setMenusGroup(List menusGroup) {
        this.menusGroup = menusGroup;
    }

    public List getMenusGroup() {
        return menusGroup;
    }

    public void setMenusList(List menusList) {
        this.menusList = menusList;
    }

    public List getMenusList() {
        return menusList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Collections print through their own toString inside quotes, so an empty serviceList shows as
     * serviceList='[]' and a null one as serviceList='null'.
     */
    public String toString() {
        return "GetEditPackageMenuOutput{" + "structure='" + structure +"'" + ", serviceList='" + serviceList +"'" + ", parentCodeTemp='" + parentCodeTemp +"'" + ", parentMenuChnTntId='" + parentMenuChnTntId +"'" + ", menuTenantList='" + menuTenantList +"'" + ", packageMenuList='" + packageMenuList +"'" + ", menusGroup='" + menusGroup +"'" + ", menusList='" + menusList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
