/*
 * Carries the criteria for the institution search: a structure string marked Mandatory, optional
 * code, name, tenant and category strings, a raw channel list, and paging values. The class stores
 * each value as given. Filtering and paging are left to whoever reads it, and nothing here checks
 * ranges or fills in missing values.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSearchInstitutionInput {

    @Mandatory(value="BASE")
    private String structure;
    private String code;
    private String name;
    private String tenant;
    private String instCategory;
    /**
     * Raw list, so channel entries of any type go in unchecked.
     */
    private List channel;
    /**
     * Boxed Integers, so currentPage and pageSize stay null when unset instead of defaulting to 0;
     * unboxing them into an int at that point would throw NullPointerException.
     */
    private Integer currentPage;
    private Integer pageSize;

    public GetSearchInstitutionInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setInstCategory(String instCategory) {
        this.instCategory = instCategory;
    }

    public String getInstCategory() {
        return instCategory;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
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

    /**
     * Nulls print as 'null'; for example, an unset pageSize shows as pageSize='null'.
     */
    public String toString() {
        return "GetSearchInstitutionInput{" + "structure='" + structure +"'" + ", code='" + code +"'" + ", name='" + name +"'" + ", tenant='" + tenant +"'" + ", instCategory='" + instCategory +"'" + ", channel='" + channel +"'" + ", currentPage='" + currentPage +"'" + ", pageSize='" + pageSize +"'" + "}";
    }
}
