/*
 * Holds a jsonString result next to isSuccess and message status fields, all three plain Strings
 * that the setters store with no checks.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConvertMapToJSONStringOutput {

    private String jsonString;
    private String isSuccess;
    private String message;

   public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return this.jsonString;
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
       // Each value is wrapped in single quotes and unset fields print as 'null'. For example,
       // setting only jsonString to x gives ConvertMapToJSONStringOutput{jsonString='x',
       // isSuccess='null', message='null'}.
       return "ConvertMapToJSONStringOutput{" +
             "jsonString='" + jsonString + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
