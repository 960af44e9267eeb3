/*
 * Carries the reply of getDetailAdviceEditor, bundling one record as the adviceEditor map with
 * three raw lists and the templateCode and channelDisplay strings. The isSuccess and message
 * strings sit beside the data, so one object holds both the outcome fields and the payload. Every
 * accessor is a bare store or return of the reference with no defaults, so unset lists come back
 * null rather than empty.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDetailAdviceEditorOutput {
    private String structure;
    /**
     * A raw Map for one record, unlike the three List fields below, which may hold several
     * entries. Its keys and values are typed as Object.
     */
    private Map adviceEditor;
    private String isSuccess;
    private String message;
    private String templateCode;
    /**
     * channelDisplay is a single String that this class does not derive from checkChannelList, so
     * the two are set separately.
     */
    private String channelDisplay;
    private List adviceEditorDownload;
    private List adviceEditorDetailList;
    private List checkChannelList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAdviceEditor(Map adviceEditor) {
        this.adviceEditor = adviceEditor;
    }

    public Map getAdviceEditor() {
        return adviceEditor;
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

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public String getTemplateCode() {
        return templateCode;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
    }

    public void setAdviceEditorDownload(List adviceEditorDownload) {
        this.adviceEditorDownload = adviceEditorDownload;
    }

    public List getAdviceEditorDownload() {
        return adviceEditorDownload;
    }

    public void setAdviceEditorDetailList(List adviceEditorDetailList) {
        this.adviceEditorDetailList = adviceEditorDetailList;
    }

    public List getAdviceEditorDetailList() {
        return adviceEditorDetailList;
    }

    public void setCheckChannelList(List checkChannelList) {
        this.checkChannelList = checkChannelList;
    }

    public List getCheckChannelList() {
        return checkChannelList;
    }


    /**
     * Prints nine fields. A two-element list such as [x, y] appears as adviceEditorDetailList='[x,
     * y]'.
     */
    public String toString() {
        return "GetDetailAdviceEditorOutput{" +
                "structure='" + structure + '\'' +
                ", adviceEditor='" + adviceEditor + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", templateCode='" + templateCode + '\'' +
                ", channelDisplay='" + channelDisplay + '\'' +
                ", adviceEditorDownload='" + adviceEditorDownload + '\'' +
                ", adviceEditorDetailList='" + adviceEditorDetailList + '\'' +
                ", checkChannelList='" + checkChannelList + '\'' +
                '}';
    }
}
