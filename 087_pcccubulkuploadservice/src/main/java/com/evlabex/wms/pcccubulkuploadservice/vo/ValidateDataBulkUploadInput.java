/*
 * Holds the inputs for validating one entry of an upload. They are the structure name, upload id,
 * a data map, an error list, a Long index, a map of additional data and a prefix. All are marked
 * @Mandatory("BASE") except dataMap. Both maps and the list are raw types whose references are
 * stored as given.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ValidateDataBulkUploadInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String fileUploadId;
    /**
     * The only field not marked mandatory; a raw Map, so readers cast its keys and values.
     */
    private Map dataMap;
    @Mandatory("BASE")
    private List errorList;
    /**
     * Boxed Long, so it can be null; this class sets neither its range nor whether counting starts
     * at zero or one.
     */
    @Mandatory("BASE")
    private Long index;
    @Mandatory("BASE")
    private Map additionalData;
    @Mandatory("BASE")
    private String prefix;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId = fileUploadId;
    }

    public String getFileUploadId() {
        return fileUploadId;
    }

    public void setDataMap(Map dataMap) {
        this.dataMap = dataMap;
    }

    public Map getDataMap() {
        return dataMap;
    }

    public void setErrorList(List errorList) {
        this.errorList = errorList;
    }

    public List getErrorList() {
        return errorList;
    }

    /**
     * An int argument such as 3 does not box to Long, so callers pass 3L or Long.valueOf(3).
     */
    public void setIndex(Long index) {
        this.index = index;
    }

    public Long getIndex() {
        return index;
    }

    public void setAdditionalData(Map additionalData) {
        this.additionalData = additionalData;
    }

    public Map getAdditionalData() {
        return additionalData;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public String toString() {
        // An index of 3L prints as index='3'; a null map prints as dataMap='null'.
        return "ValidateDataBulkUploadInput{" +
                "structure='" + structure + '\'' +
                ", fileUploadId='" + fileUploadId + '\'' +
                ", dataMap='" + dataMap + '\'' +
                ", errorList='" + errorList + '\'' +
                ", index='" + index + '\'' +
                ", additionalData='" + additionalData + '\'' +
                ", prefix='" + prefix + '\'' +
                '}';
    }
}
