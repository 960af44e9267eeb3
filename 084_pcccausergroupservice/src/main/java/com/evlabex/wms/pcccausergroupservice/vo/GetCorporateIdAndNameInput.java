/*
 * Request holder with a mandatory structure string and optional corpId and corpName strings, each
 * stored and returned unchanged.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateIdAndNameInput {
    /**
     * The Mandatory annotation with the BASE value marks only structure. corpId and corpName carry
     * no annotation and may be left null.
     */
    @Mandatory("BASE")
    private String structure;
    private String corpId;
    private String corpName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return this.corpName;
    }

    /**
     * Prints all three fields in quotes, so an empty corpName shows as corpName='' and a null one
     * as corpName='null'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetCorporateIdAndNameInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", corpName='" + corpName + '\'');
        sb.append('}');

        return sb.toString();
    }
}
