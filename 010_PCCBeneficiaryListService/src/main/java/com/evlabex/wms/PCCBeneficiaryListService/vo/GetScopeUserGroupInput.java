/*
 * Carries the input for one user group's scope: the structure name, flagged @Mandatory("BASE"),
 * and the user group id.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetScopeUserGroupInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Unmarked and unchecked here, so it may stay null.
     */
    private String userGroupId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     *
     * @return
     */
    public String getStructure() {
        return structure;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUserGroupId() {
        return userGroupId;
    }

    /**
     * Both fields are quoted, with a null id printing as userGroupId='null'.
     */
    @Override
    public String toString() {
        return "GetScopeUserGroupInput" + "{" + "structure='" + structure + '\'' + ", userGroupId='" + userGroupId +
            '\'' + '}';
    }
}
