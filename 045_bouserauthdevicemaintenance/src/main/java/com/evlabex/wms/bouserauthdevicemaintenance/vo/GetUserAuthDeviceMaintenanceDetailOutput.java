/*
 * Collects a detail result for user authentication device maintenance: a raw detail list, separate
 * raw maps for hard and soft token values, two Integer totals, a customer id, a raw return map,
 * and the structure, success flag and message. No value is derived from another; the totals are
 * set on their own and are not computed from the list or maps, so the caller must keep them
 * consistent. Every field starts null.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUserAuthDeviceMaintenanceDetailOutput {
    private String structure;
    private List detailValue;
    private String isSuccess;
    private String message;
    private Map hardTokenValue;
    private Map softTokenValue;
    /**
     * Boxed Integer rather than int, so an unset total stays null, and unboxing it into an int
     * throws a NullPointerException.
     */
    private Integer totalNumberHardToken;
    /**
     * Named for mobile tokens while the matching map is named for soft tokens; nothing in the
     * class links the count to that map.
     */
    private Integer totalNumberMobileToken;
    private String customerId;
    private Map returnMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailValue(List detailValue) {
        this.detailValue = detailValue;
    }

    public List getDetailValue() {
        return detailValue;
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

    public void setHardTokenValue(Map hardTokenValue) {
        this.hardTokenValue = hardTokenValue;
    }

    public Map getHardTokenValue() {
        return hardTokenValue;
    }

    public void setSoftTokenValue(Map softTokenValue) {
        this.softTokenValue = softTokenValue;
    }

    public Map getSoftTokenValue() {
        return softTokenValue;
    }

    public void setTotalNumberHardToken(Integer totalNumberHardToken) {
        this.totalNumberHardToken = totalNumberHardToken;
    }

    public Integer getTotalNumberHardToken() {
        return totalNumberHardToken;
    }

    public void setTotalNumberMobileToken(Integer totalNumberMobileToken) {
        this.totalNumberMobileToken = totalNumberMobileToken;
    }

    public Integer getTotalNumberMobileToken() {
        return totalNumberMobileToken;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    /**
     * Prints the ten fields and wraps the Integer totals in quotes too, so a count of 3 shows as
     * '3'.
     */
    @Override
    public String toString() {
        return "GetUserAuthDeviceMaintenanceDetailOutput{" +
                "structure='" + structure + '\'' +
                ", detailValue='" + detailValue + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", hardTokenValue='" + hardTokenValue + '\'' +
                ", softTokenValue='" + softTokenValue + '\'' +
                ", totalNumberHardToken='" + totalNumberHardToken + '\'' +
                ", totalNumberMobileToken='" + totalNumberMobileToken + '\'' +
                ", customerId='" + customerId + '\'' +
                ", returnMap='" + returnMap + '\'' +
                '}';
    }
}
