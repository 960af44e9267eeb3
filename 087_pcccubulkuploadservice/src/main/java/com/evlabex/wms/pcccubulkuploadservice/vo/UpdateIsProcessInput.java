/*
 * Holds three values: a structure name, a processing flag and an upload id. The structure name is
 * the only field marked @Mandatory("BASE"). The class only stores and returns them.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The flag is free text; nothing here limits it to particular values.
     */
    private String isProcess;
    /**
     * Not marked mandatory, so this bean accepts a null id.
     */
    private String bulkUploadId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsProcess(String isProcess) {
        this.isProcess = isProcess;
    }

    public String getIsProcess() {
        return isProcess;
    }

    public void setBulkUploadId(String bulkUploadId) {
        this.bulkUploadId = bulkUploadId;
    }

    public String getBulkUploadId() {
        return bulkUploadId;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes.
        return "UpdateIsProcessInput{" +
                "structure='" + structure + '\'' +
                ", isProcess='" + isProcess + '\'' +
                ", bulkUploadId='" + bulkUploadId + '\'' +
                '}';
    }
}
