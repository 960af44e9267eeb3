/*
 * Input for producing a report from a system parameter search. Besides the structure, channel code
 * and channel-tenant map used by the other search inputs, it requires four title strings and a
 * file formatter id, all marked Mandatory in the BASE group, leaving name as the only unmarked
 * field. Each value is stored and returned as given, with no checks in this class.
 */
package com.evlabex.wms.BOSystemParameterService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SystemParameterSearchReportInput {

    @Mandatory(value = "BASE")
    private String structure;
    @Mandatory(value = "BASE")
    private String channelCode;
    @Mandatory(value = "BASE")
    private Map    channelTenantMap;
    /**
     * The four title fields are separate required strings, so a caller must supply each one under
     * the BASE group.
     */
    @Mandatory(value = "BASE")
    private String titleParameter;
    @Mandatory(value = "BASE")
    private String titleValue;
    @Mandatory(value = "BASE")
    private String titleDescription;
    @Mandatory(value = "BASE")
    private String titleTenantName;
    /**
     * Required in the BASE group like the titles; held as a string id.
     */
    @Mandatory(value = "BASE")
    private String fileFormatterId;
    /**
     * Only field without a Mandatory marker, so it may be left null.
     */
    private String name;


    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }
    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelTenantMap(Map channelTenantMap) {
        this.channelTenantMap = channelTenantMap;
    }
    public Map getChannelTenantMap(){
        return channelTenantMap;
    }

    public void setTitleParameter(String titleParameter) {
        this.titleParameter = titleParameter;
    }

    public String getTitleParameter(){
        return titleParameter;
    }

    public void setTitleValue(String titleValue) {
        this.titleValue = titleValue;
    }

    public String getTitleValue(){
        return titleValue;
    }

    public void setTitleDescription(String titleDescription) {
        this.titleDescription = titleDescription;
    }

    public String getTitleDescription(){
        return titleDescription;
    }

    public void setTitleTenantName(String titleTenantName) {
        this.titleTenantName = titleTenantName;
    }

    public String getTitleTenantName(){
        return titleTenantName;
    }

    public void setFileFormatterId(String fileFormatterId) {
        this.fileFormatterId = fileFormatterId;
    }
    public String getFileFormatterId(){
        return fileFormatterId;
    }

    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }


    @Override
    public String toString() {
        // Prints all nine fields in declaration order, each in single quotes, so a null field
        // appears as 'null' and cannot be told apart from that literal text.
        return "SystemParameterSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", channelTenantMap='" + channelTenantMap + '\'' +
                ", titleParameter='" + titleParameter + '\'' +
                ", titleValue='" + titleValue + '\'' +
                ", titleDescription='" + titleDescription + '\'' +
                ", titleTenantName='" + titleTenantName + '\'' +
                ", fileFormatterId='" + fileFormatterId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
