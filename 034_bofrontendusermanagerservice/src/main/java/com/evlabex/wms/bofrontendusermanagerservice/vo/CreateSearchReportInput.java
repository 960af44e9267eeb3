/*
 * Holds the search-report request: a structure string flagged @Mandatory under BASE, plus two
 * optional raw Maps, additionalMap and userManagementMap, whose keys this class does not
 * constrain.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateSearchReportInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Neither map is flagged mandatory, so either may be null when the request arrives. The
     * setters keep the caller's reference rather than a copy.
     */
    private Map additionalMap;
    private Map userManagementMap;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return this.additionalMap;
    }

    public void setUserManagementMap(Map userManagementMap) {
        this.userManagementMap = userManagementMap;
    }

    public Map getUserManagementMap() {
        return this.userManagementMap;
    }

    /**
     * A null map prints as 'null', and a filled map prints through its own toString inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "CreateSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", userManagementMap='" + userManagementMap + '\'' +
                '}';
    }
}
