package com.evlabex.wms.caauthorizedlimitschemeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This class holds the input params of ConstructPTReport Operation.
 */
@VO
public class ConstructPTReportInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * headerData is held here as a field and is also passed separately to the service method. The
     * two are independent references, and nothing in this class ties them together.
     */
    @Mandatory("BASE")
    private Map headerData;
    /**
     * oldValue and newValue are raw Maps with no type parameters, so entries of any type can be
     * stored and every read needs a cast.
     */
    private Map oldValue;
    private Map newValue;
    /**
     * oldValueType and newValueType are free-standing Strings, kept apart from the maps. Nothing
     * here checks that they agree with the map contents.
     */
    private String oldValueType;
    private String newValueType;
    private Map inputMap;
    @Mandatory("BASE")
    private String actionUpdateName;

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
     * This function is used to set the value of headerData.
     */
    public void setHeaderData(Map headerData) {
        // This stores the given map reference, not a copy, so changes the caller makes afterwards
        // are seen through getHeaderData.
        this.headerData = headerData;
    }

    /**
     * This function is used to get the value of headerData.
     *
     * @return headerData is Map.
     */
    public Map getHeaderData() {
        return headerData;
    }

    /**
     * This function is used to set the value of oldValue.
     */
    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    /**
     * This function is used to get the value of oldValue.
     *
     * @return oldValue is Map.
     */
    public Map getOldValue() {
        return oldValue;
    }

    /**
     * This function is used to set the value of newValue.
     */
    public void setNewValue(Map newValue) {
        this.newValue = newValue;
    }

    /**
     * This function is used to get the value of newValue.
     *
     * @return newValue is Map.
     */
    public Map getNewValue() {
        return newValue;
    }

    /**
     * This function is used to set the value of oldValueType.
     */
    public void setOldValueType(String oldValueType) {
        this.oldValueType = oldValueType;
    }

    /**
     * This function is used to get the value of oldValueType.
     *
     * @return oldValueType is String.
     */
    public String getOldValueType() {
        return oldValueType;
    }

    /**
     * This function is used to set the value of newValueType.
     */
    public void setNewValueType(String newValueType) {
        this.newValueType = newValueType;
    }

    /**
     * This function is used to get the value of newValueType.
     *
     * @return newValueType is String
     */
    public String getNewValueType() {
        return newValueType;
    }

    /**
     * This function is used to set the value of inputMap.
     */
    public void setInputMap(Map inputMap) {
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

    /**
     * This function is used to set the value of actionUpdateName.
     */
    public void setActionUpdateName(String actionUpdateName) {
        this.actionUpdateName = actionUpdateName;
    }

    /**
     * This function is used to get the value of actionUpdateName.
     *
     * @return actionUpdateName is String.
     */
    public String getActionUpdateName() {
        return actionUpdateName;
    }

    /**.
     * This function returns the String representation of an object
     *
     * @return String
     */
    public String toString() {
        // Every map, including the whole headerData, is printed in full through its own toString,
        // so the text grows with the size of the maps. Unset fields print as 'null'.
        return "ConstructPTReportInput{"
                    + "structure='" + structure + '\''
                    + ", headerData='" + headerData + '\''
                    + ", oldValue='" + oldValue + '\''
                    + ", newValue='" + newValue + '\''
                    + ", oldValueType='" + oldValueType + '\''
                    + ", newValueType='" + newValueType + '\''
                    + ", inputMap='" + inputMap + '\''
                    + ", actionUpdateName='" + actionUpdateName + '\''
                    + '}';
    }
}
