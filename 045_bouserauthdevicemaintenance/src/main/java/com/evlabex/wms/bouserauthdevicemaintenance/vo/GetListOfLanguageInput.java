/*
 * Carries the structure and a default language string for a language list request; both fields
 * have the Mandatory BASE marker and are simply stored and returned.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListOfLanguageInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Any string is accepted, empty included; the class does not check it against a list of
     * languages.
     */
    @Mandatory("BASE")
    private String defaultLanguage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    @Override
    public String toString() {
        return "GetListOfLanguageInput{" +
                "structure='" + structure + '\'' +
                ", defaultLanguage='" + defaultLanguage + '\'' +
                '}';
    }
}
