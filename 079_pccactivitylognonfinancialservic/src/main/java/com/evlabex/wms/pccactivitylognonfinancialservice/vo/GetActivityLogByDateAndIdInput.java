/*
 * Carries the lookup key for one activity-log entry: structure and type are annotated Mandatory
 * with BASE, while id and tableNameParentActv carry no annotation.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActivityLogByDateAndIdInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * id is a String, so no numeric format is enforced, and an unset id remains null.
     */
    private String id;
    /**
     * The table name is held as plain text and passed on unchanged by the setter.
     */
    private String tableNameParentActv;
    @Mandatory(value = "BASE")
    private String type;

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

    public void setTableNameParentActv(String tableNameParentActv) {
        this.tableNameParentActv = tableNameParentActv;
    }

    public String getTableNameParentActv() {
        return tableNameParentActv;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * An unset id prints as id='null' rather than being left out.
     */
    @Override
    public String toString() {
        return "GetActivityLogByDateAndIdInput{" +
                "structure='" + structure + '\'' +
                ", id='" + id + '\'' +
                ", tableNameParentActv='" + tableNameParentActv + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
