/*
 * Returns the outcome of a cover usage call as three strings, structure, isSuccess and message,
 * with no result payload. Fields start null and change only through their setters.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CoverUsageOutput {

    private String structure;
    /**
     * The success flag is kept as text, and this class assigns no default, so an unset flag reads
     * null.
     */
    private String isSuccess;
    private String message;
    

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



    @Override
    public String toString() {
        return "CoverUsageOutput{" + "structure='" + structure + "', " +
               "isSuccess='" + isSuccess + "', " +
               "message='" + message + "'"+"}";
    }

}
