/*
 * Request for a user's leave dates. Structure and userId are both tagged @Mandatory("BASE"), while
 * dateFormat carries no tag.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserLeaveDateListInput {

    @Mandatory("BASE")
    private String structure;

    @Mandatory("BASE")
    private String userId;

    private String dateFormat;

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

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    @Override
    public String toString() {
        return "GetUserLeaveDateListInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                '}';
    }

}
