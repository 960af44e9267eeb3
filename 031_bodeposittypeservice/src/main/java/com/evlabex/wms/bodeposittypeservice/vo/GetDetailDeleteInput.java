/*
 * Carries a structure string and an untyped returnData map as one input object. Both fields are
 * reached only through their accessors, and toString prints them.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailDeleteInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * returnData is a raw Map with no Mandatory marker. It stays null until set, and the setter
     * keeps the caller's map.
     */
    private Map returnData;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return returnData;
    }

    @Override
    public String toString() {
        return "GetDetailDeleteInput{" + "structure='" + structure + '\'' +
                ", returnData='" + returnData + '\'' +
                '}';
    }
}
