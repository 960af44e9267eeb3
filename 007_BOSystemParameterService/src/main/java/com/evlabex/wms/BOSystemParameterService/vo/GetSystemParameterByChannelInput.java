/*
 * Input for fetching system parameters for one channel: structure, channel code and the
 * channel-to-tenant map carry the framework's Mandatory marker in the BASE group, while the name
 * field is left optional. Values pass through simple setters and getters with no checks of their
 * own.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetSystemParameterByChannelInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String channelCode;
    /**
     * Raw Map, so key and value types are unchecked; toString prints it through the map's own
     * toString wrapped in quotes, and a null map prints as null.
     */
    @Mandatory(value = "BASE")
    private Map channelTenantMap;
    private String name;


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

    public Map getChannelTenantMap() {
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
        return "GetSystemParameterByChannelInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
