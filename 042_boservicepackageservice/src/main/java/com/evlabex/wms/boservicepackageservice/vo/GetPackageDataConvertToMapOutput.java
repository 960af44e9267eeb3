/*
 * Carries package data in two shapes: five raw maps named selected…Data and five raw lists named
 * package…List, covering charge, limit, menu, service-hour and service data. It also carries the
 * structure string plus a String success flag and a message. Every pair is a plain field with a
 * setter and a getter that store and return the same reference, with no copying or cross-checking.
 * This class does not keep a map in step with its list. Any field left unset reads back as null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetPackageDataConvertToMapOutput {

    private String structure;
    /**
     * The five selected maps are independent fields. Setting one does not fill or clear another,
     * and nothing here derives a map from the matching list.
     */
    private Map selectedPackageChargeData;
    private Map selectedPackageLimitData;
    private Map selectedPackageMenuData;
    private Map selectedPackageServiceHourData;
    private Map selectedPackageServiceData;
    /**
     * These lists are raw types, so their element types are not checked. A reader that casts an
     * element to the wrong type fails only at that cast.
     */
    private List packageChargeList;
    private List packageLimitList;
    private List packageServiceHourList;
    private List packageMenuList;
    private List packageServiceList;
    /**
     * A String flag whose accepted values are set by the producer. Nothing in this class limits
     * them.
     */
    private String isSuccess;
    private String message;

    public GetPackageDataConvertToMapOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setSelectedPackageChargeData(Map selectedPackageChargeData) {
        this.selectedPackageChargeData = selectedPackageChargeData;
    }

    public Map getSelectedPackageChargeData() {
        return selectedPackageChargeData;
    }

    public void setSelectedPackageLimitData(Map selectedPackageLimitData) {
        this.selectedPackageLimitData = selectedPackageLimitData;
    }

    public Map getSelectedPackageLimitData() {
        return selectedPackageLimitData;
    }

    public void setSelectedPackageMenuData(Map selectedPackageMenuData) {
        this.selectedPackageMenuData = selectedPackageMenuData;
    }

    public Map getSelectedPackageMenuData() {
        return selectedPackageMenuData;
    }

    public void setSelectedPackageServiceHourData(Map selectedPackageServiceHourData) {
        this.selectedPackageServiceHourData = selectedPackageServiceHourData;
    }

    public Map getSelectedPackageServiceHourData() {
        return selectedPackageServiceHourData;
    }

    public void setSelectedPackageServiceData(Map selectedPackageServiceData) {
        this.selectedPackageServiceData = selectedPackageServiceData;
    }

    public Map getSelectedPackageServiceData() {
        return selectedPackageServiceData;
    }

    public void setPackageChargeList(List packageChargeList) {
        this.packageChargeList = packageChargeList;
    }

    public List getPackageChargeList() {
        return packageChargeList;
    }

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return packageLimitList;
    }

    public void setPackageServiceHourList(List packageServiceHourList) {
        this.packageServiceHourList = packageServiceHourList;
    }

    public List getPackageServiceHourList() {
        return packageServiceHourList;
    }

    public void setPackageMenuList(List packageMenuList) {
        this.packageMenuList = packageMenuList;
    }

    public List getPackageMenuList() {
        return packageMenuList;
    }

    public void setPackageServiceList(List packageServiceList) {
        this.packageServiceList = packageServiceList;
    }

    public List getPackageServiceList() {
        return packageServiceList;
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
     * Lists all thirteen fields in declaration order, each in single quotes. A null map or list
     * prints as 'null', and set ones use their own toString output.
     */
    public String toString() {
        return "GetPackageDataConvertToMapOutput{" + "structure='" + structure +"'" + ", selectedPackageChargeData='" + selectedPackageChargeData +"'" + ", selectedPackageLimitData='" + selectedPackageLimitData +"'" + ", selectedPackageMenuData='" + selectedPackageMenuData +"'" + ", selectedPackageServiceHourData='" + selectedPackageServiceHourData +"'" + ", selectedPackageServiceData='" + selectedPackageServiceData +"'" + ", packageChargeList='" + packageChargeList +"'" + ", packageLimitList='" + packageLimitList +"'" + ", packageServiceHourList='" + packageServiceHourList +"'" + ", packageMenuList='" + packageMenuList +"'" + ", packageServiceList='" + packageServiceList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
