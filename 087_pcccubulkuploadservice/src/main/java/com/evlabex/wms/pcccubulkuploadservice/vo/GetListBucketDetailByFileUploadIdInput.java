/*
 * Carries a paged request for the bucket details that belong to one uploaded file: structure, file
 * upload id, current page, page size and menu. All five fields are annotated @Mandatory in the
 * BASE group, but the setters store any value without checks.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketDetailByFileUploadIdInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String fileUploadId;
    /**
     * Boxed Integer, so null is possible; no bound is applied here to this value or to pageSize.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    @Mandatory("BASE")
    private Integer pageSize;
    @Mandatory("BASE")
    private String menu;
    public void setStructure(String structure) {
        this.structure=structure;
    }
    public String getStructure() {
        return structure;
    }
    public void setFileUploadId(String fileUploadId) {
        this.fileUploadId=fileUploadId;
    }
    public String getFileUploadId() {
        return fileUploadId;
    }
    public void setCurrentPage(Integer currentPage) {
        this.currentPage=currentPage;
    }
    public Integer getCurrentPage() {
        return currentPage;
    }
    public void setPageSize(Integer pageSize) {
        this.pageSize=pageSize;
    }
    public Integer getPageSize() {
        return pageSize;
    }
    public void setMenu(String menu) {
        this.menu=menu;
    }
    public String getMenu() {
        return menu;
    }
    @Override
    public String toString() { 
        // Null fields print as 'null' inside quotes instead of being omitted.
        return "GetListBucketDetailByFileUploadIdInput{" + "structure='" + structure + "', fileUploadId='" + fileUploadId + "', currentPage='" + currentPage + "', pageSize='" + pageSize + "', menu='" + menu + "'}"; 
    }
}
