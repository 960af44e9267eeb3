/*
 * Bundles the structure, user id and corp id for one user lookup; all three carry the Mandatory
 * marker with the BASE value, and this class only stores and returns them, never checking them.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDataUserInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String userId;

    @Mandatory("BASE")
    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    /**
     * Each value sits in single quotes, so a null id prints as 'null' and looks the same as the
     * literal text null.
     */
    @Override
    public String toString() {
        return "GetDataUserInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
