/*
 * Holds the request for saving service hours: the structure value, an hourFormat String, a raw
 * pckgChnTntIdMap and a raw list of service hour entries. Only structure carries the Mandatory
 * marker with "BASE", and the class itself enforces nothing. The other three fields may therefore
 * stay null.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SaveServiceHourInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * No pattern is checked here; whatever format text the caller sets is stored and returned
     * unchanged.
     */
    private String hourFormat;
    private Map pckgChnTntIdMap;
    private List serviceHourList;

    public SaveServiceHourInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHourFormat(String hourFormat) {
        this.hourFormat = hourFormat;
    }

    public String getHourFormat() {
        return hourFormat;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    public String toString() {
        return "SaveServiceHourInput{" + "structure='" + structure +"'" + ", hourFormat='" + hourFormat +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + ", serviceHourList='" + serviceHourList +"'" + "}";
    }
}
