/*
 * Holds the input for checking whether a package is still in use. It carries the structure string,
 * marked @Mandatory with value BASE, and the code of the package to check.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckPackageStillInUseInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * This field has no annotation and no check. A null code is stored as is and printed as 'null'
     * by toString.
     */
    private String packageCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String toString() {
        return "CheckPackageStillInUseInput{" +
            "structure='" + structure + "', " +
            "packageCode='" + packageCode + "'" +
        "}";
    }
}
