/*
 * Holds the input of GetHostMessageToThrow. Only structure carries the BASE mandatory marker.
 * locale, hostMessage, tenantCode and languageListString are unmarked and may be null, and the
 * class itself checks none of them. Every field is a String kept exactly as set.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetHostMessageToThrowInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Held as plain text, not as a java.util.Locale, so no parsing or validation happens here.
     */
    private String locale;

    private String hostMessage;

    private String tenantCode;

    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getLocale() {
        return locale;
    }

    public void setHostMessage(String hostMessage) {
        this.hostMessage = hostMessage;
    }

    public String getHostMessage() {
        return hostMessage;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    @Override
    public String toString() {
        // All five fields print in declaration order inside quotes, and null ones print as 'null'.
        return "GetHostMessageToThrowInput{" +
                "structure='" + structure + '\'' +
                ", locale='" + locale + '\'' +
                ", hostMessage='" + hostMessage + '\'' +
                ", tenantCode='" + tenantCode + '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
