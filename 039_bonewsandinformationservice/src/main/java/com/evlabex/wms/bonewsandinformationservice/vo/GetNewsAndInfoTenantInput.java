/*
 * Requests tenant entries, carrying the structure string and an optional id filter.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetNewsAndInfoTenantInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Not marked Mandatory, unlike structure, so it may be left null; this class gives a null
     * filter no meaning of its own.
     */
    private String filterNewsAndInfoId;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setFilterNewsAndInfoId(String filterNewsAndInfoId) { 
        this.filterNewsAndInfoId = filterNewsAndInfoId;
    }

    public String getFilterNewsAndInfoId() { 
        return filterNewsAndInfoId;
    }
    
    

    @Override
    public String toString() {
        return "GetNewsAndInfoTenantInput{" +  
                "structure='" + structure + '\'' + 
                ", filterNewsAndInfoId='" + filterNewsAndInfoId + '\'' + 
                '}';
    }
}
