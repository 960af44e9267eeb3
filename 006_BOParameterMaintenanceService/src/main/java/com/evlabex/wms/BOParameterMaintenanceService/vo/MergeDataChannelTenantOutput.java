/*
 * Output holding a structure string, a text success flag, a message, and a raw map named
 * returnTable.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class MergeDataChannelTenantOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The result is a Map rather than a List, although the matching input above carries two lists.
     * The map is stored and returned by reference.
     */
    private Map returnTable;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setReturnTable(Map returnTable) {
        this.returnTable = returnTable;
    }

    public Map getReturnTable() {
        return returnTable;
    }

    /**
     * Fields print in declaration order, with returnTable last.
     */
    public String toString() {
        return "MergeDataChannelTenantOutput{" + "structure='" + structure + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+", returnTable='" + returnTable + "'"
+"}";
    }

}
