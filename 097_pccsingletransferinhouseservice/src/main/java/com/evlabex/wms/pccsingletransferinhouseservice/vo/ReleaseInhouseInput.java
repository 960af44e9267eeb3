/*
 * Carries the input of an in-house release call: a structure name, two untyped maps of detail and
 * parent data, and a corporate id. Each of these sits behind a plain getter and setter.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ReleaseInhouseInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * A raw Map without type parameters. The setter keeps the caller's reference, so later changes
     * to that map show through the getter.
     */
    private Map detailJSON;
    private Map parentJSON;
    private String corpId;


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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }



    @Override
    public String toString() {
        // The maps render through their own toString and are wrapped in quotes just like the
        // string fields.
        return "ReleaseInhouseInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
