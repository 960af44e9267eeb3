/*
 * Passes two Boolean flags with the structure string; paramBoolean and structure are marked
 * @Mandatory("BASE") while canMakeTransaction is not.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/*CHECK MAKER PERMISSION INPUT*/
@VO
public class CheckMakerPermissionInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Boxed Boolean, so it can be null; unboxing it in a condition would then throw
     * NullPointerException, so test for null first.
     */
    private Boolean canMakeTransaction;

    @Mandatory("BASE")
    private Boolean paramBoolean;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCanMakeTransaction(Boolean canMakeTransaction) {
        this.canMakeTransaction = canMakeTransaction;
    }

    public Boolean getCanMakeTransaction() {
        return canMakeTransaction;
    }

    public void setParamBoolean(Boolean paramBoolean) {
        this.paramBoolean = paramBoolean;
    }

    public Boolean getParamBoolean() {
        return paramBoolean;
    }
    

    @Override
    public String toString() {
        // Each Boolean prints as true, false or null inside the quotes.
        return "CheckMakerPermissionInput{" + "structure='" + structure + "', " +
                    "canMakeTransaction='" + canMakeTransaction + "', paramBoolean='" +
                    paramBoolean +"'}";

    }
}
