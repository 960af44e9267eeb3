/*
 * Holds the request for a user-group report. It has the same optional code, name, channel and
 * tenant filters as the paged search but no page fields, and adds a file formatter id and four
 * title strings. Six fields carry @Mandatory("BASE"): structure, fileFormatterId and the four
 * titles. The four filters have no such marker. Getters and setters pass values through unchanged,
 * and toString lists every field.
 */
package com.evlabex.wms.bousergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchUserGroupReportInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private String fileFormatterId;
    @Mandatory("BASE")
    private String titleChannel;
    @Mandatory("BASE")
    private String titleTenant;
    @Mandatory("BASE")
    private String titleName;
    @Mandatory("BASE")
    private String titleCode;
    private String userGroupCode;
    private String userGroupName;
    private String channelCode;
    /**
     * Raw List with no declared element type. The setter stores the caller's list itself, not a
     * copy.
     */
    private List tenant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId = fileFormatterId;
    }

    public String getFileFormatterId() {
        return fileFormatterId;
    }

    public void setTitleChannel(String titleChannel) {
        this.titleChannel = titleChannel;
    }

    public String getTitleChannel() {
        return titleChannel;
    }

    public void setTitleTenant(String titleTenant) {
        this.titleTenant = titleTenant;
    }

    public String getTitleTenant() {
        return titleTenant;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getTitleCode() {
        return titleCode;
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
     * Output follows declaration order, mandatory fields first and then the filters. A null value
     * prints as 'null' inside the quotes; for example, tenant='null' when no tenant list was set.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("SearchUserGroupReportInput{");
        sb.append("structure='").append(structure).append("'");

        sb.append(", ");
        sb.append("fileFormatterId='").append(fileFormatterId).append("'");

        sb.append(", ");
        sb.append("titleChannel='").append(titleChannel).append("'");

        sb.append(", ");
        sb.append("titleTenant='").append(titleTenant).append("'");

        sb.append(", ");
        sb.append("titleName='").append(titleName).append("'");

        sb.append(", ");
        sb.append("titleCode='").append(titleCode).append("'");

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
