/*
 * Holds the input for preparing execute data: a mandatory structure string plus two raw maps, with
 * setters that store references as given.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareDataExecuteInput {
    @Mandatory("BASE") //1
    private String structure;
    private Map detailJSON; //2
    private Map parentJSON; //3

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDetailJSON(Map data) {
        this.detailJSON = data;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setParentJSON(Map data) {
        this.parentJSON = data;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    @Override
    public String toString() {
        // The maps print through their own toString inside quotes. For example, a map holding one
        // entry a=1 shows as detailJSON='{a=1}'.
        return "PrepareDataExecuteInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                '}';
    }
}
