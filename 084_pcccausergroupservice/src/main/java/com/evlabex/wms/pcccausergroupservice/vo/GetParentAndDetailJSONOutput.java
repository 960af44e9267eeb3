/*
 * Holds a user group's fields as one result: createdBy, userGroupCode and userGroupName,
 * accountGroupCode and accountGroupName, beneficiaryListScope, remark, userGroupId, corporateId,
 * corporateName and screenState, all as Strings. listFeature and tenant are raw Lists, with
 * tenantDisplay as a String beside them, and a String success flag and message close the set.
 * Every field has Lombok getters and setters, and no field carries a Mandatory annotation.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@VO
public class GetParentAndDetailJSONOutput {
    @Getter @Setter
    private String structure;

    @Getter @Setter
    private String createdBy;

    @Getter @Setter
    private String userGroupCode;

    @Getter @Setter
    private String userGroupName;

    @Getter @Setter
    private String accountGroupCode;

    @Getter @Setter
    private String accountGroupName;

    @Getter @Setter
    private String beneficiaryListScope;

    @Getter @Setter
    private List listFeature;

    @Getter @Setter
    private List tenant;

    @Getter @Setter
    private String tenantDisplay;

    @Getter @Setter
    private String remark;

    @Getter @Setter
    private String userGroupId;

    @Getter @Setter
    private String corporateId;

    @Getter @Setter
    private String corporateName;

    @Getter @Setter
    private String screenState;

    @Getter @Setter
    private String isSuccess;

    @Getter @Setter
    private String message;

    @Override
    public String toString() {
        // Lists all seventeen fields in declaration order, each value wrapped in single quotes, so
        // nulls print as 'null'.
        return "GetParentAndDetailJSONOutput{structure='" + structure + "', createdBy='" + createdBy
                + "', userGroupCode='" + userGroupCode + "', userGroupName='" + userGroupName + "', accountGroupCode='"
                + accountGroupCode + "', accountGroupName='" + accountGroupName + "', beneficiaryListScope='"
                + beneficiaryListScope + "', listFeature='" + listFeature + "', tenant='" + tenant
                + "', tenantDisplay='" + tenantDisplay + "', remark='" + remark + "', userGroupId='" + userGroupId
                + "', corporateId='" + corporateId + "', corporateName='" + corporateName + "', screenState='"
                + screenState + "', isSuccess='" + isSuccess + "', message='" + message + "'}";
    }
}
