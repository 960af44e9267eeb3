/*
 * Holds the reply to the date-based activity-log request: a structure string, a success indicator
 * and a message held as text, and a raw map named actvColl. Fields start null and change only
 * through the setters. No field carries @Mandatory.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetActivityLogByDateOutput
{
	public void setStructure(String structure) 
	{
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    /**
     * isSuccess is a String, not a boolean, so callers compare text rather than test a flag.
     */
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

    /**
     * Stores the caller's map itself, with unchecked key and value types.
     */
    public void setActvColl(Map actvColl) {
        this.actvColl = actvColl;
    }

    public Map getActvColl() {
        return this.actvColl;
    }

        
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("GetActivityLogByDateOutput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", isSuccess='").append(this.isSuccess).append('\'');
        result.append(", message='").append(this.message).append('\'');
        result.append(", actvColl='").append(this.actvColl).append('\'');
        result.append('}');
        return result.toString();
    }
    
    private String structure;
    private String isSuccess;
    private String message;
    private Map actvColl;
}
