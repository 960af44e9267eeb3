/*
 * Returns an id string named uuid with a text success flag, a message and the structure string;
 * this class does not create the id, it only stores what setUuid receives.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/*GENERATE DETAIL ID OUTPUT*/
@VO
public class GenerateDetailIdOutput {

    private String structure;

    /**
     * Kept as a String, so its format is whatever the setter receives; nothing here checks it.
     */
    private String uuid;

    private String isSuccess;

    private String message;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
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
    

    @Override
    public String toString() {
        return "GenerateDetailIdOutput{" + "structure='" + structure + "', " +
                    "uuid='" + uuid + "', isSuccess='" + isSuccess + "', " +
                    "message='" + message +"'}";

    }
}
