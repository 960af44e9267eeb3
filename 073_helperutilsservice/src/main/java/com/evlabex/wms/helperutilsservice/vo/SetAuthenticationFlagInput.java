/*
 * Request object with a structure label tagged @Mandatory("BASE") and an untagged Boolean flag;
 * both are simply stored and read back.
 */
package com.evlabex.wms.helperutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetAuthenticationFlagInput {
    @Mandatory("BASE")
    private String structure;

    private Boolean flagBoolean;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFlagBoolean(Boolean flagBoolean) {
        this.flagBoolean = flagBoolean;
    }

    public Boolean getFlagBoolean() {
        return flagBoolean;
    }


    @Override
    public String toString() {
        return "SetAuthenticationFlagInput{" +
               "structure='" + structure + '\'' +
               ", flagBoolean='" + flagBoolean + '\'' +
               '}';
    }
}
