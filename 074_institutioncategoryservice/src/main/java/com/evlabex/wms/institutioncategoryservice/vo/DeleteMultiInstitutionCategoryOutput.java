/*
 * Reports the outcome of a multi-row delete as three plain Strings: structure, an isSuccess flag
 * and a message. No setter validates its value.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteMultiInstitutionCategoryOutput {

    private String structure;
    /**
     * isSuccess is a String rather than a boolean, so its value is text and nothing here restricts
     * which text it holds.
     */
    private String isSuccess;
    private String message;

   public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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
       return "DeleteMultiInstitutionCategoryOutput{" +
             "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
