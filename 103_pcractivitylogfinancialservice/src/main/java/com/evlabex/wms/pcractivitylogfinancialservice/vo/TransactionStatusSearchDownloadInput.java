/*
 * Input with a mandatory structure string and two untagged raw Maps. Only structure carries
 * @Mandatory("BASE"), so either map may be null.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class TransactionStatusSearchDownloadInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * A raw Map kept by reference: changes the caller makes after calling the setter are visible
     * through getAdditionalMap, and the reverse.
     */
    private Map additionalMap;
    
    private Map activityCollMap;
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }
    
    public Map getAdditionalMap() {
        return this.additionalMap;
    }
    
    public void setActivityCollMap(Map activityCollMap) {
        this.activityCollMap = activityCollMap;
    }
    
    public Map getActivityCollMap() {
        return this.activityCollMap;
    }
    
    /**
     * Each map prints through its own toString inside single quotes; a null map shows as 'null'.
     */
    public String toString() {
        return "TransactionStatusSearchDownloadInput{" + "structure='" + structure + '\'' + ", additionalMap='" + additionalMap + '\'' + ", activityCollMap='" + activityCollMap + '\'' + '}';
    }
}
