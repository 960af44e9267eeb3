/*
 * Request holder with three fields, each annotated @Mandatory("BASE"): a structure string and two
 * raw maps named detailJSON and data. The maps are stored and returned as references, with no
 * copying or key checks.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LockUnlockResetUserDetailPTInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map, so key and value types are unchecked at compile time and readers cast what they
     * get.
     */
    @Mandatory("BASE")
    private Map detailJSON;
    @Mandatory("BASE")
    private Map data;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show here.
     */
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
        // Maps print through their own toString inside single quotes; unset maps print as 'null'.
        return "LockUnlockResetUserDetailPTInput{" +
               "structure='" + structure + '\'' +
               ", detailJSON='" + detailJSON + '\'' +
               ", data='" + data + '\'' +
               '}';
    }
}
