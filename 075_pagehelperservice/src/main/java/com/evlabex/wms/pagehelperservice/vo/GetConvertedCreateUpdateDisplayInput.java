/*
 * Input value object pairing a user id with created and updated timestamps held as Long values,
 * next to the required structure string. The class itself does no conversion; it only stores the
 * values and hands them back through the getters.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConvertedCreateUpdateDisplayInput {

    /**
     * Boxed Long, so an absent date is null, not zero; toString prints it as the raw number, e.g.
     * updatedDate='1000'.
     */
    private Long updatedDate;
    @Mandatory("BASE")
    private String structure;
    private String userId;
    private Long createdDate;

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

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

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getCreatedDate() {
        return createdDate;
    }

    public String toString() {
        return "GetConvertedCreateUpdateDisplayInput{" + "updatedDate='" + updatedDate + '\'' + ", structure='" + structure + '\'' + ", userId='" + userId + '\'' + ", createdDate='" + createdDate + '\'' + '}';
    }

}
