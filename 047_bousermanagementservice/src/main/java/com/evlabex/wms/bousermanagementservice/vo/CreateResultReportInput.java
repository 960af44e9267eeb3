/*
 * Carries the input for building a result report: a structure string and a user detail Map, both
 * marked mandatory in the BASE group, plus an optional icon header string.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreateResultReportInput {
    @Mandatory("BASE")  
    private String structure;
    /**
     * The annotation sits on the field, not the setter, so setUserDetail itself stores null or any
     * Map unchanged, and the getter returns that same reference.
     */
    @Mandatory("BASE")  
    private Map userDetail;
    private String iconHeader;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserDetail(Map userDetail) {
        this.userDetail = userDetail;
    }

    public Map getUserDetail() {
        return userDetail;
    }

    public void setIconHeader(String iconHeader) {
        this.iconHeader = iconHeader;
    }

    public String getIconHeader() {
        return iconHeader;
    }

    @Override
    public String toString() {
        return "CreateResultReportInput{" +
            "structure='" + structure + '\'' +
            ", userDetail='" + userDetail + '\'' +
            ", iconHeader='" + iconHeader + '\'' +
            '}';
    }
}
