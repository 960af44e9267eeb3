/*
 * Pairs a structure label, annotated Mandatory with group "BASE", with an unannotated raw dataMap,
 * both set and read through plain accessors.
 */
package com.evlabex.wms.pccutransactioninquiryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SaveHostDataToDataBaseInput {

    @Mandatory ("BASE")
    private String structure;

    /**
     * Raw Map held by reference. Its entries are unchecked, and the map itself may be null.
     */
    private Map dataMap;

    public SaveHostDataToDataBaseInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDataMap(Map dataMap) {
        this.dataMap = dataMap;
    }

    public Map getDataMap() {
        return dataMap;
    }

    @Override
    public String toString() {
        return "SaveHostDataToDataBaseInput{" +
            "structure='" + structure + '\'' +
            ", dataMap='" + dataMap + '\'' +
            '}';
    }
}
