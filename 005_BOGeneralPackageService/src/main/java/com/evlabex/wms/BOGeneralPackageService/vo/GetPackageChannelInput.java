/*
 * Carries the request for package channel data: a structure string marked @Mandatory with value
 * BASE and an optional default-package string. Each has a getter and setter, and toString prints
 * both in quotes.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPackageChannelInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Not annotated, so no mandatory marking applies to it.
     */
    private String defaultPackage;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    public String getDefaultPackage() {
        return defaultPackage;
    }

    @Override
    public String toString() {
        return "GetPackageChannelInput{" +
                "structure='" + structure + '\'' +
                ", defaultPackage='" + defaultPackage + '\'' +
                '}';
    }
}
