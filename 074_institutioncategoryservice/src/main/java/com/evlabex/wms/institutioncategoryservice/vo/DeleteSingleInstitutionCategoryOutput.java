/*
 * Reports the result of a single delete as three Strings, structure, isSuccess and message, which
 * are set and read through plain accessors with no checks.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteSingleInstitutionCategoryOutput {

    private String structure;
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
       // Every field prints wrapped in single quotes, so a null isSuccess shows as
       // isSuccess='null' rather than being left out.
       return "DeleteSingleInstitutionCategoryOutput{" +
             "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
