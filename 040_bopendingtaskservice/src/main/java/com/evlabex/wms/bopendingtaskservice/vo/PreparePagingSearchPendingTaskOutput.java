/*
 * Carries paging figures for a filtered task list along with a success flag and message: the list
 * size, start and end indexes and total page count, each stored through a plain setter.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PreparePagingSearchPendingTaskOutput {

    private String isSuccess;
    private String message;
    private Integer filteredPtListSize;
    /**
     * fromIndex and toIndex are stored exactly as set; nothing here checks that fromIndex is at
     * most toIndex or that either lies within filteredPtListSize.
     */
    private Integer fromIndex;
    private Integer toIndex;
    /**
     * Boxed Integer, so it is null until set; no relation to filteredPtListSize or pageSize is
     * enforced here.
     */
    private Integer totalPage;

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    public void setFilteredPtListSize(Integer filteredPtListSize){
        this.filteredPtListSize = filteredPtListSize;
    }

    public Integer getFilteredPtListSize(){
        return this.filteredPtListSize;
    }

    public void setFromIndex(Integer fromIndex){
        this.fromIndex = fromIndex;
    }

    public Integer getFromIndex(){
        return this.fromIndex;
    }

    public void setToIndex(Integer toIndex){
        this.toIndex = toIndex;
    }

    public Integer getToIndex(){
        return this.toIndex;
    }

    public void setTotalPage(Integer totalPage){
        this.totalPage = totalPage;
    }

    public Integer getTotalPage(){
        return this.totalPage;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        // With only filteredPtListSize set to 0, this returns
        // PreparePagingSearchPendingTaskOutput{isSuccess='null', message='null',
        // filteredPtListSize='0', fromIndex='null', toIndex='null', totalPage='null'}.
        return "PreparePagingSearchPendingTaskOutput{" +

            "isSuccess='" + isSuccess + "', " +

            "message='" + message + "', " +

            "filteredPtListSize='" + filteredPtListSize + "', " +

            "fromIndex='" + fromIndex + "', " +

            "toIndex='" + toIndex + "', " +

            "totalPage='" + totalPage + "'}";

    }

}
