/*
 * Request holder with three fields, all annotated @Mandatory("BASE"): a structure string, a
 * corporate id, and a corpAdminFlag held as a Boolean wrapper, so it can be null as well as true
 * or false.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserPickListByCorpIdAndCorpAdminFlagInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String corporateId;
    /**
     * Boxed Boolean, so it has three states: TRUE, FALSE, and null when never set.
     */
    @Mandatory("BASE")
    private Boolean corpAdminFlag;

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

    public void setCorpAdminFlag(Boolean corpAdminFlag) {
        this.corpAdminFlag = corpAdminFlag;
    }

    /**
     * Returns the wrapper as stored. Unboxing an unset flag, as in if (getCorpAdminFlag()), throws
     * NullPointerException.
     */
    public Boolean getCorpAdminFlag() {
        return corpAdminFlag;
    }

    @Override
    public String toString() {
        // The flag prints as 'true', 'false' or 'null' inside quotes.
        return "GetUserPickListByCorpIdAndCorpAdminFlagInput{" + 
               "structure='" + structure + '\'' +
               ", corporateId='" + corporateId + '\'' +
               ", corpAdminFlag='" + corpAdminFlag + '\'' +
               '}';
    }
}
