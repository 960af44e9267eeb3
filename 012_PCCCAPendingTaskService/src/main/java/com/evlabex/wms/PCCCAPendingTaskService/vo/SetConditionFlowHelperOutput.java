/*
 * Carries structure, value, isSuccess and message as four untagged String fields in a mutable
 * bean, so any of them may stay null. The setters assign directly, and toString prints the fields
 * in order.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetConditionFlowHelperOutput{

    private String structure;
    /**
     * Plain text with no type or range check; this class does not derive it from any input.
     */
    private String value;
    private String isSuccess;
    private String message;

    public SetConditionFlowHelperOutput(){
        
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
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

    @Override
    public String toString(){
        // A fresh object prints SetConditionFlowHelperOutput{structure='null', value='null',
        // isSuccess='null', message='null'}.
        return "SetConditionFlowHelperOutput{" + 
            "structure='" + structure + "'" + 
            ", value='" + value + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            ", message='" + message + "'" + 
            "}";
    }

}
