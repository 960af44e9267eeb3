/*
 * Request holder with two fields, structure and corporateId, each annotated @Mandatory("BASE") and
 * read and written through plain getters and setters.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserPickListByCorporateAndCorpAdminTrueInput {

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
        // Both values appear in single quotes, and unset ones appear as 'null'.
        return "GetUserPickListByCorporateAndCorpAdminTrueInput{" + 
               "structure='" + structure + '\'' +
               ", corporateId='" + corporateId + '\'' +
               '}';
    }
}
