/*
 * Holds the reply of an auth-token challenge step: a structure value, the challenge string, a
 * textual success flag and a message. Setters store values as given. toString prints every field
 * in single quotes, including the challenge text, so logging the object writes the challenge out.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthTokenChalengeOutput {

    private String structure;

    private String challenge;

    /**
     * A String, not a boolean. Null means the field was never set.
     */
    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getChallenge() {
        return challenge;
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
        return "GetAuthTokenChalengeOutput{" +
                "structure='" + structure +
                "', challenge='" + challenge +
                "', isSuccess='" + isSuccess +
                "', message='" + message +
                "'}";
    }
}
