/*
 * Request holder with the mandatory structure string, a raw map named detailJSON, a raw list named
 * corporatePublicKeyArrayTab, a raw map named oldValue, corpId and a string named
 * ecorporatePublicKeyForCheckUniquePT. The maps and the list are kept by reference with no type
 * arguments, so entries come back as Object and the caller's later edits show here. No field is
 * checked against another.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetCorporatePublcKeyDetailPendingTaskInput {
    /**
     * The Mandatory annotation with the BASE value marks structure only; the other five fields may
     * be null.
     */
    @Mandatory("BASE")
    private String structure;
    private Map detailJSON;
    private List corporatePublicKeyArrayTab;
    /**
     * oldValue is a separate map from detailJSON. Nothing in the class copies one into the other
     * or compares them.
     */
    private Map oldValue;
    private String corpId;
    private String ecorporatePublicKeyForCheckUniquePT;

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

    public void setOldValue(Map oldValue) {
        this.oldValue = oldValue;
    }

    public Map getOldValue() {
        return this.oldValue;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setEcorporatePublicKeyForCheckUniquePT(String ecorporatePublicKeyForCheckUniquePT) {
        this.ecorporatePublicKeyForCheckUniquePT = ecorporatePublicKeyForCheckUniquePT;
    }

    public String getEcorporatePublicKeyForCheckUniquePT() {
        return this.ecorporatePublicKeyForCheckUniquePT;
    }

    /**
     * The maps and the list print through their own toString inside quotes, e.g. oldValue='{}' for
     * an empty map.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetCorporatePublcKeyDetailPendingTaskInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append(", corporatePublicKeyArrayTab='" + corporatePublicKeyArrayTab + '\'');
        sb.append(", oldValue='" + oldValue + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", ecorporatePublicKeyForCheckUniquePT='" + ecorporatePublicKeyForCheckUniquePT + '\'');
        sb.append('}');

        return sb.toString();
    }
}
