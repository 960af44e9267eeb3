/*
 * Holds the request for editDepositType: a mandatory structure, the deposit type code and name,
 * two raw lists for channels and channel-tenant ids, a channel display string and the createdBy
 * value.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EditDepositTypeInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List with no element type; the setter stores the caller's list itself.
     */
    private List channelTenantIdListReturn;

    /**
     * A second raw List, separate from channelTenantIdListReturn; nothing here keeps the two in
     * step or checks their sizes.
     */
    private List channel;

    private String deposit_type_code;

    private String deposit_type_name;

    private String channelDisplay;

    /**
     * Plain string that this class does not fill in; it holds whatever the caller sets, or null.
     */
    private String createdBy;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return deposit_type_name;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    @Override
    public String toString() {
        // Both lists print through their own toString, for example channel='[]' for an empty list
        // and channel='null' for an unset one.
        return "EditDepositTypeInput{" + "structure='" + this.structure + "'" + ", channelTenantIdListReturn='" + this.channelTenantIdListReturn + "'" + ", channel='" + this.channel + "'" + ", deposit_type_code='" + this.deposit_type_code + "'" + ", deposit_type_name='" + this.deposit_type_name + "'" + ", channelDisplay='" + this.channelDisplay + "'" + ", createdBy='" + this.createdBy + "'" + "}";
    }
}
