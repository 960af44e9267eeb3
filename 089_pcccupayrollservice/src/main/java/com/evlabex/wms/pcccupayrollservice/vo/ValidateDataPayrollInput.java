/*
 * Request bean for validating one payroll data entry within an upload. It carries the upload id,
 * the entry map, an error list, a Long index, additional data and a prefix. Every field except
 * dataMap carries the BASE mandatory marker. Both maps and the list are raw types kept by
 * reference, so the bean shares them with whoever set them.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ValidateDataPayrollInput {

    @Mandatory ("BASE")
    private String                             structure;
    @Mandatory ("BASE")
    private String                             fileUploadId;
    private Map                                dataMap;
    @Mandatory ("BASE")
    private List                               errorList;
    /**
     * The index is a boxed Long, so it can be null, and unboxing an unset value throws a
     * NullPointerException. No range is enforced here, so zero or a negative value is stored as
     * given.
     */
    @Mandatory ("BASE")
    private Long                               index;
    @Mandatory ("BASE")
    private Map                                additionalData;
    @Mandatory ("BASE")
    private String                             prefix;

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

    /**
     * A Long index of 3 prints as index='3'. The maps print through their own toString, so an
     * empty standard map shows as dataMap='{}'.
     */
    public String toString() {
        return "ValidateDataPayrollInput{" + "structure='" + structure + '\'' +
               ", fileUploadId='" + fileUploadId + '\'' +
               ", dataMap='" + dataMap + '\'' +
               ", errorList='" + errorList + '\'' +
               ", index='" + index + '\'' +
               ", additionalData='" + additionalData + '\'' +
               ", prefix='" + prefix + '\'' + '}';
      }
}
