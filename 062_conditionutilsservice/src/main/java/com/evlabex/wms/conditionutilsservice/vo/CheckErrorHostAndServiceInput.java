/*
 * A plain mutable holder for a structure string and two success flags, tagged @VO for the
 * framework; the setters store values as given and the getters return them unchanged, with no
 * validation or conversion, so null passes straight through.
 */
package com.evlabex.wms.conditionutilsservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckErrorHostAndServiceInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * The flags are kept as text rather than booleans, so callers compare strings, and null is a
     * possible value.
     */
    private String isHostSuccess;
    private String isSuccess;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsHostSuccess(String isHostSuccess) {
        this.isHostSuccess = isHostSuccess;
    }

    public String getIsHostSuccess() {
        return this.isHostSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public String toString() {
        return "CheckErrorHostAndServiceInput{" + "structure='" + structure + '\'' + ", isHostSuccess='"
                + isHostSuccess + '\'' + ", isSuccess='" + isSuccess + '\'' +
                '}';
    }
}
