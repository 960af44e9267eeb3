/*
 * Returns only status data: structure, a text success flag and a message. It has no payload field,
 * and all three are plain Strings set and read without checks.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllAccountListOutput {
    private String structure;
    private String isSuccess;
    private String message;

    public GetAllAccountListOutput(){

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

    /**
     * Prints the three fields in declaration order, each quoted, for example
     * GetAllAccountListOutput{structure='x', isSuccess='y', message='z'}.
     */
    @Override
    public String toString() {
        return "GetAllAccountListOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
