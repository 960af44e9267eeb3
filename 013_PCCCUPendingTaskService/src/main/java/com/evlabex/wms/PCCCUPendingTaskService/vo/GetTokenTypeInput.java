/*
 * Carries the input for a token type lookup: a structure flagged with the framework's Mandatory
 * marker for BASE, three status values, a user, corporate and channel id, and one more status for
 * the user. No other field carries the marker, and every accessor stores or returns its string
 * unchanged.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTokenTypeInput {

    @Mandatory("BASE")
    private String structure; 
    /**
     * statusActive, statusInActive and statusLocked are supplied by the caller as text; this class
     * holds no status values of its own and does not check that they differ.
     */
    private String statusActive;
    private String statusInActive;
    private String statusLocked;
    private String userId;
    private String corporateId;
    private String channelId;
    /**
     * statusActiveUser is a separate value from statusActive; nothing here derives one from the
     * other.
     */
    private String statusActiveUser;
    

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }


    public void setStatusActive(String statusActive){
        this.statusActive = statusActive;
    }

    public String getStatusActive(){
        return this.statusActive;
    }

    public void setStatusInActive(String statusInActive){
        this.statusInActive = statusInActive;
    }

    public String getStatusInActive(){
        return this.statusInActive;
    }

    public void setStatusLocked(String statusLocked){
        this.statusLocked = statusLocked;
    }

    public String getStatusLocked(){
        return this.statusLocked;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getUserId(){
        return this.userId;
    }
    
    public void setCorporateId(String corporateId){
        this.corporateId = corporateId;
    }

    public String getCorporateId(){
        return this.corporateId;
    }
    
    public void setChannelId(String channelId){
        this.channelId = channelId;
    }

    public String getChannelId(){
        return this.channelId;
    }

    public void setStatusActiveUser(String statusActiveUser){
        this.statusActiveUser = statusActiveUser;
    }

    public String getStatusActiveUser(){
        return this.statusActiveUser;
    }

    /**
     * Lists all eight fields in declaration order, each quoted, so an unset channelId prints as
     * channelId='null'.
     */
    public String toString() {
        return "GetTokenTypeInput{" + 
	"structure='" + structure + "'" +
	", statusActive='" + statusActive + "'" +
	", statusInActive='" + statusInActive + "'" +
	", statusLocked='" + statusLocked + "'" +
	", userId='" + userId + "'" +
        ", corporateId='" + corporateId + "'" +
	", channelId='" + channelId + "'" +
  	", statusActiveUser='" + statusActiveUser + "'" +
  	"}";
    }
}
