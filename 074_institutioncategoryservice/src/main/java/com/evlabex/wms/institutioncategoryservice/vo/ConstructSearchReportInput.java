/*
 * Carries a structure string, code and name strings, a raw channel list, a tenant string and a raw
 * additional map as a mutable bean. Only structure is marked @Mandatory("BASE"), so every other
 * field may be left null. toString prints all six values in quotes.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConstructSearchReportInput {
    //==============================================================
    // Attributes
    //==============================================================

    @Mandatory("BASE")
    private String structure;
    private String instCode;
    private String instName;
    /**
     * channel is a raw List while tenant is a single String, so several channel values can be held
     * but only one tenant string.
     */
    private List   channel;
    private String tenant;
    /**
     * Raw Map with unchecked keys and values. The setter stores the caller's map rather than a
     * copy, so later edits show through getAdditionalMap.
     */
    private Map    additionalMap;

    //==============================================================
    // Methods
    //==============================================================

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

    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    public Map getAdditionalMap() {
        return additionalMap;
    }

    @Override
    public String toString() {
        // Lists and maps render through their own toString inside the quotes.
        return "ConstructSearchReportInput{" +
                "structure='" + structure + '\'' +
                ", instCode='" + instCode + '\'' +
                ", instName='" + instName + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                '}';
    }
}
