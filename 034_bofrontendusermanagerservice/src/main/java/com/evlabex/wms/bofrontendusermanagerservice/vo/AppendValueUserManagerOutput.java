/*
 * Returns the result of the plain append call. It has the same three string fields as the
 * end-wildcard output: searchCriteria, isSuccess and message, all null until set.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendValueUserManagerOutput { 

    private String searchCriteria;
    /**
     * A String flag, not a boolean. Its accepted values are set by whatever fills this object, not
     * by this class.
     */
    private String isSuccess;
    private String message;

    
    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }
    
    public String getSearchCriteria() {
        return this.searchCriteria;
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

    /**
     * Each field is quoted in the output text, so an empty string shows as '' and a null shows as
     * 'null'.
     */
    @Override
    public String toString() {
        return "AppendValueUserManagerOutput{" +
                "searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
