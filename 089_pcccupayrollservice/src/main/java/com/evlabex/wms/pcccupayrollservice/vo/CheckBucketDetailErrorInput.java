/*
 * Holds the structure string, marked @Mandatory("BASE"), and a file upload id that carries no such
 * mark, with accessors and a text form.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/*CHECK BUCKET DETAIL ERROR INPUT*/
@VO
public class CheckBucketDetailErrorInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Unlike in ConstructFileDownloadInput, this id is not marked mandatory, so null is an
     * ordinary value here.
     */
    private String fileUploadId;

        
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
    

    @Override
    public String toString() {
        return "CheckBucketDetailErrorInput{" + "structure='" + structure + "', " +
                    "fileUploadId='" + fileUploadId +"'}";

    }
}
