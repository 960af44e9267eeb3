/*
 * Carries the upsert result back as a structure string, a success flag and a message, each with a
 * plain getter and setter, plus a toString for logs.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecutePTUpsertNewsAndInformationOutput {

    private String structure;
    /**
     * Held as a String rather than a boolean, so readers compare text instead of testing a truth
     * value, and null is a third possible state.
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
        return "ExecutePTUpsertNewsAndInformationOutput{" +  
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                '}';
    }
}
