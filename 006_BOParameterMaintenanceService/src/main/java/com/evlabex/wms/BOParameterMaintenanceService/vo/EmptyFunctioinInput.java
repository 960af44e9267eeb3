/*
 * Input holder pairing a structure string with an untyped session list. The setters keep the
 * references they are given, so later changes to the list made elsewhere show through here.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class EmptyFunctioinInput {
    /**
     * Only this field carries the Mandatory annotation with value BASE. The list field has none.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private List channelListSession;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelListSession(List channelListSession) {
        this.channelListSession = channelListSession;
    }

    public List getChannelListSession() {
        return channelListSession;
    }

    public String toString() {
        return "EmptyFunctioinInput{" + "structure='" + structure + "'"
+", channelListSession='" + channelListSession + "'"
+"}";
    }

}
