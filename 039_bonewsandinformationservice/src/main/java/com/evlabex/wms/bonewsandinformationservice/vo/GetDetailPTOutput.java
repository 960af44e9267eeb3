/*
 * Returns the detail result as a data map together with the structure string, a text success flag
 * and a message.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPTOutput {

    private String structure;
    /**
     * Raw map kept by the reference given to the setter, so a caller that later changes its own
     * map also changes this one.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setData(Map data) { 
        this.data = data;
    }

    public Map getData() { 
        return data;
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
     * Quotes every field, including the map, so a null map and the text null print the same.
     */
    @Override
    public String toString() {
        return "GetDetailPTOutput{" +  
                "structure='" + structure + '\'' + 
                ", data='" + data + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                '}';
    }
}
