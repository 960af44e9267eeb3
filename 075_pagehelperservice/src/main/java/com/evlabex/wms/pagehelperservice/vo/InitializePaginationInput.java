/*
 * Input value object for setting up pagination, carrying current page, page size and offset page
 * as boxed Integers next to the required structure string. No relation between the three numbers
 * is enforced here; each setter stores its value as given.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class InitializePaginationInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * All three counters may be null or negative, since the setters accept any Integer without
     * checks.
     */
    private Integer currentPage;
    private Integer pageSize;
    private Integer offsetPage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setOffsetPage(Integer offsetPage) {
        this.offsetPage = offsetPage;
    }

    public Integer getOffsetPage() {
        return offsetPage;
    }

    public String toString() {
        return "InitializePaginationInput{" + "structure='" + structure + '\'' + ", currentPage='" + currentPage + '\'' + ", pageSize='" + pageSize + '\'' + ", offsetPage='" + offsetPage + '\'' + '}';
    }

}
