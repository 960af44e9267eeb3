/*
 * Carries the result of adding billing info tabs: the structure, a success flag and message held
 * as strings, and the list of new tabs. Each field is set and read on its own, and nothing here
 * ties isSuccess to message or to whether newBillingInfoTabs is filled.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class AddBillingInfoTableOutput {
    private String structure;
    /**
     * Held as a String rather than a boolean, so callers compare text. A null means the flag was
     * never set.
     */
    private String isSuccess;
    private String message;
    private List newBillingInfoTabs;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setNewBillingInfoTabs(List newBillingInfoTabs){
        this.newBillingInfoTabs = newBillingInfoTabs;
    }

    public List getNewBillingInfoTabs(){
        return newBillingInfoTabs;
    }

    @Override
    public String toString() {
        // Every value is quoted, including nulls and lists, so an unset message prints as
        // message='null' and not as a missing entry.
        return "AddBillingInfoTableOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newBillingInfoTabs='" + newBillingInfoTabs + '\'' +
                '}';
    }
}
