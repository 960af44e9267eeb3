/*
 * Request carrying only structure, annotated @Mandatory with value BASE; it is built through the
 * explicit no-argument constructor and then filled by setStructure.
 */
package com.evlabex.wms.channeltenanthelperservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAllChannelAndTenantDataFromDataBaseInput {

    @Mandatory("BASE")
    private String structure;

    public GetAllChannelAndTenantDataFromDataBaseInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public String toString() {
        return "GetAllChannelAndTenantDataFromDataBaseInput{" + "structure='" + structure + '\'' + '}';
    }
}
