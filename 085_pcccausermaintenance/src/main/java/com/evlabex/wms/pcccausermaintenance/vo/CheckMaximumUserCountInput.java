/*
 * Holds a structure string, an untyped userInfo map and a corpId string; only structure is
 * annotated @Mandatory("BASE").
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckMaximumUserCountInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * userInfo is stored by reference: the setter keeps the caller's map and the getter returns
     * that same instance, so edits made through either side are seen by both.
     */
    private Map      userInfo;
    private String   corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserInfo(Map userInfo) {
        this.userInfo = userInfo;
    }

    public Map getUserInfo() {
        return userInfo;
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
            "CheckMaximumUserCountInput{" +
            "structure='" + this.structure + "', " +
            "userInfo='" + this.userInfo + "', " +
            "corpId='" + this.corpId + "'}";
    }
}
