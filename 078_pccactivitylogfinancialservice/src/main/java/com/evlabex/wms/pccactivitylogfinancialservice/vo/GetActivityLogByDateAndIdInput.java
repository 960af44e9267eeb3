/*
 * Bundles four String request values; structure and type carry @Mandatory("BASE") while id and
 * tableNameParentActv have no marker, and no accessor checks any of them.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetActivityLogByDateAndIdInput {
    @Mandatory("BASE") private String structure;
    private String id;
    private String tableNameParentActv;
    @Mandatory("BASE") private String type;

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
     * A null field prints as the text null inside quotes, e.g. id='null', so an unset value and
     * the literal string "null" look the same in this output.
     */
    @Override public String toString() {
        return "GetActivityLogByDateAndIdInput{" + 
                "structure='" + structure + '\'' + 
                ", id='" + id + '\'' + 
                ", tableNameParentActv='" + tableNameParentActv + '\'' + 
                ", type='" + type + '\'' + 
                '}';
    }
}
