/*
 * Holds the criteria for an unpaged user-group search. It has the code, name, channel and tenant
 * filters of the paged input but no currentPage or pageSize. Only structure carries
 * @Mandatory("BASE"), so every filter may be left null. Accessors store and return values
 * unchanged, and toString prints all five fields.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserGroupWithoutPaggingInput {
    @Mandatory("BASE")
    private String structure;
    private String userGroupCode;
    private String userGroupName;
    private String channelCode;
    /**
     * Raw List kept by reference, with no declared element type.
     */
    private List tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserGroupCode(String userGroupCode) {
        this.userGroupCode = userGroupCode;
    }

    public String getUserGroupCode() {
        return userGroupCode;
    }

    public void setUserGroupName(String userGroupName) {
        this.userGroupName = userGroupName;
    }

    public String getUserGroupName() {
        return userGroupName;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }

    /**
     * A null filter prints as 'null'. A request with only structure set therefore shows four
     * 'null' entries after the structure value.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupWithoutPaggingInput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("userGroupCode='").append(userGroupCode).append("'");

        sb.append(", ");
        sb.append("userGroupName='").append(userGroupName).append("'");

        sb.append(", ");
        sb.append("channelCode='").append(channelCode).append("'");

        sb.append(", ");
        sb.append("tenant='").append(tenant).append("'");
        sb.append("}");
        return sb.toString();
    }
}
