/*
 * Carries a structure value, annotated Mandatory with group BASE, and a raw map, loopMap, as the
 * input of the id-from-map lookup. Both are stored as given.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetIdfromMapLoopFlowDownloadListingInput {

    @Mandatory(value = "BASE")
    private String structure;

    /**
     * Held by reference, not copied. It is null until set.
     */
    private Map loopMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLoopMap(Map loopMap) {
        this.loopMap = loopMap;
    }

    public Map getLoopMap() {
        return loopMap;
    }

    @Override
    public String toString() {
        return "GetIdfromMapLoopFlowDownloadListingInput{" +
                "structure='" + structure +
                "', loopMap='" + loopMap +
                "'}";
    }
}
