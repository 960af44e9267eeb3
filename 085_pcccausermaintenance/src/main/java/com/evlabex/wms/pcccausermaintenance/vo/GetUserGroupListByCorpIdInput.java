/*
 * Request holder with a structure string, annotated @Mandatory("BASE"), and an unannotated corpId,
 * each exposed by a getter and setter.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserGroupListByCorpIdInput {
    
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
        // Prints both values in single quotes, with an unset one shown as 'null'.
        return "GetUserGroupListByCorpIdInput{" + 
               "structure='" + structure + '\'' +
               ", corpId='" + corpId + '\'' +
               '}';
    }
}
