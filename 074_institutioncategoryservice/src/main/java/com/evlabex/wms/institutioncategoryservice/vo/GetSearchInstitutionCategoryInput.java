/*
 * Input value object for a paged search. It carries the structure string, text filters for code
 * and name, a channel list, a tenant, and a page number and size. Every field is a plain holder
 * filled by its setter. The class neither checks nor defaults any of them, so unset values stay
 * null.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import java.util.List;

@VO
public class GetSearchInstitutionCategoryInput {

    @Mandatory("BASE")
    private String structure;
    private String instCode;
    private String instName;
    /**
     * Raw List with no element type, stored by reference, so later changes to the caller's list
     * show through getChannel.
     */
    private List channel;
    private String tenant;
    /**
     * Boxed Integers, so a missing page or size stays null rather than zero; readers must handle
     * that before doing arithmetic.
     */
    private Integer currentPage;
    private Integer pageSize;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setInstCode(String instCode) {
        this.instCode = instCode;
    }

    public String getInstCode() {
        return instCode;
    }

    public void setInstName(String instName) {
        this.instName = instName;
    }

    public String getInstName() {
        return instName;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public String toString() {
        return "GetSearchInstitutionCategoryInput{" + "structure='" + structure + '\'' + ", instCode='" + instCode + '\'' + ", instName='" + instName + '\'' + ", channel='" + channel + '\'' + ", tenant='" + tenant + '\'' + ", currentPage='" + currentPage + '\'' + ", pageSize='" + pageSize + '\'' + '}';
    }

}
