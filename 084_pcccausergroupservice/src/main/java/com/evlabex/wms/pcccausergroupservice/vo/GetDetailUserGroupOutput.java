/*
 * Holds the answer to a user-group detail request: structure, the detail as a raw Map, and a
 * String success flag plus message.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.Map;

@VO
public class GetDetailUserGroupOutput {

    @Getter @Setter
    private String structure;

    /**
     * As a raw Map, its key and value types are not checked at compile time.
     */
    @Getter @Setter
    private Map userGroupDetail;

    @Getter @Setter
    private String isSuccess;

    @Getter @Setter
    private String message;

    @Override
    public String toString() {
        return "GetDetailUserGroupOutput{structure='" + structure + "', userGroupDetail='" + userGroupDetail
                + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }
}
