/*
 * Carries the reply holding the search criteria string, a string success flag and a message. The
 * setters have no side effects.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendDataOutput {
    /**
     * Unlike the matching input, this output has no structure field, so toString shows only these
     * three values.
     */
    private String searchCriteria;
    private String isSuccess;
    private String message;

    public void setSearchCriteria(String searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    public String getSearchCriteria() {
        return searchCriteria;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AppendDataOutput{" +
                "searchCriteria='" + searchCriteria + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
