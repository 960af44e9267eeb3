/*
 * Carries an edit request: the tax code and its name, two raw lists of channel data, createdBy and
 * a display string. Only structure is marked mandatory, so every other field can be null when the
 * service receives it. Setters keep the caller's references, so the lists are shared, not copied.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EditTaxCodeInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List of channel tenant ids whose element type is not fixed here; the caller and the
     * service must agree on it.
     */
    private List channelTenantIdListReturn;
    /**
     * A second raw List, separate from channelTenantIdListReturn. Nothing here keeps the two lists
     * consistent with each other.
     */
    private List channel;
    private String taxName;
    private String taxCode;
    private String createdBy;
    /**
     * A plain String kept beside the channel list; nothing ties its contents to that list.
     */
    private String channelDisplay;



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

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getTaxName() {
        return taxName;
     }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
     }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
     }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
     }



    /**
     * Prints all seven fields in declaration order. The lists print through their own toString,
     * for example channel='[C1, C2]'.
     */
    public String toString() {
        StringBuilder str = new StringBuilder();
        str.append("EditTaxCodeInput{");
        str.append("structure='").append(structure).append('\'');
        str.append(", channelTenantIdListReturn='").append(channelTenantIdListReturn).append('\'');
        str.append(", channel='").append(channel).append('\'');
        str.append(", taxName='").append(taxName).append('\'');
        str.append(", taxCode='").append(taxCode).append('\'');
        str.append(", createdBy='").append(createdBy).append('\'');
        str.append(", channelDisplay='").append(channelDisplay).append('\'');
        str.append('}');
        return str.toString();
    }

}
