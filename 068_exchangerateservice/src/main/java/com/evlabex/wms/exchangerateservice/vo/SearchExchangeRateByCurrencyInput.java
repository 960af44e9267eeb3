/*
 * Carries a search request: structure text, a raw list of channel-tenant ids, a user id, a
 * currency code, two paging values and a date text. Only structure carries the @Mandatory BASE
 * marker, so every other field may be left null. Nothing is checked or converted here, and the
 * paging values may hold null, zero or negative numbers.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchExchangeRateByCurrencyInput {

    @Mandatory("BASE")
    private String structure;
    private List channelTenantIdList;
    private String userId;
    private String currencyCode;
    /**
     * Boxed Integer, so it can be null; auto-unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer pageSize;
    private Integer currentPage;
    /**
     * Date kept as plain text; no format is parsed or enforced in this class.
     */
    private String formatDate;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList){
        this.channelTenantIdList = channelTenantIdList;
    }
    public List getChannelTenantIdList(){
        return channelTenantIdList;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
    public String getUserId(){
        return userId;
    }

    public void setCurrencyCode(String currencyCode){
        this.currencyCode = currencyCode;
    }
    public String getCurrencyCode(){
        return currencyCode;
    }

    public void setPageSize(Integer pageSize){
        this.pageSize = pageSize;
    }
    public Integer getPageSize(){
        return pageSize;
    }

    public void setCurrentPage(Integer currentPage){
        this.currentPage = currentPage;
    }
    public Integer getCurrentPage(){
        return currentPage;
    }

    public void setFormatDate(String formatDate){
        this.formatDate = formatDate;
    }
    public String getFormatDate(){
        return formatDate;
    }

    @Override
    public String toString() {
        // Integers are quoted like strings, so pageSize 20 prints as pageSize='20' and an unset
        // one as pageSize='null'.
        StringBuilder r = new StringBuilder();
        r.append("SearchExchangeRateByCurrencyInput{");
        r.append("structure='").append(structure).append('\''); r.append(", ");
        r.append("channelTenantIdList='").append(channelTenantIdList).append('\''); r.append(", ");
        r.append("userId='").append(userId).append('\''); r.append(", ");
        r.append("currencyCode='").append(currencyCode).append('\''); r.append(", ");
        r.append("pageSize='").append(pageSize).append('\''); r.append(", ");
        r.append("currentPage='").append(currentPage).append('\''); r.append(", ");
        r.append("formatDate='").append(formatDate).append('\'');
        r.append("}");
        return r.toString();
    }
}
