/*
 * Carries a structure identifier, an untyped list of languages, a default language string and
 * billing info as JSON text. Only structure is marked mandatory. The fields match
 * GetBillingInfoTabsByCodeInput except that billingInfoJSON takes the place of code.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoTabsInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List stored by reference. Nothing ties it to defaultLanguage, so the default need not
     * appear in it.
     */
    private List languages;
    private String defaultLanguage;
    /**
     * Unparsed JSON text that nothing here parses or validates, so malformed text is stored and
     * returned unchanged.
     */
    private String billingInfoJSON;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLanguages(List languages) {
        this.languages = languages;
    }

    public List getLanguages() {
        return languages;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public void setBillingInfoJSON(String billingInfoJSON) {
        this.billingInfoJSON = billingInfoJSON;
    }

    public String getBillingInfoJSON() {
        return billingInfoJSON;
    }

    /**
     * Prints the whole JSON string inside quotes. Any quote characters it contains appear as-is,
     * so the result is not itself parseable.
     */
    @Override
    public String toString() {
        return "GetBillingInfoTabsInput{" +
                "structure='" + structure + '\'' +
                ", languages='" + languages + '\'' +
                ", defaultLanguage='" + defaultLanguage + '\'' +
                ", billingInfoJSON='" + billingInfoJSON + '\'' +
                '}';
    }
}
