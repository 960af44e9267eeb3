/*
 * Carries a structure string and two raw maps as call input, each marked with the framework's
 * Mandatory annotation with "BASE"; setters store them unchanged and toString prints all three
 * quoted.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * 此类是updateCBBConfiguration方法调用前的输入
 *
 */
@VO
public class UpdateCBBConfigurationInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map with no key or value types, held by reference; nothing here checks that parentJSON
     * and detailJSON differ or fit together.
     */
    @Mandatory("BASE")
    private Map parentJSON;

    @Mandatory("BASE")
    private Map detailJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public String toString() {
        return "UpdateCBBConfigurationInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
