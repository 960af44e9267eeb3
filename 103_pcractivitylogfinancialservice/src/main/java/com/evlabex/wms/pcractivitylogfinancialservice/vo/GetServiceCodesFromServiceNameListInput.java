/*
 * Holds a request to turn a list of service names into service codes. Both the structure string
 * and the raw serviceNameList carry @Mandatory("BASE").
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceCodesFromServiceNameListInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * Raw List, so element types are unchecked. The setter keeps the caller's list rather than a
     * copy.
     */
    @Mandatory("BASE")
    private List serviceNameList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceNameList(List serviceNameList) {
        this.serviceNameList = serviceNameList;
    }

    public List getServiceNameList() {
        return serviceNameList;
    }

    @Override
    public String toString() {
        return "GetServiceCodesFromServiceNameListInput{" +
                "structure='" + structure + '\'' +
                ", serviceNameList='" + serviceNameList + '\'' +
                '}';
    }
}
