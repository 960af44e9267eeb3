/*
 * Carries a paged request for the buckets of one user within one corporation: structure, user id,
 * corporate id, current page, page size and menu. All six fields are annotated @Mandatory in the
 * BASE group, yet the setters accept any value, null included.
 */
package com.evlabex.wms.pcccubulkuploadservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListBucketByUserIdAndCorpIdInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String userId;
    @Mandatory("BASE")
    private String corpId;
    /**
     * Boxed Integer paired with pageSize below; neither is range-checked here, so zero or negative
     * values pass through to whatever reads them.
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
    public void setUserId(String userId) {
        this.userId=userId;
    }
    public String getUserId() {
        return userId;
    }
    public void setCorpId(String corpId) {
        this.corpId=corpId;
    }
    public String getCorpId() {
        return corpId;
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
        // Page values print quoted, so page 2 of size 10 shows currentPage='2', pageSize='10'.
        return "GetListBucketByUserIdAndCorpIdInput{" + "structure='" + structure + "', userId='" + userId + "', corpId='" + corpId + "', currentPage='" + currentPage + "', pageSize='" + pageSize + "', menu='" + menu + "'}"; 
    }
}
