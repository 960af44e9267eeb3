/*
 * Returns the package-menu lookup result: structure, isSuccess and message strings, and a raw
 * serviceList. All four start null because none has an initializer, so an unfilled serviceList is
 * null rather than empty.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailPackageMenuTrxOutput { 

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw List with no compile-time element type. Code reading it must cast each entry itself.
     */
    private List serviceList;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess() {
        return this.isSuccess;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return this.message;
    }
    
    public void setServiceList(List serviceList) {
        this.serviceList = serviceList;
    }
    
    public List getServiceList() {
        return this.serviceList;
    }

    /**
     * Prints the four fields quoted in declaration order, with serviceList last. For example, an
     * empty list shows as serviceList='[]' and a never-set one as serviceList='null'.
     */
    @Override
    public String toString() {
        return "GetDetailPackageMenuTrxOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", serviceList='" + serviceList + '\'' +
                '}';
    }
}
