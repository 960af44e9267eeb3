/*
 * Result of the encryption maintenance update, with no payload beyond the structure id, a string
 * success flag and a message. Each field has a setter and getter, and toString prints all three
 * quoted.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateEncryptionMaintenanceOutput {
    private String structure;
    /* Structure ID */

    private String isSuccess;
    /* Process Result */

    private String message;
    /* Message */

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * isSuccess holds text rather than a boolean. Nothing here restricts its values, so callers
     * depend on whatever the producer sets.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("UpdateEncryptionMaintenanceOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append('}');

        return sb.toString();
    }
}
