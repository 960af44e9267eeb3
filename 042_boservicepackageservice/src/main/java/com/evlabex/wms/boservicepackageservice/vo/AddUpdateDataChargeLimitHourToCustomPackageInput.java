/*
 * Holds ten mutable request values: a structure string, three raw lists, four raw maps and two
 * plain strings, each reached only through its own getter and setter pair. No method checks or
 * changes a value. Each setter stores the given reference as is and each getter hands the same
 * reference back, so a list or map the caller changes after setting is seen here too. Every field
 * is null until its setter runs.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddUpdateDataChargeLimitHourToCustomPackageInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List with no element type, so the compiler accepts any elements and readers must cast
     * each one themselves.
     */
    private List addChargeList;

    private List addLimitList;

    private List addServiceHourList;

    /**
     * Raw Map, like the other three maps here, so keys and values are unchecked Objects. The class
     * places no rule on which keys exist.
     */
    private Map selectedPackageServiceHourData;

    private Map selectedPackageLimitData;

    private Map selectedPackageChargeData;

    private Map pckgTntIdMap;

    /**
     * Plain string with no format check; an empty or null value is kept exactly as given.
     */
    private String hourFormat;

    private String corporateId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setSelectedPackageServiceHourData(Map selectedPackageServiceHourData) {
        this.selectedPackageServiceHourData = selectedPackageServiceHourData;
    }

    public Map getSelectedPackageServiceHourData() {
        return selectedPackageServiceHourData;
    }

    public void setSelectedPackageLimitData(Map selectedPackageLimitData) {
        this.selectedPackageLimitData = selectedPackageLimitData;
    }

    public Map getSelectedPackageLimitData() {
        return selectedPackageLimitData;
    }

    public void setSelectedPackageChargeData(Map selectedPackageChargeData) {
        this.selectedPackageChargeData = selectedPackageChargeData;
    }

    public Map getSelectedPackageChargeData() {
        return selectedPackageChargeData;
    }

    public void setPckgTntIdMap(Map pckgTntIdMap) {
        this.pckgTntIdMap = pckgTntIdMap;
    }

    public Map getPckgTntIdMap() {
        return pckgTntIdMap;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    @Override
    public String toString() {
        // Each value is put inside single quotes, lists and maps included, and a null field prints
        // as 'null' through string concatenation. For example, with only structure set to X the
        // text begins AddUpdateDataChargeLimitHourToCustomPackageInput{structure='X',
        // addChargeList='null'.
        return "AddUpdateDataChargeLimitHourToCustomPackageInput{" +
                "structure='" + structure + '\'' +
                ", addChargeList='" + addChargeList + '\'' +
                ", addLimitList='" + addLimitList + '\'' +
                ", addServiceHourList='" + addServiceHourList + '\'' +
                ", selectedPackageServiceHourData='" + selectedPackageServiceHourData + '\'' +
                ", selectedPackageLimitData='" + selectedPackageLimitData + '\'' +
                ", selectedPackageChargeData='" + selectedPackageChargeData + '\'' +
                ", pckgTntIdMap='" + pckgTntIdMap + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", corporateId='" + corporateId + '\'' +
                '}';
    }
}
