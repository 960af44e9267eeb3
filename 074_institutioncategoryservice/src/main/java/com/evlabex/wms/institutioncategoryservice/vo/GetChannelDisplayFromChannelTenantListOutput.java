/*
 * Returns one concatString along with isSuccess and message, all plain Strings that the setters
 * store unchanged.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelDisplayFromChannelTenantListOutput {

    /**
     * concatString is only a holder: the joining, separators and ordering are decided by whatever
     * code calls setConcatString, not by this class.
     */
    private String concatString;
    private String isSuccess;
    private String message;

   public void setConcatString(String concatString) {
        this.concatString = concatString;
    }

    public String getConcatString() {
        return this.concatString;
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

    @Override
    public String toString() {
       // Values appear between single quotes without escaping, so a concatString that contains a
       // quote prints unchanged.
       return "GetChannelDisplayFromChannelTenantListOutput{" +
             "concatString='" + concatString + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
