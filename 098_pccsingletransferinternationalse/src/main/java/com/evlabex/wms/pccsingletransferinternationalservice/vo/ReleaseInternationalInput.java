/*
 * Holds the input for releasing an international transfer. It has a structure string marked
 * mandatory and two raw Maps named for detail and parent JSON, which are stored and returned
 * unchanged.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleaseInternationalInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Both Maps are raw types with no key or value typing, and each getter hands back the same map
     * that was set, not a copy.
     */
    private Map detailJSON;
    private Map parentJSON;

    public ReleaseInternationalInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    /**
     * Maps print through their own toString inside single quotes, and a map that was never set
     * shows as 'null'.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("ReleaseInternationalInput{");
        sb.append("structure='").append(this.structure).append('\'');
        sb.append(", detailJSON='").append(this.detailJSON).append('\'');
        sb.append(", parentJSON='").append(this.parentJSON).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
