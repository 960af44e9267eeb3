/*
 * Holds the request for preparing synchronize activity log data: a structure label, the map
 * returned by a synchronize step, a date format text and a user id; all but the map are marked
 * mandatory in the BASE group.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareDataForSynchronizeAccountActivityLogInput {

    @Mandatory("BASE")
    private String structure;
    
    /**
     * The only field without the mandatory mark, so it may be null; as a raw Map its entries must
     * be cast when read.
     */
    private java.util.Map synchronizeReturnMap;
    
    /**
     * Kept as text; nothing here checks that it is a valid pattern.
     */
    @Mandatory("BASE")
    private String dateFormat;
    
    @Mandatory("BASE")
    private String userId;
    

    public void setStructure(String structure){ this.structure = structure; }
    
    public String getStructure(){ return this.structure; }
    
    public void setSynchronizeReturnMap(java.util.Map synchronizeReturnMap){ this.synchronizeReturnMap = synchronizeReturnMap; }
    
    public java.util.Map getSynchronizeReturnMap(){ return this.synchronizeReturnMap; }
    
    public void setDateFormat(String dateFormat){ this.dateFormat = dateFormat; }
    
    public String getDateFormat(){ return this.dateFormat; }
    
    public void setUserId(String userId){ this.userId = userId; }
    
    public String getUserId(){ return this.userId; }
    

    @Override
    public String toString() {
        return "PrepareDataForSynchronizeAccountActivityLogInput{" +
            "structure='" + structure +'\'' +
            ", synchronizeReturnMap='" + synchronizeReturnMap +'\'' +
            ", dateFormat='" + dateFormat +'\'' +
            ", userId='" + userId +'\'' +
            '}';
    }
}
