/*
 * Holds a language-list request made of two Strings, both tagged @Mandatory("BASE"), with plain
 * accessors and a quoted toString.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetListOfLanguageInput {
    @Mandatory("BASE") //1
    private String structure;
    @Mandatory("BASE") //2
    private String defaultLanguage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    public String getDefaultLanguage() {
        return this.defaultLanguage;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null inside quotes. For example:
        // GetListOfLanguageInput{structure='null', defaultLanguage='null'}.
        return "GetListOfLanguageInput{" +
                "structure='" + structure + '\'' +
                ", defaultLanguage='" + defaultLanguage + '\'' +
                '}';
    }
}
