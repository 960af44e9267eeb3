/*
 * Holds only structure, isSuccess and message, so createCheckUniquePTMapForEdit returns status
 * text and no other data.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CreateCheckUniquePTMapForEditOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    /**
     * Fields appear in declaration order; with nothing set the result is
     * CreateCheckUniquePTMapForEditOutput{structure='null', isSuccess='null', message='null'}.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("CreateCheckUniquePTMapForEditOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
