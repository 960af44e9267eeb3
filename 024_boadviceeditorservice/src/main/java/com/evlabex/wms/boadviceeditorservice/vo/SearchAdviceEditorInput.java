/*
 * Holds the search filters and paging for advice editor templates. The filters are the
 * mandatory-flagged structure, string codes for channel, template, advice type and language, a
 * template name, and several raw lists of tenant codes and channel tenant ids. Each field is a
 * plain property set on its own. Nothing here checks or combines them, so any filter can be left
 * null.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SearchAdviceEditorInput  {

    @Mandatory("BASE")
    private String structure;
    /**
     * Kept apart from tenantCodeList below, so the two lists can differ; neither setter copies one
     * into the other.
     */
    private List tenantCodeListSession;
    private String channelCode;
    private String templateCode;
    private String templateName;
    private String adviceTypeCode;
    private String adviceLanguageCode;
    private List tenantCodeList;
    /**
     * Boxed Integer, so an unset page stays null, and unboxing it to int throws a
     * NullPointerException.
     */
    private Integer currentPage;
    /**
     * Follows the same null rule as currentPage. Nothing here keeps it positive, so a zero or
     * negative size passes through unchanged.
     */
    private Integer pageSize;
    /**
     * Raw List of channel tenant ids, separate from both tenant code lists.
     */
    private List channelTenantIdList;

    public SearchAdviceEditorInput() {
    }


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setTenantCodeListSession(List tenantCodeListSession) {
        this.tenantCodeListSession = tenantCodeListSession;
    }

    public List getTenantCodeListSession() {
        return tenantCodeListSession;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setAdviceTypeCode(String adviceTypeCode) {
        this.adviceTypeCode = adviceTypeCode;
    }

    public String getAdviceTypeCode() {
        return adviceTypeCode;
    }

    public void setAdviceLanguageCode(String adviceLanguageCode) {
        this.adviceLanguageCode = adviceLanguageCode;
    }

    public String getAdviceLanguageCode() {
        return adviceLanguageCode;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return tenantCodeList;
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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    /**
     * Quotes every value, numbers too, so currentPage 2 and a null pageSize print as
     * currentPage='2', pageSize='null'.
     */
    public String toString() {
        return "SearchAdviceEditorInput{" + "structure='" + structure + '\'' + ", tenantCodeListSession='" +
            tenantCodeListSession + '\'' + ", channelCode='" + channelCode + '\'' + ", templateCode='" +
            templateCode + '\'' + ", templateName='" + templateName + '\'' + ", adviceTypeCode='" +
            adviceTypeCode + '\'' + ", adviceLanguageCode='" + adviceLanguageCode + '\'' + ", tenantCodeList='" +
            tenantCodeList + '\'' + ", currentPage='" + currentPage + '\'' + ", pageSize='" + pageSize + '\'' +
            ", channelTenantIdList='" + channelTenantIdList + '\'' + '}';
    }


}
