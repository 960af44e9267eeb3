/*
 * Carries a request with a structure string marked mandatory in the BASE group, a user id and a
 * maximum history password count, exposed through plain accessors.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteHistoryMaxPasswordInput {
    @Mandatory("BASE")
    private String structure;
    private String userId;
    /**
     * Boxed Integer, so it is null when the caller never sets it; unboxing that null into an int
     * would throw NullPointerException.
     */
    private Integer maxHistoryPassword;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setMaxHistoryPassword(Integer maxHistoryPassword) {
        this.maxHistoryPassword = maxHistoryPassword;
    }

    public Integer getMaxHistoryPassword() {
        return maxHistoryPassword;
    }

    @Override
    public String toString() {
        // The Integer is printed inside quotes as well, so a count of 5 appears as
        // maxHistoryPassword='5'.
        return "DeleteHistoryMaxPasswordInput{" +
            "structure='" + structure + '\'' +
            ", userId='" + userId + '\'' +
            ", maxHistoryPassword='" + maxHistoryPassword + '\'' +
            '}';
    }
}
