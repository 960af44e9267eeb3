/*
 * Carries the input for applying a set of package changes to other packages as a mutable bean. It
 * holds a structure string, a selected-package map, a channel tenant id list, thirteen change
 * lists and a creator string. The change lists are grouped as five add lists, three update lists
 * and five delete lists. Every field starts null and is read and written only through its own
 * getter and setter. toString prints all seventeen fields in the order they are declared.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ApplyChangeToOtherPackageInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * This is a raw Map, so keys and values are untyped here and callers must cast what they read
     * out. The setter keeps the caller's map by reference, so later changes to that map show
     * through the getter.
     */
    private Map selectedPackage;

    /**
     * This is a raw List, like every other list in this class. Element types are fixed only by the
     * code that fills and reads it.
     */
    private List channelTenantIdList;

    /**
     * There are add lists for charge, limit, service hour, menu and service. The update lists
     * further down cover only charge, limit and service hour.
     */
    private List addChargeList;

    private List addLimitList;

    private List addServiceHourList;

    /**
     * Like the other lists, this one is stored as given, with no copy and no null or empty check.
     */
    private List updateChargeList;

    private List updateLimitList;

    /**
     * The verb comes last in this name, unlike updateChargeList and updateLimitList. Its accessors
     * are therefore getServiceHourUpdateList and setServiceHourUpdateList.
     */
    private List serviceHourUpdateList;

    private List addMenuList;

    private List addServiceList;

    /**
     * The five delete lists mirror the five add lists: charge, limit, service hour, menu and
     * service.
     */
    private List deleteChargeList;

    private List deleteLimitList;

    private List deleteServiceHourList;

    private List deleteMenuList;

    private List deleteServiceList;

    /**
     * This is a plain string with no check. It stays null until setCreatedBy is called.
     */
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSelectedPackage(Map selectedPackage) {
        this.selectedPackage = selectedPackage;
    }

    public Map getSelectedPackage() {
        return selectedPackage;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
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


    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Every value is wrapped in single quotes, so a null field prints as 'null'. Lists and maps
     * print through their own toString; a standard empty HashMap, for example, gives
     * selectedPackage='{}'.
     */
    public String toString() {
        return "ApplyChangeToOtherPackageInput{" +
            "structure='" + structure + "', " +
            "selectedPackage='" + selectedPackage + "', " +
            "channelTenantIdList='" + channelTenantIdList + "', " +
            "addChargeList='" + addChargeList + "', " +
            "addLimitList='" + addLimitList + "', " +
            "addServiceHourList='" + addServiceHourList + "', " +
            "updateChargeList='" + updateChargeList + "', " +
            "updateLimitList='" + updateLimitList + "', " +
            "serviceHourUpdateList='" + serviceHourUpdateList + "', " +
            "addMenuList='" + addMenuList + "', " +
            "addServiceList='" + addServiceList + "', " +
            "deleteChargeList='" + deleteChargeList + "', " +
            "deleteLimitList='" + deleteLimitList + "', " +
            "deleteServiceHourList='" + deleteServiceHourList + "', " +
            "deleteMenuList='" + deleteMenuList + "', " +
            "deleteServiceList='" + deleteServiceList + "', " +
            "createdBy='" + createdBy + "'" +
        "}";
    }
}
