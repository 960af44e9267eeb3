/*
 * Carries a structure value and a raw map of currency detail as input for building a detail
 * result; the class only stores and returns the two references.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailfromMapInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map with no key or value types; the setter keeps the caller's map itself rather than a
     * copy.
     */
    private Map detailCurrency;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDetailCurrency(Map detailCurrency) {
        this.detailCurrency = detailCurrency;
    }

    public Map getDetailCurrency() {
        return detailCurrency;
    }

    public String toString() {
        return "GetDetailfromMapInput{" + "structure='" + structure + "', " +
                "detailCurrency='" + detailCurrency + "'}";
    }

}
