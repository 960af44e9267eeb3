/*
 * Request for an encryption maintenance update, carrying just a structure id and a detailJSON map.
 * Both fields are tagged @Mandatory with group BASE and are held without checks.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class UpdateEncryptionMaintenanceInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure Name of Structure ID */

    @Mandatory("BASE")
    private Map detailJSON;
    /* JSON about the event */

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Despite its name, detailJSON is a raw Map of key-value entries rather than text. It is
     * stored by reference.
     */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("UpdateEncryptionMaintenanceInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append('}');

        return sb.toString();
    }
}
