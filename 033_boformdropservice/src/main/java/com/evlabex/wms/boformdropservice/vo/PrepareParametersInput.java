/*
 * Carries two untyped maps, a detail and a parent, plus the structure marker into a
 * parameter-preparation step. It is a plain holder whose toString prints each map through the
 * map's own toString.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareParametersInput {

    /**
     * Marked Mandatory under group BASE like the other inputs, but the setter does not reject
     * null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Both maps are raw, so the compiler checks no key or value type. The getters return the
     * stored references, not copies.
     */
    private Map detailJSON;
    private Map parentJSON;

    public PrepareParametersInput() {}

    public void setStructure(String structure) { this.structure = structure; }
    public String getStructure() { return this.structure; }

    public void setDetailJSON(Map detailJSON) { this.detailJSON = detailJSON; }
    public Map getDetailJSON() { return this.detailJSON; }

    public void setParentJSON(Map parentJSON) { this.parentJSON = parentJSON; }
    public Map getParentJSON() { return this.parentJSON; }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrepareParametersInput{");
        sb.append("structure='"); sb.append(structure); sb.append("\'");
        sb.append(", detailJSON='"); sb.append(detailJSON); sb.append("\'");
        sb.append(", parentJSON='"); sb.append(parentJSON); sb.append("\'");
        sb.append('}');
        return sb.toString();
    }
}
