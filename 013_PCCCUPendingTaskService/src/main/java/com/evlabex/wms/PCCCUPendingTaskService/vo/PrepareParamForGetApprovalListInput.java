/*
 * Holds three optional strings and four optional raw lists beside a mandatory structure. Only
 * structure is flagged mandatory under BASE, so any of the other seven may be null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class PrepareParamForGetApprovalListInput {

    @Mandatory (value="BASE")
    private String structure;
    
    /**
     * This string and the two below it are independent. Nothing here links them or checks their
     * text.
     */
    private String targetCrossTenant;
    
    private String targetCrossUserGroup;
    
    private String targetAuthLimitScheme;
    
    /**
     * This list and the three below it are raw Lists with Object elements, stored by reference.
     * Nothing here relates their lengths or contents to one another.
     */
    private List allCrossActorIdList;
    
    private List allTargetUserList;
    
    private List allTargetTenantList;
    
    private List allTargetUserGroupList;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setTargetCrossTenant (String value) {
        this.targetCrossTenant=value;
    }
    
    public String getTargetCrossTenant () {
        return this.targetCrossTenant;
    }
    
    public void setTargetCrossUserGroup (String value) {
        this.targetCrossUserGroup=value;
    }
    
    public String getTargetCrossUserGroup () {
        return this.targetCrossUserGroup;
    }
    
    public void setTargetAuthLimitScheme (String value) {
        this.targetAuthLimitScheme=value;
    }
    
    public String getTargetAuthLimitScheme () {
        return this.targetAuthLimitScheme;
    }
    
    public void setAllCrossActorIdList (List value) {
        this.allCrossActorIdList=value;
    }
    
    public List getAllCrossActorIdList () {
        return this.allCrossActorIdList;
    }
    
    public void setAllTargetUserList (List value) {
        this.allTargetUserList=value;
    }
    
    public List getAllTargetUserList () {
        return this.allTargetUserList;
    }
    
    public void setAllTargetTenantList (List value) {
        this.allTargetTenantList=value;
    }
    
    public List getAllTargetTenantList () {
        return this.allTargetTenantList;
    }
    
    public void setAllTargetUserGroupList (List value) {
        this.allTargetUserGroupList=value;
    }
    
    public List getAllTargetUserGroupList () {
        return this.allTargetUserGroupList;
    }
    
    public String toString () {
        
        // Prints all eight fields in declaration order, each in single quotes. Lists print through
        // their own toString, and nulls print as null.
        return "PrepareParamForGetApprovalListInput"+"{structure='" + structure +  "', targetCrossTenant='" + targetCrossTenant +  "', targetCrossUserGroup='" + targetCrossUserGroup +  "', targetAuthLimitScheme='" + targetAuthLimitScheme +  "', allCrossActorIdList='" + allCrossActorIdList +  "', allTargetUserList='" + allTargetUserList +  "', allTargetTenantList='" + allTargetTenantList +  "', allTargetUserGroupList='" + allTargetUserGroupList +  "'}";
    }
}
