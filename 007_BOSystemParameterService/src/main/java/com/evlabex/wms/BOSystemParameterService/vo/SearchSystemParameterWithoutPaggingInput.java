/*
 * Input for a parameter search without paging, with the same fields and Mandatory markings as the
 * per-channel input: structure, channel code and channel-tenant map are flagged in the BASE group,
 * and name is the only unflagged field. The class only holds values and applies no checks itself.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchSystemParameterWithoutPaggingInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String channelCode;
    /**
     * Raw Map whose key and value types are not declared, so entries are unchecked at compile
     * time.
     */
    @Mandatory(value = "BASE")
    private Map     channelTenantMap;
    /**
     * Carries no Mandatory marker, so it may stay null; toString then shows name='null' with the
     * quotes kept, the same as an explicit string.
     */
    private String  name;


    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }
    public Map getChannelTenantMap(){
        return channelTenantMap;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }


    @Override
    public String toString() {
        return "SearchSystemParameterWithoutPaggingInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
