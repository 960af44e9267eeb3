/*
 * Carries the request for a language list lookup as a mutable bean: a structure string flagged
 * with the framework's Mandatory annotation, and a languageList string with no such flag.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetLanguageListInput {

    @Mandatory("BASE")
    private String structure;

    private String languageList;

    public GetLanguageListInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setLanguageList(String languageList) {
        this.languageList = languageList;
    }

    public String getLanguageList() {
        return languageList;
    }

    /**
     * Wraps each value in single quotes, so a null languageList prints as languageList='null'.
     */
    public String toString() {
        return "GetLanguageListInput{" + "structure='" + structure + '\'' + ", languageList='" + languageList + '\'' +
            '}';
    }


}
