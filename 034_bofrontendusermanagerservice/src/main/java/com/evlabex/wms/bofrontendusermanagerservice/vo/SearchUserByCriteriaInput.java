/*
 * Carries the criteria of a paged user search as twelve bean properties, each set and read through
 * a plain accessor: filter texts, two tenant lists, the page position and two display texts. Three
 * of them, structure, pageSize and currentPage, are marked with Mandatory under the BASE group,
 * and the other nine carry no mark and stay null unless set. toString renders all twelve values on
 * one line.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * userId, userName, status and corporate are optional filters; tenant falls back to channelTenantIdListReturn when empty. currentPage is the page number; yesConstant and noConstant are the texts shown for isStillLogin.
 */
@VO

public class SearchUserByCriteriaInput {

    /**
     * Marked with Mandatory under the BASE group, as pageSize and currentPage are. The other nine
     * fields carry no such mark.
     */
    @Mandatory("BASE")
    private String structure;
    private String userId;
    private String userName;
    private String status;
    private String corporate;
    private String channel;
    /**
     * Raw List with no element type, so anything a caller stores goes in unchecked and readers
     * must cast each element. The setter keeps the caller's own list rather than a copy, so later
     * changes to that list show through here.
     */
    private List tenant;
    /**
     * Also a raw List, stored and returned by reference in the same way as tenant.
     */
    private List channelTenantIdListReturn;
    /**
     * Integer rather than int, so an unset page size reads back as null instead of 0. No range is
     * checked here, so zero or negative values are stored as given.
     */
    @Mandatory("BASE")
    private Integer pageSize;
    /**
     * Boxed and unchecked like pageSize, with no bounds test and nothing here that ties it to
     * pageSize.
     */
    @Mandatory("BASE")
    private Integer currentPage;
    /**
     * Plain texts with no default value; until they are set, both read back as null.
     */
    private String yesConstant;
    private String noConstant;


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

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setCorporate(String corporate) {
        this.corporate = corporate;
    }

    public String getCorporate() {
        return corporate;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenant(List tenant) {
        this.tenant = tenant;
    }

    public List getTenant() {
        return tenant;
    }

    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return channelTenantIdListReturn;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setYesConstant(String yesConstant) {
        this.yesConstant = yesConstant;
    }

    public String getYesConstant() {
        return yesConstant;
    }

    public void setNoConstant(String noConstant) {
        this.noConstant = noConstant;
    }

    public String getNoConstant() {
        return noConstant;
    }


    @Override
    public String toString() {

        // Every value, lists and numbers included, is wrapped in single quotes. An unset field
        // therefore prints as 'null' and cannot be told apart from the text null, and a list
        // prints through its own toString, e.g. tenant='[T1, T2]'.
        return "SearchUserByCriteriaInput{" +

                "structure='" + structure + '\'' +

                ", userId='" + userId + '\'' +

                ", userName='" + userName + '\'' +

                ", status='" + status + '\'' +

                ", corporate='" + corporate + '\'' +

                ", channel='" + channel + '\'' +

                ", tenant='" + tenant + '\'' +

                ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' +

                ", pageSize='" + pageSize + '\'' +

                ", currentPage='" + currentPage + '\'' +

                ", yesConstant='" + yesConstant + '\'' +

                ", noConstant='" + noConstant + '\'' +

                '}';

    }

}
