/*
 * Returns four strings, structure, a success flag, a message and checkAVAIBLE, the last kept as a
 * field separate from isSuccess so the two are set independently.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckAvaibleUserOutput {
    private String   structure;
    private String   isSuccess;
    private String   message;
    /**
     * checkAVAIBLE is a String like the flag above it; this class gives it no default and ties it
     * to no other field, so it may differ from isSuccess or stay null.
     */
    private String   checkAVAIBLE;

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

    public void setCheckAVAIBLE(String checkAVAIBLE) {
        this.checkAVAIBLE = checkAVAIBLE;
    }

    public String getCheckAVAIBLE() {
        return checkAVAIBLE;
    }

    /**
     * checkAVAIBLE prints last, after message.
     */
    @Override
    public String toString() {
        return
            "CheckAvaibleUserOutput{" +
            "structure='" + this.structure + "', " +
            "isSuccess='" + this.isSuccess + "', " +
            "message='" + this.message + "', " +
            "checkAVAIBLE='" + this.checkAVAIBLE + "'}";
    }
}
