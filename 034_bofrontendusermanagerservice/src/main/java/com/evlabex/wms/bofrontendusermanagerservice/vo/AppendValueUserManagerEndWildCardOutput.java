/*
 * Returns the result of the end-wildcard append call: the searchCriteria value plus isSuccess and
 * message strings. No field has an initializer, so each stays null until its setter runs.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendValueUserManagerEndWildCardOutput { 

    private String searchCriteria;
    /**
     * A String rather than a boolean, so callers compare its text. A value never set reads as
     * null, not false.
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
     * Prints each field in quotes. For example, searchCriteria "ab", isSuccess "Y" and no message
     * print as searchCriteria='ab', isSuccess='Y', message='null'.
     */
    @Override
    public String toString() {
        return "AppendValueUserManagerEndWildCardOutput{" +
                "searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
