/*
 * Input pairing a structure string and a parameter type id with a raw list of channel tenant ids.
 * All values are kept exactly as set.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetParentDropListDataBySameChannelTenantInputDataInput {
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List with no annotation, so it may be null or empty. Its element type is not enforced at
     * compile time.
     */
    private List channelTenantIdList;
    /**
     * parameterTypeId and structure are the two fields marked Mandatory with value BASE.
     */
    @Mandatory(value = "BASE")
    private String parameterTypeId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return channelTenantIdList;
    }

    public void setParameterTypeId(String parameterTypeId) {
        this.parameterTypeId = parameterTypeId;
    }

    public String getParameterTypeId() {
        return parameterTypeId;
    }

    public String toString() {
        return "GetParentDropListDataBySameChannelTenantInputDataInput{" + "structure='" + structure + "'"
+", channelTenantIdList='" + channelTenantIdList + "'"
+", parameterTypeId='" + parameterTypeId + "'"
+"}";
    }

}
