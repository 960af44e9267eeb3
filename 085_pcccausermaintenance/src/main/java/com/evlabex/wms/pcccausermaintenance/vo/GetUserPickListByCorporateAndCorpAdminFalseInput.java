/*
 * Request holder with two fields, structure and corporateId, both annotated @Mandatory("BASE") and
 * both exposed through plain getters and setters.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserPickListByCorporateAndCorpAdminFalseInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String corporateId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return corporateId;
    }

    @Override
    public String toString() {
        // Each value prints in single quotes; an unset one prints as 'null'.
        return "GetUserPickListByCorporateAndCorpAdminFalseInput{" + 
               "structure='" + structure + '\'' +
               ", corporateId='" + corporateId + '\'' +
               '}';
    }
}
