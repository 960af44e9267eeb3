/*
 * Carries back three channel-tenant collections together with a structure value and success and
 * message texts. The Return-suffixed fields echo the names of channelTenantMap and
 * channelTenantList in the matching input, plus an extra id list, but they are separate fields
 * that start null and are filled only by their own setters.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput {
    private String structure;
    /**
     * channelTenantIdListNewReturn, channelTenantMapReturn and channelTenantListNewReturn are set
     * independently, so nothing here keeps their sizes or contents consistent, and one being set
     * does not imply the others are.
     */
    private List channelTenantIdListNewReturn;
    private Map channelTenantMapReturn;
    private List channelTenantListNewReturn;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdListNewReturn(List channelTenantIdListNewReturn) {
        this.channelTenantIdListNewReturn = channelTenantIdListNewReturn;
    }

    public List getChannelTenantIdListNewReturn() {
        return channelTenantIdListNewReturn;
    }

    public void setChannelTenantMapReturn(Map channelTenantMapReturn) {
        this.channelTenantMapReturn = channelTenantMapReturn;
    }

    public Map getChannelTenantMapReturn() {
        return channelTenantMapReturn;
    }

    public void setChannelTenantListNewReturn(List channelTenantListNewReturn) {
        this.channelTenantListNewReturn = channelTenantListNewReturn;
    }

    public List getChannelTenantListNewReturn() {
        return channelTenantListNewReturn;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Fields print in declaration order, so the three collections come before isSuccess and
     * message, each inside quotes, e.g. channelTenantMapReturn='{}' for an empty map.
     */
    @Override public String toString() {
        return "GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput{" + 
                "structure='" + structure + '\'' + 
                ", channelTenantIdListNewReturn='" + channelTenantIdListNewReturn + '\'' + 
                ", channelTenantMapReturn='" + channelTenantMapReturn + '\'' + 
                ", channelTenantListNewReturn='" + channelTenantListNewReturn + '\'' + 
                ", isSuccess='" + isSuccess + '\'' + 
                ", message='" + message + '\'' + 
                '}';
    }
}
