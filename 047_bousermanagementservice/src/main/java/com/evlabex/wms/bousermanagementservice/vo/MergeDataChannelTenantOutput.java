/*
 * Reply for the channel tenant merge: a raw Map named returnTable together with structure, a
 * String success flag and a message. Every field starts null and changes only through its setter,
 * which stores the reference without copying.
 */
package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class MergeDataChannelTenantOutput {

    private String structure;

    /**
     * A Map rather than a List, so the result is keyed. Its key and value types are not declared
     * and depend on the code that fills it.
     */
    private Map returnTable;

    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnTable(Map returnTable) {
        this.returnTable = returnTable;
    }

    public Map getReturnTable() {
        return returnTable;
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

    @Override
    public String toString() {
        return "MergeDataChannelTenantOutput{" +
                "structure='" + structure + '\'' +
                ", returnTable='" + returnTable + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
