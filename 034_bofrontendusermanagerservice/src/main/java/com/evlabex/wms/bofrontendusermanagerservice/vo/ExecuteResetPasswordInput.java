/*
 * Holds the reset-password request. structure, id and status are flagged @Mandatory under the BASE
 * group. language, channelCodeCMSIB and four contact strings are optional. Every field is a plain
 * String with a getter and setter and no initializer, so each unset field reads as null.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ExecuteResetPasswordInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * Flagged mandatory alongside structure and status, so the request is expected to name the
     * record the reset applies to.
     */
    @Mandatory("BASE")
    private String id;
    /**
     * A free-form String with no check on its value. The accepted statuses are decided by the code
     * that consumes this object.
     */
    @Mandatory("BASE")
    private String status;
    /**
     * From here down no field carries the Mandatory flag, so each may be null on arrival.
     */
    private String language;
    private String channelCodeCMSIB;
    /**
     * The four contact fields (emailCenter, bankWebsite, faxCenter, phoneCenter) are stored
     * exactly as given, with no format check on any of them.
     */
    private String emailCenter;
    private String bankWebsite;
    private String faxCenter;
    private String phoneCenter;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    public String getId() {
        return this.id;
    }
    
    public void setStatus(String status) {
        this.status = status;
    }
    
    public String getStatus() {
        return this.status;
    }
    
    public void setLanguage(String language) {
        this.language = language;
    }
    
    public String getLanguage() {
        return this.language;
    }
    
    public void setChannelCodeCMSIB(String channelCodeCMSIB) {
        this.channelCodeCMSIB = channelCodeCMSIB;
    }
    
    public String getChannelCodeCMSIB() {
        return this.channelCodeCMSIB;
    }
    
    public void setEmailCenter(String emailCenter) {
        this.emailCenter = emailCenter;
    }
    
    public String getEmailCenter() {
        return this.emailCenter;
    }

    public void setBankWebsite(String bankWebsite) {
        this.bankWebsite = bankWebsite;
    }

    public String getBankWebsite() {
        return this.bankWebsite;
    }

    public void setFaxCenter(String faxCenter) {
        this.faxCenter = faxCenter;
    }

    public String getFaxCenter() {
        return this.faxCenter;
    }

    public void setPhoneCenter(String phoneCenter) {
        this.phoneCenter = phoneCenter;
    }

    public String getPhoneCenter() {
        return this.phoneCenter;
    }

    /**
     * Lists all nine fields quoted in declaration order, so unset ones appear as 'null'. For
     * example, id "7" and status "L" alone give structure='null', id='7', status='L', followed by
     * six 'null' entries.
     */
    @Override
    public String toString() {
        return "ExecuteResetPasswordInput{" +
                "structure='" + structure + '\'' +
                ", id='" + id + '\'' +
                ", status='" + status + '\'' +
                ", language='" + language + '\'' +
                ", channelCodeCMSIB='" + channelCodeCMSIB + '\'' +
                ", emailCenter='" + emailCenter + '\'' +
                ", bankWebsite='" + bankWebsite + '\'' +
                ", faxCenter='" + faxCenter + '\'' +
                ", phoneCenter='" + phoneCenter + '\'' +
                '}';
    }
}
