/*
 * Returns a raw list named bucketDetailListNew together with a text success flag, a message and
 * the structure string; each is stored and handed back as is.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/* CONSTRUCT FILE DOWNLOAD OUTPUT*/
@VO
public class ConstructFileDownloadOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Raw List with no element type, so items come back as Object and must be cast by the reader;
     * the reference is kept, not copied.
     */
    private List bucketDetailListNew;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setBucketDetailListNew(List bucketDetailListNew) {
        this.bucketDetailListNew = bucketDetailListNew;
    }

    public List getBucketDetailListNew() {
        return bucketDetailListNew;
    }
    

    @Override
    public String toString() {
        // Printing calls the list's own toString, so a long list makes a long log line.
        return "ConstructFileDownloadOutput{" + "structure='" + structure + "', " +
                    "isSuccess='" + isSuccess + "', message='" + message + "', " +
                    "bucketDetailListNew='" + bucketDetailListNew +"'}";

    }
}
