/*
 * Holds structure plus userID and corpID, all strings; only structure is marked
 * @Mandatory("BASE"), while the two ids carry no annotation.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckAvaibleUserInput {
    @Mandatory("BASE")
    private String   structure;
    /**
     * userID and corpID may both be null; this class never checks them, so whoever reads them must
     * handle the missing case.
     */
    private String   userID;
    private String   corpID;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }

    public void setCorpID(String corpID) {
        this.corpID = corpID;
    }

    public String getCorpID() {
        return corpID;
    }

    @Override
    public String toString() {
        return
            "CheckAvaibleUserInput{" +
            "structure='" + this.structure + "', " +
            "userID='" + this.userID + "', " +
            "corpID='" + this.corpID + "'}";
    }
}
