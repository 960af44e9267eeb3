/*
 * Takes a structure string and a raw detail map, the same type that GetDetailDivisionOutput
 * returns under the same field name.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailfromMapInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Stored by reference, not copied, so the map stays shared with whoever set it.
     */
    private Map listDetail;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setListDetail(Map listDetail) {
        this.listDetail = listDetail;
    }

    public Map getListDetail() {
        return this.listDetail;
    }

    public String toString() {
        return "GetDetailfromMapInput{structure='" + this.structure + '\'' + ", listDetail='" + this.listDetail + '\'' + '}';
    }
}
