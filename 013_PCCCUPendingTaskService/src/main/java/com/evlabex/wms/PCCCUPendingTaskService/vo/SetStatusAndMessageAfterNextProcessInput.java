/*
 * Holds the input for setting status and message after the next process step. Six strings carry
 * @Mandatory("BASE"): structure, actionWfStatusCode, type, latestStageName, taskEndFlag and
 * currentWfStatusCode. reason, configPropertiesMap and isFormDrop have no annotation. The two
 * status codes are kept as separate fields and are never compared here. Accessors store and return
 * values unchanged, and toString prints all nine fields.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SetStatusAndMessageAfterNextProcessInput {




    @Mandatory("BASE")
    private String structure;

    /**
     * actionWfStatusCode and currentWfStatusCode are kept separately, and neither setter looks at
     * the other, so any pair of values, equal ones included, is accepted.
     */
    @Mandatory("BASE")
    private String actionWfStatusCode;

    @Mandatory("BASE")
    private String type;

    private String reason;

    @Mandatory("BASE")
    private String latestStageName;

    /**
     * taskEndFlag is held as a String, not a Boolean, so its meaning depends on the text the
     * caller stores; the class does not check it.
     */
    @Mandatory("BASE")
    private String taskEndFlag;

    /**
     * A raw Map with unchecked keys and values, and optional, so readers must handle null as well
     * as cast entries.
     */
    private Map configPropertiesMap;

    /**
     * A boxed Boolean, so it can be TRUE, FALSE or null when never set, the same as the field of
     * this name in SavePendingTaskParentAndDetailInput.
     */
    private Boolean isFormDrop;

    @Mandatory("BASE")
    private String currentWfStatusCode;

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

    public void setActionWfStatusCode(String actionWfStatusCode){
        this.actionWfStatusCode =actionWfStatusCode;
    }



    /**
     * Get the actionWfStatusCode value
     *
     * @return String
     */
    public String getActionWfStatusCode(){
        return this.actionWfStatusCode;
    }

    public void setType(String type){
        this.type =type;
    }



    /**
     * Get the type value
     *
     * @return String
     */
    public String getType(){
        return this.type;
    }

    public void setReason(String reason){
        this.reason =reason;
    }



    /**
     * Get the reason value
     *
     * @return String
     */
    public String getReason(){
        return this.reason;
    }

    public void setLatestStageName(String latestStageName){
        this.latestStageName =latestStageName;
    }



    /**
     * Get the latestStageName value
     *
     * @return String
     */
    public String getLatestStageName(){
        return this.latestStageName;
    }

    public void setTaskEndFlag(String taskEndFlag){
        this.taskEndFlag =taskEndFlag;
    }



    /**
     * Get the taskEndFlag value
     *
     * @return String
     */
    public String getTaskEndFlag(){
        return this.taskEndFlag;
    }

    /**
     * Keeps the caller's map object, so later puts on that map are visible through
     * getConfigPropertiesMap.
     */
    public void setConfigPropertiesMap(Map configPropertiesMap){
        this.configPropertiesMap =configPropertiesMap;
    }



    /**
     * Get the configPropertiesMap value
     *
     * @return Map
     */
    public Map getConfigPropertiesMap(){
        return this.configPropertiesMap;
    }

    /**
     * The accessor names getIsFormDrop and setIsFormDrop give a bean property named isFormDrop,
     * because a Boolean object does not get the is-prefix getter form.
     */
    public void setIsFormDrop(Boolean isFormDrop){
        this.isFormDrop =isFormDrop;
    }



    /**
     * Get the isFormDrop value
     *
     * @return Boolean
     */
    public Boolean getIsFormDrop(){
        return this.isFormDrop;
    }

    public void setCurrentWfStatusCode(String currentWfStatusCode){
        this.currentWfStatusCode =currentWfStatusCode;
    }



    /**
     * Get the currentWfStatusCode value
     *
     * @return String
     */
    public String getCurrentWfStatusCode(){
        return this.currentWfStatusCode;
    }








    @Override
    public String toString(){
        // Prints all nine fields in declaration order, including configPropertiesMap through
        // Map.toString, so a map with one entry appears as '{k=v}' and an unset one as 'null'.
        return "SetStatusAndMessageAfterNextProcessInput{" +
                "structure='" + structure+ '\'' +
                ", actionWfStatusCode='" + actionWfStatusCode+ '\'' +
                ", type='" + type+ '\'' +
                ", reason='" + reason+ '\'' +
                ", latestStageName='" + latestStageName+ '\'' +
                ", taskEndFlag='" + taskEndFlag+ '\'' +
                ", configPropertiesMap='" + configPropertiesMap+ '\'' +
                ", isFormDrop='" + isFormDrop+ '\'' +
                ", currentWfStatusCode='" + currentWfStatusCode+ '\'' +
                '}';
    }




}
