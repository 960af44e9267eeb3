/*
 * Holds the result of cekDateRange, which has no value field, so the outcome lies wholly in the
 * isSuccess and message strings beside structure.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CekDateRangeOutput {

    private String structure;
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

    /**
     * A field that was never set prints as the quoted text 'null', for example isSuccess='null'.
     */
    public String toString() {
        return "CekDateRangeOutput{" + "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
