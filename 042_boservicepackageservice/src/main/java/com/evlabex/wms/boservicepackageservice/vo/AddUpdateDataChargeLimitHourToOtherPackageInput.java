/*
 * Holds ten mutable request values: a structure string, pckgChnTntIdMap, three raw lists, three
 * more raw maps, hourFormat and packageCode. It matches
 * AddUpdateDataChargeLimitHourToCustomPackageInput field for field, except that pckgChnTntIdMap
 * and packageCode stand where that class has pckgTntIdMap and corporateId. Accessors only store
 * and return references, with no checks or copies, and every field is null until set.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddUpdateDataChargeLimitHourToOtherPackageInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map declared ahead of the lists; toString follows the declaration order and prints it
     * second, right after structure.
     */
    private Map pckgChnTntIdMap;

    /**
     * Raw lists such as this one take any element type, so a caller must cast elements read back
     * through the getter.
     */
    private List addChargeList;

    private List addLimitList;

    private List addServiceHourList;

    /**
     * The three selected-data maps are raw, so any key or value type compiles. Nothing here limits
     * which keys are present.
     */
    private Map selectedPackageServiceHourData;

    private Map selectedPackageLimitData;

    private Map selectedPackageChargeData;

    private String hourFormat;

    /**
     * Stored exactly as given, with no trimming or format check; null and empty values pass
     * through unchanged.
     */
    private String packageCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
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

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String toString() {
        // Quotes every value, maps and lists too, and shows an unset field as 'null'. For example,
        // it prints packageCode='null' when setPackageCode was never called.
        return "AddUpdateDataChargeLimitHourToOtherPackageInput{" +
                "structure='" + structure + '\'' +
                ", pckgChnTntIdMap='" + pckgChnTntIdMap + '\'' +
                ", addChargeList='" + addChargeList + '\'' +
                ", addLimitList='" + addLimitList + '\'' +
                ", addServiceHourList='" + addServiceHourList + '\'' +
                ", selectedPackageServiceHourData='" + selectedPackageServiceHourData + '\'' +
                ", selectedPackageLimitData='" + selectedPackageLimitData + '\'' +
                ", selectedPackageChargeData='" + selectedPackageChargeData + '\'' +
                ", hourFormat='" + hourFormat + '\'' +
                ", packageCode='" + packageCode + '\'' +
                '}';
    }
}
