/*
 * Carries a structure identifier, an untyped list of languages, a default language string and a
 * code. Only structure is marked mandatory. It differs from GetBillingInfoTabsInput only in
 * carrying code where that class carries billingInfoJSON.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingInfoTabsByCodeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * A raw List with no element type, stored by reference. It may be null or empty, since nothing
     * here checks it.
     */
    private List languages;
    /**
     * Not checked against languages, so a default that is missing from the list is stored as
     * given.
     */
    private String defaultLanguage;
    /**
     * A plain String with no format check. It is null when never set.
     */
    private String code;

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

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "GetBillingInfoTabsByCodeInput{" +
                "structure='" + structure + '\'' +
                ", languages='" + languages + '\'' +
                ", defaultLanguage='" + defaultLanguage + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
