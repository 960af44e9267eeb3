/*
 * Holds a paged search request for service packages: the structure value, the page number and
 * size, code and name filters, a totalPage value and a raw list of channel tenant ids. Fields are
 * stored by reference, with no checks or defaults.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchServicePackageInput {

    @Mandatory(value="BASE")
    private String structure;
    /**
     * Both paging values are boxed Integers, so either may be null when unset. Nothing here
     * enforces a first page number or a positive size.
     */
    private Integer currentPage;
    private Integer pageSize;
    private String code;
    private String name;
    /**
     * The type is Object, so any value a caller sets is kept without conversion, and readers must
     * cast it.
     */
    private Object totalPage;
    private List channelTenantIdList;

    public SearchServicePackageInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * The getter's declared type is Object although the setter takes a String. Code reading code
     * or name through these getters therefore gets an Object and must cast it to use String
     * methods.
     */
    public Object getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getName() {
        return name;
    }

    public void setTotalPage(Object totalPage) {
        this.totalPage = totalPage;
    }

    public Object getTotalPage() {
        return totalPage;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public String toString() {
        return "SearchServicePackageInput{" + "structure='" + structure +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + ", code='" + code +"'" + ", name='" + name +"'" + ", totalPage='" + totalPage +"'" + ", channelTenantIdList='" + channelTenantIdList +"'" + "}";
    }
}
