/*
 * Returns a raw resultList together with isSuccess and message Strings, with no paging fields and
 * no checks in any setter.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAllChannelTenantOutput {

    /**
     * resultList keeps the caller's reference and has an unchecked element type. A null list
     * prints as resultList='null' and an empty one as resultList='[]'.
     */
    private List resultList;
    private String isSuccess;
    private String message;

   public void setResultList(List resultList) {
        this.resultList = resultList;
    }

    public List getResultList() {
        return this.resultList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
       return "GetAllChannelTenantOutput{" +
             "resultList='" + resultList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
   }

}
