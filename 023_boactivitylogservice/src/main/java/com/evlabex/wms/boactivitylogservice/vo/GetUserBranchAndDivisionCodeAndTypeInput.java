/*
 * Request bean carrying a structure string and a raw user Map, both marked @Mandatory("BASE"). Its
 * counterpart output bean in this package returns branchCode, divisionCode and type.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserBranchAndDivisionCodeAndTypeInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map, so its entry types are unchecked, and the reference is kept as given rather than
     * copied.
     */
    @Mandatory(value = "BASE")
    private Map userMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUserMap(Map userMap) {
        this.userMap = userMap;
    }

    public Map getUserMap() {
        return userMap;
    }

    @Override
    public String toString() {
        return "GetUserBranchAndDivisionCodeAndTypeInput{" +
                "structure='" + structure + '\'' +
                ", userMap='" + userMap + '\'' +
                '}';
    }
}
