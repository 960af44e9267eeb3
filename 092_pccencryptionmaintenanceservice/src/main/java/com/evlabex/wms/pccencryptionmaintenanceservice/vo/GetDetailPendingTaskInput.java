/*
 * Bundles a structure id with two untyped maps, detailJSON and data, as the input for fetching a
 * pending task's detail. All three fields are tagged @Mandatory with group BASE, and the class
 * performs no validation itself.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    @Mandatory("BASE")
    private String structure;
    /* Structure Name of Structure ID */

    @Mandatory("BASE")
    private Map detailJSON;

    /**
     * Both maps are raw and kept by reference, so their keys and value types are whatever the
     * caller puts in.
     */
    @Mandatory("BASE")
    private Map data;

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

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailPendingTaskInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append(", data='" + data + '\'');
        sb.append('}');

        return sb.toString();
    }
}
