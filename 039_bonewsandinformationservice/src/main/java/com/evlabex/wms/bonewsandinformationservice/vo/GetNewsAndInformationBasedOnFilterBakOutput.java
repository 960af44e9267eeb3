/*
 * Returns the filtered, paged query result: the structure, a text success flag, a message and one
 * raw map named paginatedNewsAndInfo.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetNewsAndInformationBasedOnFilterBakOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A single raw map rather than a list, so any page content it carries is read from its keys,
     * which this class does not define.
     */
    private Map paginatedNewsAndInfo;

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
    
    public void setPaginatedNewsAndInfo(Map paginatedNewsAndInfo) { 
        this.paginatedNewsAndInfo = paginatedNewsAndInfo;
    }

    public Map getPaginatedNewsAndInfo() { 
        return paginatedNewsAndInfo;
    }
    
    

    /**
     * The map prints through its own toString inside quotes, so a large page makes a long log
     * line.
     */
    @Override
    public String toString() {
        return "GetNewsAndInformationBasedOnFilterBakOutput{" +  
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", paginatedNewsAndInfo='" + paginatedNewsAndInfo + '\'' + 
                '}';
    }
}
