/*
 * Identifies the business rule to delete. Its only two fields, structure and id, are both flagged
 * @Mandatory("BASE").
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class DeleteBusinessRuleInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * id is a String, so a numeric key travels as text, for example "42".
     */
    @Mandatory("BASE")
    private String id;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String toString() {
        return "DeleteBusinessRuleInput{" + "structure='" + structure + '\'' +
        ", id='" + id + '\'' + '}';
    }
}
