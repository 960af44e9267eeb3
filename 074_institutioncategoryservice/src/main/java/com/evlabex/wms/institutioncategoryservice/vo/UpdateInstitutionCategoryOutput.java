/*
 * Holds the result of an institution category update: a structure string, a success flag and a
 * message, all plain strings read and written through accessors.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateInstitutionCategoryOutput {

    private String structure;
    /**
     * The success flag is a String rather than a boolean, so callers compare text, and it stays
     * null if never set.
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
        return "UpdateInstitutionCategoryOutput{" +
               "structure='" + structure + '\'' +
               ", isSuccess='" + isSuccess + '\'' +
               ", message='" + message + '\'' +
               '}';
    }
}
