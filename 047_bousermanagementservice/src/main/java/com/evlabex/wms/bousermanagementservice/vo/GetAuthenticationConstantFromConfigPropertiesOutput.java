/*
 * Carries a set of authentication-related string constants back to a caller: values for hard
 * token, soft token, OTP, an inactive auth status and a gateway channel, alongside the structure
 * string, success flag and message. Every field is a String with a setter that stores it unchanged
 * and a getter that returns it, so an unset constant reads as null. toString lists all eight
 * fields in declaration order.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAuthenticationConstantFromConfigPropertiesOutput {
    private String structure;
    /**
     * The five constant fields are independent; nothing here ties one to another or checks that
     * any of them is present.
     */
    private String hardTokenConstant;
    private String softTokenConstant;
    private String otpConstant;
    private String authStatusInactive;
    private String gatewayChannelConstant;
    /**
     * Success and message follow the constants here, unlike most output classes here, where they
     * come right after structure; toString keeps this order.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setHardTokenConstant(String hardTokenConstant) {
        this.hardTokenConstant = hardTokenConstant;
    }

    public String getHardTokenConstant() {
        return hardTokenConstant;
    }

    public void setSoftTokenConstant(String softTokenConstant) {
        this.softTokenConstant = softTokenConstant;
    }

    public String getSoftTokenConstant() {
        return softTokenConstant;
    }

    public void setOtpConstant(String otpConstant) {
        this.otpConstant = otpConstant;
    }

    public String getOtpConstant() {
        return otpConstant;
    }

    public void setAuthStatusInactive(String authStatusInactive) {
        this.authStatusInactive = authStatusInactive;
    }

    public String getAuthStatusInactive() {
        return authStatusInactive;
    }

    public void setGatewayChannelConstant(String gatewayChannelConstant) {
        this.gatewayChannelConstant = gatewayChannelConstant;
    }

    public String getGatewayChannelConstant() {
        return gatewayChannelConstant;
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
        // Each value is quoted, so an unset constant prints as 'null'.
        return "GetAuthenticationConstantFromConfigPropertiesOutput{" +
            "structure='" + structure + '\'' +
            ", hardTokenConstant='" + hardTokenConstant + '\'' +
            ", softTokenConstant='" + softTokenConstant + '\'' +
            ", otpConstant='" + otpConstant + '\'' +
            ", authStatusInactive='" + authStatusInactive + '\'' +
            ", gatewayChannelConstant='" + gatewayChannelConstant + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            '}';
    }
}
