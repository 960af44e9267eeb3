/*
 * Holds structure, a text success flag and a message, plus a raw data Map. All four are set and
 * read with no validation or defaults.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogHeaderDataOutput {
    private String structure;
    /**
     * isSuccess is a String, not a boolean, so its accepted values are whatever callers agree on.
     * This class neither parses nor restricts it.
     */
    private String isSuccess;
    private String message;
    /**
     * data keeps the caller's Map reference, and getData returns it uncopied.
     */
    private Map data;

    public GetActivityLogHeaderDataOutput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setIsSuccess(String param) {
        isSuccess = param;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String param) {
        message = param;
    }

    public String getMessage() {
        return message;
    }


    public void setData(Map param) {
        data = param;
    }

    public Map getData() {
        return data;
    }

    @Override
    public String toString() {
        return "GetActivityLogHeaderDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
