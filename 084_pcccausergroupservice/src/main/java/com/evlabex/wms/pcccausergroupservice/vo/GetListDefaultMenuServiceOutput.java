/*
 * Returns default-menu results in the same shape as the all-menu output: structure, a String
 * success flag, message and a raw packageListNew list.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetListDefaultMenuServiceOutput {
    @Getter @Setter
    private String structure;

    @Getter @Setter
    private String isSuccess;

    @Getter @Setter
    private String message;

    @Getter @Setter
    private List packageListNew;

    @Override
    public String toString() {
        // Values are quoted, so a null list prints as 'null' rather than an empty list.
        return "GetListDefaultMenuServiceOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='"
                + message + "', packageListNew='" + packageListNew + "'}";
    }
}
