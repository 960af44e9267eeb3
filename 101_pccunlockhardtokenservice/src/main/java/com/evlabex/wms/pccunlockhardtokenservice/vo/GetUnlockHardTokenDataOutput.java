/*
 * Holds the result of fetching hard token data: a raw Map of unlock data, a text success flag and
 * message, and the hard token user's id and name. None of the fields is annotated, and each setter
 * stores the given value as is.
 */
package com.evlabex.wms.pccunlockhardtokenservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * This class contains the output values.
 */
@VO
public class GetUnlockHardTokenDataOutput {

    private String structure;
    /**
     * unlockHardToken is a raw Map. getUnlockHardToken returns the stored instance, not a copy, so
     * edits made by a caller change this object's data.
     */
    private Map unlockHardToken;
    /**
     * isSuccess is kept as text, so its possible values are whatever strings the producer sets,
     * and it is null until set.
     */
    private String isSuccess;
    private String message;
    private String userIdHardToken;
    private String userNameHardToken;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUnlockHardToken(Map unlockHardToken) {
        this.unlockHardToken = unlockHardToken;
    }

    public Map getUnlockHardToken() {
        return this.unlockHardToken;
    }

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

    public void setUserIdHardToken(String userIdHardToken) {
        this.userIdHardToken = userIdHardToken;
    }

    public String getUserIdHardToken() {
        return this.userIdHardToken;
    }

    public void setUserNameHardToken(String userNameHardToken) {
        this.userNameHardToken = userNameHardToken;
    }

    public String getUserNameHardToken() {
        return this.userNameHardToken;
    }

    @Override
    public String toString() {
        // Unset fields, the Map included, appear as 'null' in the output.
        String sToBuild = "GetUnlockHardTokenDataOutput{" + "structure='" + structure + '\'' + ", unlockHardToken='" + unlockHardToken + '\'' + ", isSuccess='"
                + isSuccess + '\'' + ", message='" + message + '\'' + ", userIdHardToken='" + userIdHardToken + '\'' + ", userNameHardToken='" + userNameHardToken + '\''
                + '}';

        return sToBuild;

    }
}
