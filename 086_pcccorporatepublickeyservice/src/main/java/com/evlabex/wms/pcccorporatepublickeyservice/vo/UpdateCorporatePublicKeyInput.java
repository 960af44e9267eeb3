/*
 * Update request with the mandatory structure string, a raw map named detailJSON and a raw list
 * named corporatePublicKeyArrayTab. Both collections are kept by the caller's reference, so edits
 * made after setting show in this object, and their contents have no declared type.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class UpdateCorporatePublicKeyInput {
    /**
     * Only structure carries the Mandatory annotation with the BASE value; the map and the list
     * may be null.
     */
    @Mandatory("BASE")
    private String structure;
    private Map detailJSON;
    private List corporatePublicKeyArrayTab;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setCorporatePublicKeyArrayTab(List corporatePublicKeyArrayTab) {
        this.corporatePublicKeyArrayTab = corporatePublicKeyArrayTab;
    }

    public List getCorporatePublicKeyArrayTab() {
        return this.corporatePublicKeyArrayTab;
    }

    /**
     * The collections print through their own toString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("UpdateCorporatePublicKeyInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append(", corporatePublicKeyArrayTab='" + corporatePublicKeyArrayTab + '\'');
        sb.append('}');

        return sb.toString();
    }
}
