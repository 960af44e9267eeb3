/*
 * Carries a forced password change request: a structure string marked mandatory in the BASE group,
 * a user id, and the old and new passwords, each in a hashed and an encrypted form, plus an
 * encrypted confirmation. All seven fields are strings with plain accessors, and the class itself
 * compares nothing, not even the new and confirm values.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ForceChangePasswordInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Only structure is annotated, so the password fields may be left null, and each is stored
     * exactly as given.
     */
    private String hashOldPassword;
    private String encryptOldPassword;
    private String hashNewPassword;
    private String encryptNewPassword;
    /**
     * Only an encrypted form of the confirmation is held; there is no hashed counterpart as there
     * is for the old and new passwords.
     */
    private String encryptConfirmPassword;
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHashOldPassword(String hashOldPassword) {
        this.hashOldPassword = hashOldPassword;
    }

    public String getHashOldPassword() {
        return hashOldPassword;
    }

    public void setEncryptOldPassword(String encryptOldPassword) {
        this.encryptOldPassword = encryptOldPassword;
    }

    public String getEncryptOldPassword() {
        return encryptOldPassword;
    }

    public void setHashNewPassword(String hashNewPassword) {
        this.hashNewPassword = hashNewPassword;
    }

    public String getHashNewPassword() {
        return hashNewPassword;
    }

    public void setEncryptNewPassword(String encryptNewPassword) {
        this.encryptNewPassword = encryptNewPassword;
    }

    public String getEncryptNewPassword() {
        return encryptNewPassword;
    }

    public void setEncryptConfirmPassword(String encryptConfirmPassword) {
        this.encryptConfirmPassword = encryptConfirmPassword;
    }

    public String getEncryptConfirmPassword() {
        return encryptConfirmPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // Lists all seven fields in single quotes and in declaration order, the password values
        // included.
        return "ForceChangePasswordInput{" +
            "structure='" + structure + '\'' +
            ", hashOldPassword='" + hashOldPassword + '\'' +
            ", encryptOldPassword='" + encryptOldPassword + '\'' +
            ", hashNewPassword='" + hashNewPassword + '\'' +
            ", encryptNewPassword='" + encryptNewPassword + '\'' +
            ", encryptConfirmPassword='" + encryptConfirmPassword + '\'' +
            ", userId='" + userId + '\'' +
            '}';
    }
}
