/*
 * Request carrying a structure and the user id whose groups are looked up.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetUserGroupListFromUserIdInput {

    @Mandatory("BASE")
    private String structure;

    private String userId;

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

    @Override
    public String toString() {
        return "GetUserGroupListFromUserIdInput{" +
                "structure='" + structure + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }

}
