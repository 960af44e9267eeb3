/*
 * Holds three strings, structure, userId and corpId, all annotated @Mandatory("BASE"), unlike the
 * other inputs in this package where the ids are optional.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckUniqueDataInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * The annotation marks userId and corpId as mandatory, but the setters still accept null or
     * empty text; no check runs in this class.
     */
    @Mandatory("BASE")
    private String   userId;
    @Mandatory("BASE")
    private String   corpId;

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

    @Override
    public String toString() {
        return
            "CheckUniqueDataInput{" +
            "structure='" + this.structure + "', " +
            "userId='" + this.userId + "', " +
            "corpId='" + this.corpId + "'}";
    }
}
