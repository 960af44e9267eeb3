package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This class holds the input params of AddAuthorizedLimitScheme
 * Operation.
 */
@VO
public class AddAuthorizedLimitSchemeInput {
    @Mandatory("BASE")
    private String structure;
    private Map parentJSON;
    private Map detailJSON;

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
     * This function is used to set the value of parentJSON.
     */
    public void setParentJSON(Map parentJSON) {
        // This stores the caller's map reference rather than a copy, so later changes to that map
        // show through getParentJSON.
        this.parentJSON = parentJSON;
    }

    /**
     * This function is used to get the value of parentJSON.
     *
     * @return parentJSON is Map.
     */
    public Map getParentJSON() {
        return parentJSON;
    }

    /**
     * This function is used to set the value of detailJSON.
     */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    /**
     * This function is used to get the value of detailJSON.
     *
     * @return detailJSON is Map.
     */
    public Map getDetailJSON() {
        return detailJSON;
    }

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // Each map is printed through its own toString inside single quotes, and an unset field
        // prints as 'null'. For example: AddAuthorizedLimitSchemeInput{structure='S',
        // parentJSON='null', detailJSON='null'}.
        return "AddAuthorizedLimitSchemeInput{"
                    + "structure='" + structure + '\''
                    + ", parentJSON='" + parentJSON + '\''
                    + ", detailJSON='" + detailJSON + '\''
                    + '}';
    }
}
