/*
 * Carries a paged request for the details tied to one detail id: structure, type and detail id as
 * Strings, plus page size and current page as Integer. All five fields are marked @Mandatory with
 * group "BASE", so a caller must set the paging values as well as the lookup keys.
 */
package com.evlabex.wms.detailservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailListByDetailIdInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String type;
    @Mandatory("BASE")
    private String detailId;
    /**
     * Boxed Integer, so this stays null until set, and this class checks no range: zero or
     * negative values pass through unchanged.
     */
    @Mandatory("BASE")
    private Integer pageSize;
    @Mandatory("BASE")
    private Integer currentPage;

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

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * The Integer fields are quoted like the Strings, so pageSize 20 and currentPage 1 print as ",
     * pageSize='20', currentPage='1'".
     */
    public String toString() {
        return "GetDetailListByDetailIdInput{" + "structure='" + structure + "'" + ", type='"
               + type + "'" + ", detailId='" + detailId + "'" + ", pageSize='" + pageSize + "'"
               + ", currentPage='" + currentPage + "'" + "}";
    }
}
