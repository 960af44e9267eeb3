/*
 * Carries a request for one user group's detail, named by userGroupId together with corpId and
 * corpName. All four String fields, including structure, are annotated Mandatory with value BASE
 * and have Lombok getters and setters.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

@VO
public class GetDetailUserGroupInput {
    @Mandatory(value = "BASE")
    @Setter @Getter
    private String structure;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String userGroupId;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String corpId;

    @Mandatory(value = "BASE")
    @Setter @Getter
    private String corpName;

    @Override
    public String toString() {
        // Each value is quoted, so an empty field shows as '' and a null one as 'null'.
        return "GetDetailUserGroupInput{structure='" + structure + "', userGroupId='" + userGroupId + "', corpId='"
                + corpId + "', corpName='" + corpName + "'}";
    }
}
