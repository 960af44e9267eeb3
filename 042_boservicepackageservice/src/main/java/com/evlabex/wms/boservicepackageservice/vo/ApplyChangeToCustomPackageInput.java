/*
 * Holds twenty mutable request values in one bean: four strings, one raw map and fifteen raw
 * lists. The lists are grouped into add, update and delete sets, plus tenantCodeList and
 * channelTenantIdList. Each setter keeps the given reference and each getter returns it, with no
 * checks, copies or defaults, so every field stays null until set and a caller's later edits to a
 * list show through. Nothing here stops the same item from appearing in both an add list and a
 * delete list, or checks any list against another.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ApplyChangeToCustomPackageInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * The only Map in the class, raw like the rest, so its keys and values are unchecked Objects.
     */
    private Map specialCustomerData;

    /**
     * Adds for charges, limits and service hours come first, then their three update lists, then
     * menu and service adds, then five delete lists. toString keeps this order.
     */
    private List addChargeList;

    private List addLimitList;

    private List addServiceHourList;

    private List updateChargeList;

    private List updateLimitList;

    /**
     * The word Update comes last in this name, unlike updateChargeList and updateLimitList, so its
     * accessors are getServiceHourUpdateList and setServiceHourUpdateList rather than a getUpdate
     * form.
     */
    private List serviceHourUpdateList;

    private List addMenuList;

    private List addServiceList;

    /**
     * Delete lists are raw like the add and update lists, so an element's type is known only by
     * casting.
     */
    private List deleteChargeList;

    private List deleteLimitList;

    private List deleteServiceHourList;

    private List deleteMenuList;

    private List deleteServiceList;

    /**
     * Raw List, so the element type of the tenant codes is not fixed here; strings or other
     * objects all compile.
     */
    private List tenantCodeList;

    private String packageCode;

    /**
     * Held as a String, not a boolean, so readers compare text. No value is checked or limited to
     * a fixed set here.
     */
    private String applyToCustomPackage;

    /**
     * Raw list with no link in this class to tenantCodeList; nothing requires the two to have
     * equal length or matching order.
     */
    private List channelTenantIdList;

    /**
     * Stored as given; no default is filled in when it is null.
     */
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSpecialCustomerData(Map specialCustomerData) {
        this.specialCustomerData = specialCustomerData;
    }

    public Map getSpecialCustomerData() {
        return specialCustomerData;
    }

    public void setAddChargeList(List addChargeList) {
        this.addChargeList = addChargeList;
    }

    public List getAddChargeList() {
        return addChargeList;
    }

    public void setAddLimitList(List addLimitList) {
        this.addLimitList = addLimitList;
    }

    public List getAddLimitList() {
        return addLimitList;
    }

    public void setAddServiceHourList(List addServiceHourList) {
        this.addServiceHourList = addServiceHourList;
    }

    public List getAddServiceHourList() {
        return addServiceHourList;
    }

    public void setUpdateChargeList(List updateChargeList) {
        this.updateChargeList = updateChargeList;
    }

    public List getUpdateChargeList() {
        return updateChargeList;
    }

    public void setUpdateLimitList(List updateLimitList) {
        this.updateLimitList = updateLimitList;
    }

    public List getUpdateLimitList() {
        return updateLimitList;
    }

    public void setServiceHourUpdateList(List serviceHourUpdateList) {
        this.serviceHourUpdateList = serviceHourUpdateList;
    }

    public List getServiceHourUpdateList() {
        return serviceHourUpdateList;
    }

    public void setAddMenuList(List addMenuList) {
        this.addMenuList = addMenuList;
    }

    public List getAddMenuList() {
        return addMenuList;
    }

    public void setAddServiceList(List addServiceList) {
        this.addServiceList = addServiceList;
    }

    public List getAddServiceList() {
        return addServiceList;
    }

    public void setDeleteChargeList(List deleteChargeList) {
        this.deleteChargeList = deleteChargeList;
    }

    public List getDeleteChargeList() {
        return deleteChargeList;
    }

    public void setDeleteLimitList(List deleteLimitList) {
        this.deleteLimitList = deleteLimitList;
    }

    public List getDeleteLimitList() {
        return deleteLimitList;
    }

    public void setDeleteServiceHourList(List deleteServiceHourList) {
        this.deleteServiceHourList = deleteServiceHourList;
    }

    public List getDeleteServiceHourList() {
        return deleteServiceHourList;
    }

    public void setDeleteMenuList(List deleteMenuList) {
        this.deleteMenuList = deleteMenuList;
    }

    public List getDeleteMenuList() {
        return deleteMenuList;
    }

    public void setDeleteServiceList(List deleteServiceList) {
        this.deleteServiceList = deleteServiceList;
    }

    public List getDeleteServiceList() {
        return deleteServiceList;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setApplyToCustomPackage(String applyToCustomPackage) {
        this.applyToCustomPackage = applyToCustomPackage;
    }

    public String getApplyToCustomPackage() {
        return applyToCustomPackage;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        // Prints all twenty fields in declaration order, each in single quotes, lists and the map
        // included. An unset list therefore shows as, for example, addChargeList='null'.
        return "ApplyChangeToCustomPackageInput{" +
                "structure='" + structure + '\'' +
                ", specialCustomerData='" + specialCustomerData + '\'' +
                ", addChargeList='" + addChargeList + '\'' +
                ", addLimitList='" + addLimitList + '\'' +
                ", addServiceHourList='" + addServiceHourList + '\'' +
                ", updateChargeList='" + updateChargeList + '\'' +
                ", updateLimitList='" + updateLimitList + '\'' +
                ", serviceHourUpdateList='" + serviceHourUpdateList + '\'' +
                ", addMenuList='" + addMenuList + '\'' +
                ", addServiceList='" + addServiceList + '\'' +
                ", deleteChargeList='" + deleteChargeList + '\'' +
                ", deleteLimitList='" + deleteLimitList + '\'' +
                ", deleteServiceHourList='" + deleteServiceHourList + '\'' +
                ", deleteMenuList='" + deleteMenuList + '\'' +
                ", deleteServiceList='" + deleteServiceList + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", packageCode='" + packageCode + '\'' +
                ", applyToCustomPackage='" + applyToCustomPackage + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", createdBy='" + createdBy + '\'' +
                '}';
    }
}
