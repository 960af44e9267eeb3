/*
 * Carries the reply of downloadAdviceEditorListing: the isSuccess and message strings plus a raw
 * templateDownload list.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadAdviceEditorListingOutput {
    private String isSuccess;
    private String message;
    private List templateDownload;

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

    /**
     * Stores the list reference as given. An empty list and a null list stay distinct, and
     * toString prints them as '[]' and 'null'.
     */
    public void setTemplateDownload(List templateDownload) {
        this.templateDownload = templateDownload;
    }

    public List getTemplateDownload() {
        return templateDownload;
    }


    public String toString() {
        return "DownloadAdviceEditorListingOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", templateDownload='" + templateDownload + '\'' +
                '}';
    }
}
