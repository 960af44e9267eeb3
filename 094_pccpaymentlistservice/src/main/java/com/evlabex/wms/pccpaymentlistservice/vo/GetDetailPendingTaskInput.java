/*
 * Carries the input for building one pending-task entry: a structure name and two raw maps, parent
 * and detail. Each is set and read through a plain accessor pair.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {
    /**
     * The only field marked mandatory. The two maps may stay null as far as this class is
     * concerned.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * The map is kept by reference, and nothing here checks its keys.
     */
    private Map parentJSON;
    private Map detailJSON;

    /**
     * Default Constructor
     */
    public GetDetailPendingTaskInput() {
    }

    /**
     * Accessors
     */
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

    @Override
    public String toString() {
        // Both maps print inline through their own toString.
        StringBuffer str = new StringBuffer("GetDetailPendingTaskInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("parentJSON='");
        str.append(parentJSON);
        str.append("', ").append("detailJSON='");
        str.append(detailJSON);
        str.append("'}");
        return(str.toString());
    }

}
