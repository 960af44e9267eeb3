/*
 * Collects audit values for a create/update display conversion: created and updated values held as
 * Long, the creator and updater strings, and a user id. Only structure is BASE-tagged, so the rest
 * may stay null. The class converts nothing; it only stores what it receives.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Boxed Long so an absent date stays null. Unboxing an unset value throws
     * NullPointerException.
     */
    private Long createdDate;
    private Long updatedDate;
    private String createdBy;
    private String updatedBy;
    /**
     * userId is independent of createdBy and updatedBy, and nothing here compares them.
     */
    private String userId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return this.createdDate;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Long getUpdatedDate() {
        return this.updatedDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public String toString() {
        // Dates print as raw numbers in quotes, so createdDate 0 shows as createdDate='0' rather
        // than a formatted date.
        StringBuffer sb = new StringBuffer();
        sb.append("GetConvertedCreateUpdateDisplayInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", createdDate='" + createdDate + '\'');
        sb.append(", updatedDate='" + updatedDate + '\'');
        sb.append(", createdBy='" + createdBy + '\'');
        sb.append(", updatedBy='" + updatedBy + '\'');
        sb.append(", userId='" + userId + '\'');
        sb.append('}');

        return sb.toString();
    }
}
