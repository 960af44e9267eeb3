/*
 * Carries the request to list all menus for one corporate; structure and corporateId are both
 * annotated Mandatory with value BASE.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

@VO
public class GetListAllMenuInput {

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    @Setter @Getter
    @Mandatory(value = "BASE")
    private String corporateId;

    @Override
    public String toString() {
        return "GetListAllMenuInput{structure='" + structure + "', corporateId='" + corporateId + "'}";
    }
}
