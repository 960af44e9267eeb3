/*
 * Carries the filter set for downloadAdviceEditorListing: structure, single-value codes and names,
 * tenant and channel-tenant lists, and an open-ended additionalMap. Only structure carries the
 * Mandatory marker, so any other field may reach the service as null. The class holds no logic:
 * each setter stores the given reference and each getter returns it, so the lists and the map are
 * shared with whoever set them.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DownloadAdviceEditorListingInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * The two tenant code lists, tenantCodeListSession and tenantCodeList, are independent fields,
     * and setting one leaves the other unchanged.
     */
    private List tenantCodeListSession;
    /**
     * This is a raw Map, so its keys and values are typed as Object. Any extra criteria a caller
     * puts here bypass the typed fields.
     */
    private Map additionalMap;
    private String channelCode;
    private String templateCode;
    private String templateName;
    private String adviceTypeCode;
    private String adviceLanguageCode;
    private List tenantCodeList;
    /**
     * Like tenantCodeList, this is a raw List with no declared element type, so its entries may be
     * of any object type.
     */
    private List channelTenantIdList;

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

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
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

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    /**
     * Prints all ten fields in declaration order, each wrapped in single quotes, including the
     * lists and the map.
     */
    public String toString() {
        return "DownloadAdviceEditorListingInput{" +
                "structure='" + structure + '\'' +
                ", tenantCodeListSession='" + tenantCodeListSession + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", templateCode='" + templateCode + '\'' +
                ", templateName='" + templateName + '\'' +
                ", adviceTypeCode='" + adviceTypeCode + '\'' +
                ", adviceLanguageCode='" + adviceLanguageCode + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                '}';
    }
}
