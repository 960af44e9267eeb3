/*
 * Carries back a raw list of tenant entries along with the structure string, a text success flag
 * and a message, all through plain getters and setters.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetNewsAndInfoTenantOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw list stored by reference; nothing here replaces a null with an empty list, so readers
     * must handle both.
     */
    private List newsAndInfoTenantList;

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
    
    public void setNewsAndInfoTenantList(List newsAndInfoTenantList) { 
        this.newsAndInfoTenantList = newsAndInfoTenantList;
    }

    public List getNewsAndInfoTenantList() { 
        return newsAndInfoTenantList;
    }
    
    

    /**
     * The list prints through its own toString inside quotes, so an empty result shows as '[]' and
     * an unset one as 'null'.
     */
    @Override
    public String toString() {
        return "GetNewsAndInfoTenantOutput{" +  
                "structure='" + structure + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                ", newsAndInfoTenantList='" + newsAndInfoTenantList + '\'' + 
                '}';
    }
}
