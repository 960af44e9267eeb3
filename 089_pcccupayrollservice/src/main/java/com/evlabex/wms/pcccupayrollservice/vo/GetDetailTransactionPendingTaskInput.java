package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailTransactionPendingTaskInput {
    @Mandatory(value="BASE")
    private String structure;
    @Mandatory(value="BASE")
    private String detailId;
    /**
     * This is an Integer, null until set. Unboxing a null throws NullPointerException. No range
     * check is made, so zero or negative values are kept.
     */
    @Mandatory(value="BASE")
    private Integer pageSize;
    /**
     * This is declared after pageSize, which is the reverse of the order in GetDetailBucketInput.
     */
    @Mandatory(value="BASE")
    private Integer currentPage;

    /**
     * @param structure the structure to set
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * @return the structure
     */
    public String getStructure() {
        return structure;
    }

    /**
     * @param detailId the detailId to set
     */
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * @return the detailId
     */
    public String getDetailId() {
        return detailId;
    }

    /**
     * @param pageSize the pageSize to set
     */
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return the pageSize
     */
    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * @param currentPage the currentPage to set
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * @return the currentPage
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    /**
     * Prints pageSize before currentPage, following the declaration order here.
     */
    @Override
    public String toString() {
        return "GetDetailTransactionPendingTaskInput{" + 
           "structure='" + structure + '\'' +
           ", detailId='" + detailId + '\'' +
           ", pageSize='" + pageSize + '\'' +
           ", currentPage='" + currentPage + '\'' +
           '}';
    }
}
