/*
 * Request to run a user reset workflow, carrying two raw Maps, detailJSON and parentJSON, plus a
 * language and a set of contact and gateway strings. Only structure is tagged @Mandatory("BASE"),
 * so every other field may be null when read. The class holds values only: it does not read the
 * maps or check that the contact fields are filled, so any consumer that relies on them must check
 * for null itself.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ResetUserExecuteWFInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Typed as a raw Map rather than a String, so it holds entries of undeclared types as the
     * caller supplied them.
     */
    private Map detailJSON;

    /**
     * Kept apart from detailJSON; nothing here merges the two maps or checks that they are
     * consistent.
     */
    private Map parentJSON;

    private String language;

    /**
     * emailCenter, bankWebsite, faxCenter and phoneCenter are four independent optional strings
     * with no format check.
     */
    private String emailCenter;

    private String bankWebsite;

    private String faxCenter;

    private String phoneCenter;

    /**
     * gateWayChannel and gateWayChannelName are set separately, so nothing keeps the name matched
     * to the channel.
     */
    private String gateWayChannel;

    private String gateWayChannelName;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return detailJSON;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return parentJSON;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public void setEmailCenter(String emailCenter) {
        this.emailCenter = emailCenter;
    }

    public String getEmailCenter() {
        return emailCenter;
    }

    public void setBankWebsite(String bankWebsite) {
        this.bankWebsite = bankWebsite;
    }

    public String getBankWebsite() {
        return bankWebsite;
    }

    public void setFaxCenter(String faxCenter) {
        this.faxCenter = faxCenter;
    }

    public String getFaxCenter() {
        return faxCenter;
    }

    public void setPhoneCenter(String phoneCenter) {
        this.phoneCenter = phoneCenter;
    }

    public String getPhoneCenter() {
        return phoneCenter;
    }

    public void setGateWayChannel(String gateWayChannel) {
        this.gateWayChannel = gateWayChannel;
    }

    public String getGateWayChannel() {
        return gateWayChannel;
    }

    public void setGateWayChannelName(String gateWayChannelName) {
        this.gateWayChannelName = gateWayChannelName;
    }

    public String getGateWayChannelName() {
        return gateWayChannelName;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, each inside quotes. Each Map shows through
        // its own toString, so a HashMap holding a mapped to 1 prints as detailJSON='{a=1}'.
        return "ResetUserExecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", language='" + language + '\'' +
                ", emailCenter='" + emailCenter + '\'' +
                ", bankWebsite='" + bankWebsite + '\'' +
                ", faxCenter='" + faxCenter + '\'' +
                ", phoneCenter='" + phoneCenter + '\'' +
                ", gateWayChannel='" + gateWayChannel + '\'' +
                ", gateWayChannelName='" + gateWayChannelName + '\'' +
                '}';
    }

}
