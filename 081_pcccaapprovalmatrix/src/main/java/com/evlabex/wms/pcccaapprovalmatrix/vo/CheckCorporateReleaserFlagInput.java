/*
 * Input bean holding a mandatory structure string and an optional corpId string, set and read
 * through plain accessors.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckCorporateReleaserFlagInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * corpId has no Mandatory annotation, so it may stay null, and the bean never checks it.
     */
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

    public String toString() {
        return "CheckCorporateReleaserFlagInput{" +
        "structure='" + structure + '\'' + 
        ", corpId='" + corpId + '\'' + 
        '}';
    }

}
