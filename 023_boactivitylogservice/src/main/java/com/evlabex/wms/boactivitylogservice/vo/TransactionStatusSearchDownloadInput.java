/*
 * Request bean carrying a mandatory structure string and two optional raw Maps. It has no logic of
 * its own and hands each map back by reference.
 */
package com.evlabex.wms.boactivitylogservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class TransactionStatusSearchDownloadInput {
    @Mandatory(value = "BASE")
    private String structure;

    
    /**
     * Not marked mandatory, so a reader has to allow for null; entries come back as Object.
     */
    private Map additionalMap;

    
    /**
     * Also optional and raw; the class never combines it with additionalMap.
     */
    private Map activityCollMap;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }

    
    public String getStructure() {
        return structure;
    }

    
    public void setAdditionalMap(Map additionalMap) {
        this.additionalMap = additionalMap;
    }

    
    public Map getAdditionalMap() {
        return additionalMap;
    }

    
    public void setActivityCollMap(Map activityCollMap) {
        this.activityCollMap = activityCollMap;
    }

    
    public Map getActivityCollMap() {
        return activityCollMap;
    }

    
    @Override
    public String toString() {
        return "TransactionStatusSearchDownloadInput{" +
                "structure='" + structure + '\'' +
                ", additionalMap='" + additionalMap + '\'' +
                ", activityCollMap='" + activityCollMap + '\'' +
                '}';
    }
}
