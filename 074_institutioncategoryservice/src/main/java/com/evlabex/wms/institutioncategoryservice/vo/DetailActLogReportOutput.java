/*
 * Returns a structure string, a raw result list, and isSuccess and message Strings. The list is
 * stored by reference and its element type is unchecked.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DetailActLogReportOutput {

    private String structure;
    /**
     * Nothing here tells an unset list from an empty one beyond how they print: null appears as
     * result='null', while an empty list appears as result='[]'.
     */
    private List result;
    private String isSuccess;
    private String message;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setResult(List result) {
        this.result = result;
    }

    public List getResult() {
        return this.result;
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
       return "DetailActLogReportOutput{" +
             "structure='" + structure + '\'' +
                ", result='" + result + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
