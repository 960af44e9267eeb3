/*
 * Carries a token lookup request: the structure, with the Mandatory BASE marker, plus a token
 * serial number and a corp id that have no such marker and may stay null. Values are only stored
 * and returned.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTokenDetailAsMapInput {

    @Mandatory("BASE")
    private String structure;

    private String tokenSerialNumber;

    private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    /**
     * Each value sits in single quotes, so an unset serial number prints as 'null' rather than
     * being left out.
     */
    @Override
    public String toString() {
        return "GetTokenDetailAsMapInput{" +
                "structure='" + structure + '\'' +
                ", tokenSerialNumber='" + tokenSerialNumber + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
