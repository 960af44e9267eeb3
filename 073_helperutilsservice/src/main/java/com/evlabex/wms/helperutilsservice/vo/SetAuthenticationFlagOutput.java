/*
 * Result object with a structure label, an authenticateFlag, and a success flag and message, all
 * held as String; it only stores and returns them.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagOutput {
    private String structure;

    /**
     * Text, not Boolean, unlike flagBoolean in SetAuthenticationFlagInput, so any conversion
     * between the two happens outside this class.
     */
    private String authenticateFlag;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAuthenticateFlag(String authenticateFlag) {
        this.authenticateFlag = authenticateFlag;
    }

    public String getAuthenticateFlag() {
        return authenticateFlag;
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
        // The blank line inside the concatenation has no effect on the output; the pieces still
        // join in field order.
        return "SetAuthenticationFlagOutput{" +
               "structure='" + structure + '\'' +

               ", authenticateFlag='" + authenticateFlag + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
