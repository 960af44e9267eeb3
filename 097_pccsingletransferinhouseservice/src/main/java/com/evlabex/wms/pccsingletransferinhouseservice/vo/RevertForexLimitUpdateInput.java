/*
 * Carries the input of a request to revert a forex limit update. It holds a structure name, a
 * channel tenant id, a raw map for the debit-side bank forex limit and a raw list of charges.
 * Setters store what they are given, including null, and getters return that same reference
 * unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class RevertForexLimitUpdateInput {

    @Mandatory("BASE")
    private String structure;
    private String channelTenantId;
    /**
     * The raw Map and List types carry no element types at compile time, so whoever reads their
     * entries must cast them.
     */
    private Map bankForexLimitMapDebit;
    private List chargeList;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantId(String channelTenantId) {
        this.channelTenantId = channelTenantId;
    }

    public String getChannelTenantId() {
        return this.channelTenantId;
    }

    public void setBankForexLimitMapDebit(Map bankForexLimitMapDebit) {
        this.bankForexLimitMapDebit = bankForexLimitMapDebit;
    }

    public Map getBankForexLimitMapDebit() {
        return this.bankForexLimitMapDebit;
    }

    public void setChargeList(List chargeList) {
        this.chargeList = chargeList;
    }

    public List getChargeList() {
        return this.chargeList;
    }



    @Override
    public String toString() {
        // The map and list print through their own toString inside quotes, and a null collection
        // prints as 'null'.
        return "RevertForexLimitUpdateInput{" +
                "structure='" + this.structure + '\'' +
                ", channelTenantId='" + this.channelTenantId + '\'' +
                ", bankForexLimitMapDebit='" + this.bankForexLimitMapDebit + '\'' +
                ", chargeList='" + this.chargeList + '\'' + '}';
    }
}
