/*
 * Holds seven mutable request values: structure, addMenuList, pckgChnTntIdMap, addServiceList, two
 * raw maps and packageCode. It mirrors AddUpdateMenuServiceToCustomPackageInput, except that
 * pckgChnTntIdMap and packageCode replace pckgTntIdMap and corporateId. Accessors store and return
 * references with no checks, and unset fields stay null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class AddUpdateMenuServiceToOtherPackageInput {
    @Mandatory("BASE")
    private String structure;

    private List addMenuList;

    /**
     * Raw Map placed between the two lists; toString prints it in that same position.
     */
    private Map pckgChnTntIdMap;

    private List addServiceList;

    /**
     * Raw maps accept any key and value types, so readers must cast what they take out.
     */
    private Map selectedPackageServiceData;

    private Map selectedPackageMenuData;

    /**
     * Stored exactly as given, with no trimming or format check.
     */
    private String packageCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAddMenuList(List addMenuList) {
        this.addMenuList = addMenuList;
    }

    public List getAddMenuList() {
        return addMenuList;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setAddServiceList(List addServiceList) {
        this.addServiceList = addServiceList;
    }

    public List getAddServiceList() {
        return addServiceList;
    }

    public void setSelectedPackageServiceData(Map selectedPackageServiceData) {
        this.selectedPackageServiceData = selectedPackageServiceData;
    }

    public Map getSelectedPackageServiceData() {
        return selectedPackageServiceData;
    }

    public void setSelectedPackageMenuData(Map selectedPackageMenuData) {
        this.selectedPackageMenuData = selectedPackageMenuData;
    }

    public Map getSelectedPackageMenuData() {
        return selectedPackageMenuData;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    @Override
    public String toString() {
        // Quotes each value and prints unset ones as 'null', in declaration order from structure
        // to packageCode.
        return "AddUpdateMenuServiceToOtherPackageInput{" +
                "structure='" + structure + '\'' +
                ", addMenuList='" + addMenuList + '\'' +
                ", pckgChnTntIdMap='" + pckgChnTntIdMap + '\'' +
                ", addServiceList='" + addServiceList + '\'' +
                ", selectedPackageServiceData='" + selectedPackageServiceData + '\'' +
                ", selectedPackageMenuData='" + selectedPackageMenuData + '\'' +
                ", packageCode='" + packageCode + '\'' +
                '}';
    }
}
