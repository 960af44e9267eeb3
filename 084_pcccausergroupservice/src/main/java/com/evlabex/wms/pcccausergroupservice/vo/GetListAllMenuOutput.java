/*
 * Returns the all-menu listing: a raw List named packageListNew, plus structure and a String
 * success flag and message, all through Lombok accessors.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetListAllMenuOutput {
    @Getter @Setter
    private String structure;

    @Getter @Setter
    private String isSuccess;

    @Getter @Setter
    private String message;

    /**
     * Raw List, so the element type is not checked at compile time.
     */
    @Getter @Setter
    private List packageListNew;

    @Override
    public String toString() {
        return "GetListAllMenuOutput{structure='" + structure + "', isSuccess='" + isSuccess + "', message='" + message
                + "', packageListNew='" + packageListNew + "'}";
    }
}
