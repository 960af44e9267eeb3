/*
 * Carries three String request values: structure, type and detail id. They match the single-detail
 * input exactly and have no paging fields. Each is marked @Mandatory with group "BASE". toString
 * prints them in declared order, each quoted, so an unset one shows as 'null'.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailSizeByDetailIdInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String type;
    @Mandatory("BASE")
    private String detailId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return detailId;
    }

    public String toString() {
        return "GetDetailSizeByDetailIdInput{" + "structure='" + structure + "'" + ", type='"
               + type + "'" + ", detailId='" + detailId + "'" + "}";
    }
}
