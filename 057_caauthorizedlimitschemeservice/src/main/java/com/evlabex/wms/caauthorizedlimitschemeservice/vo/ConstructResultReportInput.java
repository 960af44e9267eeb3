package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This class holds the input params of ConstructResultReport Operation.
 */
@VO
public class ConstructResultReportInput {
    @Mandatory("BASE")
    private String structure;
    private String iconMessage;
    private Map inputMap;

    /**
     * This function is used to set the value of structure.
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * This function is used to get the value of structure.
     *
     * @return structure is String.
     */
    public String getStructure() {
        return structure;
    }

    /**
     * This function is used to set the value of iconMessage.
     */
    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    /**
     * This function is used to get the value of iconMessage.
     *
     * @return iconMessage is String.
     */
    public String getIconMessage() {
        return iconMessage;
    }

    /**
     * This function is used to set the value of inputMap.
     */
    public void setInputMap(Map inputMap) {
        // This stores the given map reference without copying it, so the caller and this object
        // share one map.
        this.inputMap = inputMap;
    }

    /**
     * This function is used to get the value of inputMap.
     *
     * @return inputMap is Map.
     */
    public Map getInputMap() {
        return inputMap;
    }

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // inputMap is printed in full through its own toString. Unset fields print as 'null', e.g.
        // iconMessage='null'.
        return "ConstructResultReportInput{"
                    + "structure='" + structure + '\''
                    + ", iconMessage='" + iconMessage + '\''
                    + ", inputMap='" + inputMap + '\''
                    + '}';
    }
}
