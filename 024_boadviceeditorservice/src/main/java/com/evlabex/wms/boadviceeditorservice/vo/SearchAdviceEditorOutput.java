/*
 * Returns template search results as a status string, a message and a raw map, each set and read
 * through its own setter and getter.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchAdviceEditorOutput {

    private String isSuccess;
    private String message;
    /**
     * Raw Map, so its key and value types are not fixed here, and readers must cast whatever they
     * take out.
     */
    private Map templateResult;

    public SearchAdviceEditorOutput() {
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
        return  message;
    }

    public void setTemplateResult(Map templateResult) {
         this.templateResult = templateResult;
    }

    public Map getTemplateResult() {
        return  templateResult;
    }

    public String toString() {
        return "SearchAdviceEditorOutput{" + "isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +
            ", templateResult='" + templateResult + '\'' + '}';
    }


}
