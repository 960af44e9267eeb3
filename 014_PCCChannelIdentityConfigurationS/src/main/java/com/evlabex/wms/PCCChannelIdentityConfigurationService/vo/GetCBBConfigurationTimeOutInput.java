/*
 * Carries two required string arguments, structure and channel, both marked @Mandatory with the
 * group name BASE, and prints them through toString.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCBBConfigurationTimeOutInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * The class never checks channel itself, so it can be null if the object is built directly.
     */
    @Mandatory("BASE")
    private String channel;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }


    @Override
    public String toString() {
        return "GetCBBConfigurationTimeOutInput{" +
                "structure='" + structure +
                "', channel='" + channel +
                "'}";
    }
}
