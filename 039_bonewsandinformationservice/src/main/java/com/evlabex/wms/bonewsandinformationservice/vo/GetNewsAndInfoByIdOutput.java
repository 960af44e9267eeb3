/*
 * Returns a lookup by id: the structure, a text success flag and message, a raw map named
 * newsAndInfo and a raw list named newsAndInfoTenant. Each field is set on its own, so a result
 * can hold the map without the list or the list without the map.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetNewsAndInfoByIdOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw Map, so callers read entries without compile-time types; it stays null until the setter
     * is called.
     */
    private Map newsAndInfo;
    /**
     * Raw List held by reference; an empty list and a null field are different states, and the
     * class turns neither into the other.
     */
    private List newsAndInfoTenant;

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
    
    public void setNewsAndInfo(Map newsAndInfo) { 
        this.newsAndInfo = newsAndInfo;
    }

    public Map getNewsAndInfo() { 
        return newsAndInfo;
    }
    
    public void setNewsAndInfoTenant(List newsAndInfoTenant) { 
        this.newsAndInfoTenant = newsAndInfoTenant;
    }

    public List getNewsAndInfoTenant() { 
        return newsAndInfoTenant;
    }
    
    

    @Override
    public String toString() {
        return "GetNewsAndInfoByIdOutput{" +  
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", newsAndInfo='" + newsAndInfo + '\'' + 
                ", newsAndInfoTenant='" + newsAndInfoTenant + '\'' + 
                '}';
    }
}
