package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
@SuppressWarnings("rawtypes")
public class GetDetailPendingTaskInput {
    @Mandatory(value="BASE")
    private String structure;
    /**
     * This is a Map, not JSON text, and it is kept as the same reference the caller passed.
     */
    private Map parentJSON;
    private Map detailJSON;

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
     * @param parentJSON the parentJSON to set
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    /**
     * @return the parentJSON
     */
    public Map getParentJSON() {
        return parentJSON;
    }

    /**
     * @param detailJSON the detailJSON to set
     */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    /**
     * @return the detailJSON
     */
    public Map getDetailJSON() {
        return detailJSON;
    }

    /**
     * A missing map prints as 'null' rather than as an empty map.
     */
    @Override
    public String toString() {
        return "GetDetailPendingTaskInput{" + 
           "structure='" + structure + '\'' +
           ", parentJSON='" + parentJSON + '\'' +
           ", detailJSON='" + detailJSON + '\'' +
           '}';
    }
}
