/*
 * Returns only structure, isSuccess and message from getBucConfigEditDetailPT, with no data field
 * of its own.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBucConfigEditDetailPTOutput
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
     * Builds the text in declaration order; with only isSuccess set, structure and message still
     * appear, each as 'null'.
     */
    public String toString()
    {
        StringBuilder output = new StringBuilder("GetBucConfigEditDetailPTOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
