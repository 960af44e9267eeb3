/*
 * Mutable input bean holding a structure string and a raw map of details; values pass through
 * setters and getters untouched.
 */
package com.evlabex.wms.businesscalenderservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetValuefromMapDetailInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so key and value types are unchecked, and the setter keeps the caller's own
     * instance rather than a copy.
     */
    private Map detailBusiness;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param detailBusiness the detailBusiness to set
     */
    public void setDetailBusiness(Map detailBusiness) {
        this.detailBusiness = detailBusiness;
    }

    /**
     * @return the detailBusiness
     */
    public Map getDetailBusiness() {
        return detailBusiness;
    }

    @Override
    public String toString() {
        // The map is rendered by its own toString inside quotes, so an empty HashMap shows as
        // detailBusiness='{}'.
        return "GetValuefromMapDetailInput{" +
                "structure='" + structure + '\'' +
                ", detailBusiness='" + detailBusiness + '\'' +
                '}';
    }
}
