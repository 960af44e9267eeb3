/*
 * Mutable holder for three strings and a list, filled through setters after the no-arg
 * constructor; no setter checks its argument, and structure is the only field marked @Mandatory
 * with the value BASE.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class UnRegisterHardTokenToGatewayInput {

    @Mandatory(value="BASE")
    private String structure;
    private String corpId;
    private String channel;
    /**
     * Raw List with no element type; the setter keeps the caller's list itself, so later changes
     * to that list show through getSerialNo.
     */
    private List serialNo;

    public UnRegisterHardTokenToGatewayInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setSerialNo(List serialNo) {
        this.serialNo = serialNo;
    }

    public List getSerialNo() {
        return serialNo;
    }

    /**
     * Every value sits inside single quotes, so an unset field prints as 'null' and the list
     * prints through its own toString.
     */
    public String toString() {
        return "UnRegisterHardTokenToGatewayInput{" + "structure='" + structure +"'" + ", corpId='" + corpId +"'" + ", channel='" + channel +"'" + ", serialNo='" + serialNo +"'" + "}";
    }
}
