/*
 * Reports the result of executeWF through the structure, isSuccess and message strings only, so no
 * data payload comes back from that call.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteWFOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * isSuccess is held as free text, and the class sets no default, so it stays null until this
     * setter is called.
     */
    public void setIsSuccess(String inObj) {
        this.isSuccess = inObj;  }
    public String getIsSuccess() {
        return isSuccess;  }
    public void setMessage(String inObj) {
        this.message = inObj;  }
    public String getMessage() {
        return message;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("ExecuteWFOutput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", isSuccess='").append(isSuccess ).append("'"); 
        output.append(", message='").append(message ).append("'"); 
        return output.append("}").toString();
    }
}
