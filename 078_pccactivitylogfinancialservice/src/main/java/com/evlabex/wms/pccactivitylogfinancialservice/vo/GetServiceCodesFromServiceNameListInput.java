/*
 * Carries the request for mapping a list of service names to service codes: a structure string and
 * a raw List of names, both marked mandatory under BASE.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetServiceCodesFromServiceNameListInput {


    @Mandatory("BASE")
    private String structure;


    /**
     * Raw List, so element types go unchecked; the setter keeps the caller's list reference.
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
