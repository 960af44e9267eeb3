/*
 * Request holder with a structure string, annotated @Mandatory("BASE"), and an unannotated corpId
 * that may be left null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserRoleInput {
    
    @Mandatory("BASE")
    private String structure;
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    @Override
    public String toString() {
        // Prints both fields in single quotes, with null values shown as 'null'.
        return "GetUserRoleInput{" + 
               "structure='" + structure + '\'' +
               ", corpId='" + corpId + '\'' +
               '}';
    }
}
