/*
 * Holds the structure string and the code used to request one package's detail data. Both are
 * plain references with no checks.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetPackageDetailDataInput {

    /**
     * Mandatory with BASE is metadata for the framework to read. It has no effect inside this
     * class.
     */
    @Mandatory(value="BASE")
    private String structure;
    private String code;

    public GetPackageDetailDataInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getCode() {
        return code;
    }

    public String toString() {
        return "GetPackageDetailDataInput{" + "structure='" + structure +"'" + ", code='" + code +"'" + "}";
    }
}
