/*
 * Returns a channel-and-tenant menu lookup as structure, a String success flag and message, and a
 * raw List tenantMenuList, all with Lombok accessors.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetMenuListByChannelTenantOutput {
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
    private List tenantMenuList;

    @Override
    public String toString() {
        return "GetMenuListByChannelTenantOutput{structure='" + structure + "', isSuccess='" + isSuccess
                + "', message='" + message + "', tenantMenuList='" + tenantMenuList + "'}";
    }
}
