/*
 * Carries a request for bank forex limit usage detail: structure and detailJSON are tagged
 * @Mandatory under "BASE", while data is not. All three fields are held by reference through plain
 * setters and getters.
 */
package com.evlabex.wms.bankforexlimitusageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBnkFrxLimitUsagePTDetailInput {
    
    @Mandatory("BASE")
    private String structure;
    
    @Mandatory("BASE")
    private Map detailJSON;

    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
    }


    @Override
    public String toString() {
        return "GetBnkFrxLimitUsagePTDetailInput{" + "structure='" + structure + "', " +
               "detailJSON='" + detailJSON + "', " +
               "data='" + data + "'"+"}";
    }

}
