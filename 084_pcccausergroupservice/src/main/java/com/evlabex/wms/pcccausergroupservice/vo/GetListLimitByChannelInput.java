/*
 * Carries the request to list limits by channel: structure, corporateId, channelName and
 * tenantName, plus raw lists of menus, services and selected services. Every field except
 * serviceSelectedList is annotated Mandatory with value BASE, and each has Lombok getters and
 * setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetListLimitByChannelInput {
    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private String structure;

    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private List menuList;

    /**
     * The only field with no Mandatory annotation.
     */
    @Getter
    @Setter
    private List serviceSelectedList;

    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private String corporateId;

    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private List serviceList;

    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private String channelName;

    @Getter
    @Setter
    @Mandatory(value = "BASE")
    private String tenantName;

    @Override
    public String toString() {
        // Prints all seven fields in declaration order, each value wrapped in single quotes.
        return "GetListLimitByChannelInput{structure='" + structure + "', menuList='" + menuList
                + "', serviceSelectedList='" + serviceSelectedList + "', corporateId='" + corporateId
                + "', serviceList='" + serviceList + "', channelName='" + channelName + "', tenantName='" + tenantName
                + "'}";
    }
}
