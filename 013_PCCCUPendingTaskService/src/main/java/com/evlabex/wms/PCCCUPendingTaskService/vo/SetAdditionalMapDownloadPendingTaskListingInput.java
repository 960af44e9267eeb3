/*
 * Holds the input for setting an additional map on a pending-task listing download: a structure
 * string, a raw Map and a raw List. All three fields carry @Mandatory("BASE"), and each has a
 * plain setter and getter, while toString prints them.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SetAdditionalMapDownloadPendingTaskListingInput {




    @Mandatory("BASE")
    private String structure;

    /**
     * additionalMap is a raw Map and fileFormatterMap is a raw List. Their keys, values and
     * elements are therefore unchecked at compile time, so readers have to cast what they take
     * out.
     */
    @Mandatory("BASE")
    private Map additionalMap;

    @Mandatory("BASE")
    private List fileFormatterMap;

    public void setStructure(String structure){
        this.structure =structure;
    }



    /**
     * Get the structure value
     *
     * @return String
     */
    public String getStructure(){
        return this.structure;
    }

    /**
     * Both collection setters keep the caller's object rather than a copy, so later changes to
     * that Map or List show through the getters.
     */
    public void setAdditionalMap(Map additionalMap){
        this.additionalMap =additionalMap;
    }



    /**
     * Get the additionalMap value
     *
     * @return Map
     */
    public Map getAdditionalMap(){
        return this.additionalMap;
    }

    public void setFileFormatterMap(List fileFormatterMap){
        this.fileFormatterMap =fileFormatterMap;
    }



    /**
     * Get the fileFormatterMap value
     *
     * @return List
     */
    public List getFileFormatterMap(){
        return this.fileFormatterMap;
    }








    @Override
    public String toString(){
        // Prints the map and the list through their own toString, so a map with one entry appears
        // as '{k=v}' inside the quotes.
        return "SetAdditionalMapDownloadPendingTaskListingInput{" +
                "structure='" + structure+ '\'' +
                ", additionalMap='" + additionalMap+ '\'' +
                ", fileFormatterMap='" + fileFormatterMap+ '\'' +
                '}';
    }




}
