package com.evlabex.wms.BOUserMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UnlockUserBOInput
{

    @Mandatory("BASE")
    private java.lang.String structure;
    private java.lang.String userId;

    /**
    * Call this method to set the value of field structure.
    */
    public void setStructure( java.lang.String structure ) {
        this.structure = structure;
    }

    /**
    * Call this method to get the value of field structure.
    */
    public java.lang.String getStructure() {
        return this.structure;
    }
    /**
    * Call this method to set the value of field userId.
    */
    public void setUserId( java.lang.String userId ) {
        // The value is stored as given, with no trim or check.
        this.userId = userId;
    }

    /**
    * Call this method to get the value of field userId.
    */
    public java.lang.String getUserId() {
        return this.userId;
    }

    /**
    * This method is used to return field values as string. This method must not be used to fetch field values for processing purpose
    */
    @Override
    public java.lang.String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("UnlockUserBOInput{")
                .append("structure").append("='").append(structure).append('\'')
                .append(", userId").append("='").append(userId).append('\'')
                .append('}');
        return sb.toString();
    }
}
