/*
 * Request holder for an update: the mandatory structure string, two raw maps (detailJSON and
 * standingInstructionMap), and three strings, id, standingInstruction and corpChannelTenantId. All
 * six fields are independent and no setter validates or links them. Maps are kept by reference, so
 * a caller that changes a map after setting it changes what this object holds.
 */
package com.evlabex.wms.pcccastandinginstruction.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.Map;

@VO
public class UpdateStandingInstructionInput {

    /**
     * Carries the framework's Mandatory annotation with the BASE value; nothing in this class
     * enforces it.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map with no type arguments, so keys and values come back as Object and readers must cast
     * them.
     */
    private Map detailJSON;
    private Map standingInstructionMap;
    private String id;
    private String standingInstruction;
    private String corpChannelTenantId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setStandingInstructionMap(Map standingInstructionMap) {
        this.standingInstructionMap = standingInstructionMap;
    }

    public Map getStandingInstructionMap() {
        return standingInstructionMap;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStandingInstruction(String standingInstruction) {
        this.standingInstruction = standingInstruction;
    }

    public String getStandingInstruction() {
        return standingInstruction;
    }

    public void setCorpChannelTenantId(String corpChannelTenantId) {
        this.corpChannelTenantId = corpChannelTenantId;
    }

    public String getCorpChannelTenantId() {
        return corpChannelTenantId;
    }

    public String toString() {
        return "UpdateStandingInstructionInput{" + "structure='" + structure + '\'' + ", detailJSON='" + detailJSON + '\'' + ", standingInstructionMap='" + standingInstructionMap + '\'' + ", id='" + id + '\'' + ", standingInstruction='" + standingInstruction + '\'' + ", corpChannelTenantId='" + corpChannelTenantId + '\'' + '}';
    }

}
