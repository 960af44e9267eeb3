/*
 * Holds the input of a language map list request as two Strings. Only structure is marked
 * mandatory for BASE, so languageListString may be null, unlike in the single-map request.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetLanguageMapListFromSessionInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Unmarked and unchecked here, so a null value passes through to whatever reads it.
     */
    private String languageListString;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLanguageListString(String languageListString) {
        this.languageListString = languageListString;
    }

    public String getLanguageListString() {
        return languageListString;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside their quotes.
        return "GetLanguageMapListFromSessionInput{" +
                "structure='" + structure + '\'' +
                ", languageListString='" + languageListString + '\'' +
                '}';
    }
}
