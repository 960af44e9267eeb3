/*
 * Holds the result of the package menu and charge query for consolidation. It carries the
 * structure string, a success flag and message kept as Strings, and six raw maps for menu, service
 * and schedule data and three kinds of charge data. Each map is stored and returned by reference
 * with no checks. toString prints all nine fields in declaration order, each wrapped in single
 * quotes.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetPackageMenuAndChargeDataForConsolidationOutput {

    private String structure;
    /**
     * A String, not a boolean.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw Map, like the five below, so key and value types are not checked.
     */
    private Map menuMap;
    private Map serviceMap;
    private Map scheduleMap;
    /**
     * Kept apart from chargeNonFinMap and chargeScheduleMap. Nothing here links the three charge
     * maps, so callers fill each one separately.
     */
    private Map chargeFinMap;
    private Map chargeNonFinMap;
    private Map chargeScheduleMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setMenuMap(Map menuMap) {
        this.menuMap = menuMap;
    }

    public Map getMenuMap() {
        return menuMap;
    }

    public void setServiceMap(Map serviceMap) {
        this.serviceMap = serviceMap;
    }

    public Map getServiceMap() {
        return serviceMap;
    }

    public void setScheduleMap(Map scheduleMap) {
        this.scheduleMap = scheduleMap;
    }

    public Map getScheduleMap() {
        return scheduleMap;
    }

    public void setChargeFinMap(Map chargeFinMap) {
        this.chargeFinMap = chargeFinMap;
    }

    public Map getChargeFinMap() {
        return chargeFinMap;
    }

    public void setChargeNonFinMap(Map chargeNonFinMap) {
        this.chargeNonFinMap = chargeNonFinMap;
    }

    public Map getChargeNonFinMap() {
        return chargeNonFinMap;
    }

    public void setChargeScheduleMap(Map chargeScheduleMap) {
        this.chargeScheduleMap = chargeScheduleMap;
    }

    public Map getChargeScheduleMap() {
        return chargeScheduleMap;
    }

    @Override
    public String toString() {
        // Each map is printed in full, so this string grows with the maps' contents.
        return "GetPackageMenuAndChargeDataForConsolidationOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", menuMap='" + menuMap + '\'' +
                ", serviceMap='" + serviceMap + '\'' +
                ", scheduleMap='" + scheduleMap + '\'' +
                ", chargeFinMap='" + chargeFinMap + '\'' +
                ", chargeNonFinMap='" + chargeNonFinMap + '\'' +
                ", chargeScheduleMap='" + chargeScheduleMap + '\'' +
                '}';
    }
}
