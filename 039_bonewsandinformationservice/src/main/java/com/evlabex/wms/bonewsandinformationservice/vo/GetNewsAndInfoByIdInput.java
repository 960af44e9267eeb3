/*
 * Requests one news-and-information record by id, carrying only the structure string and that id.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNewsAndInfoByIdInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Both fields here carry Mandatory with value BASE, unlike most inputs in this package, which
     * mark only structure; the id is a String, so no numeric range applies.
     */
    @Mandatory(value = "BASE")
    private String newsAndInfoId;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setNewsAndInfoId(String newsAndInfoId) { 
        this.newsAndInfoId = newsAndInfoId;
    }

    public String getNewsAndInfoId() { 
        return newsAndInfoId;
    }
    
    

    @Override
    public String toString() {
        return "GetNewsAndInfoByIdInput{" +  
                "structure='" + structure + '\'' + 
                ", newsAndInfoId='" + newsAndInfoId + '\'' + 
                '}';
    }
}
