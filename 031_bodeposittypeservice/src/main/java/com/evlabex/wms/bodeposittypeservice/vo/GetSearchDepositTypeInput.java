/*
 * Collects the parameters of a deposit-type search: structure and channel-tenant map carrying the
 * Mandatory annotation under BASE, optional code and name filters, a tax code, paging numbers and
 * three untyped channel lists. It is a plain holder: setters store references as given, getters
 * return them, and nothing here validates, defaults or links the fields to each other.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetSearchDepositTypeInput {

    /**
     * Only this field and channelTenantMap carry the Mandatory annotation with BASE; every other
     * field in the class has no such annotation.
     */
    @Mandatory("BASE")
    private String structure;


    @Mandatory("BASE")
    private Map channelTenantMap;


    /**
     * Raw List types here and below leave element types open, so readers must cast each entry
     * themselves.
     */
    private List channelTenantIdList;
    private String deposit_type_code;
    private String deposit_type_name;
    /**
     * Paging values are boxed Integers that stay null until set; nothing here stops a zero or
     * negative size or page.
     */
    private Integer pageSize;
    private Integer currentPage;

    private String taxCode;

    /**
     * totalPage is only stored; no code here ties it to pageSize or currentPage or computes it.
     */
    private Integer totalPage;

    private List channelTenantList;
    private List channelCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }

    public Map getChannelTenantMap() {
        return this.channelTenantMap;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }


    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return this.deposit_type_code;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return this.deposit_type_name;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getCurrentPage() {
        return this.currentPage;
    }


    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }


    public void setTotalPage(Integer totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getTotalPage() {
        return this.totalPage;
    }


    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return this.channelTenantList;
    }


    public void setChannelCode(List channelCode) {
        this.channelCode = channelCode;
    }

    public List getChannelCode() {
        return this.channelCode;
    }

    @Override
    public String toString() {
        // Wraps every value in quotes, numbers and lists included, so a pageSize of 20 prints as
        // pageSize='20' and an unset list as channelCode='null'.
        return "GetSearchDepositTypeInput{" +
                "structure='" + structure + '\'' + ", channelTenantMap='" + channelTenantMap + '\'' + ", channelTenantIdList='" + channelTenantIdList + '\'' + ", deposit_type_code='" + deposit_type_code + '\'' + ", deposit_type_name='" + deposit_type_name + '\'' + ", pageSize='" + pageSize + '\'' + ", currentPage='" + currentPage + '\'' + ", taxCode='" + taxCode + '\'' + ", totalPage='" + totalPage + '\'' + ", channelTenantList='" + channelTenantList + '\'' + ", channelCode='" + channelCode + '\'' + '}';
    }
}
