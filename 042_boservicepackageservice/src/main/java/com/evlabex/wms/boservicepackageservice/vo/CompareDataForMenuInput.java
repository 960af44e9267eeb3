/*
 * Holds the input for a menu comparison: three raw maps for menus, services and schedules, three
 * raw lists for the same kinds, and the structure string. Only structure carries @Mandatory with
 * value BASE. The maps are declared in the order menus, service, schedule, while the lists follow
 * the order menus, schedule, service.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForMenuInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * The maps are ordered menus, service, schedule, but the lists below are ordered menus,
     * schedule, service. Match the fields by name, not by position.
     */
    private Map convertedMenusMap;

    private Map convertedServiceMap;

    private Map convertedScheduleMap;

    /**
     * All three lists are raw and stored by reference, with no null or empty check in the setters.
     */
    private List menusList;

    private List scheduleList;

    private List serviceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setConvertedMenusMap(Map convertedMenusMap) {
        this.convertedMenusMap = convertedMenusMap;
    }

    public Map getConvertedMenusMap() {
        return convertedMenusMap;
    }

    public void setConvertedServiceMap(Map convertedServiceMap) {
        this.convertedServiceMap = convertedServiceMap;
    }

    public Map getConvertedServiceMap() {
        return convertedServiceMap;
    }

    public void setConvertedScheduleMap(Map convertedScheduleMap) {
        this.convertedScheduleMap = convertedScheduleMap;
    }

    public Map getConvertedScheduleMap() {
        return convertedScheduleMap;
    }

    public void setMenusList(List menusList) {
        this.menusList = menusList;
    }

    public List getMenusList() {
        return menusList;
    }

    public void setScheduleList(List scheduleList) {
        this.scheduleList = scheduleList;
    }

    public List getScheduleList() {
        return scheduleList;
    }

    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }

    public List getServiceList() {
        return serviceList;
    }

    /**
     * Fields print in declaration order, so the schedule list appears before the service list.
     * Each value sits in single quotes, and a null prints as 'null'.
     */
    public String toString() {
        return "CompareDataForMenuInput{" +
            "structure='" + structure + "', " +
            "convertedMenusMap='" + convertedMenusMap + "', " +
            "convertedServiceMap='" + convertedServiceMap + "', " +
            "convertedScheduleMap='" + convertedScheduleMap + "', " +
            "menusList='" + menusList + "', " +
            "scheduleList='" + scheduleList + "', " +
            "serviceList='" + serviceList + "'" +
        "}";
    }
}
