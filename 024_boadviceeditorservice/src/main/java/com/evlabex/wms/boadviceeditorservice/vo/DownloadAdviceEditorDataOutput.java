/*
 * Result of downloading advice editor data: isSuccess and message strings plus a raw list named
 * fileFormatterMap, all set and read through plain accessors.
 */
package com.evlabex.wms.boadviceeditorservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class DownloadAdviceEditorDataOutput {
    private String isSuccess;
    private String message;
    /**
     * Declared as a raw List, so its elements have no declared type, and the setter keeps the
     * caller's list itself rather than a copy.
     */
    private List fileFormatterMap;
    
    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    
    public String getIsSuccess(){
        return this.isSuccess;
    }
    
    public void setMessage(String message){
        this.message = message;
    }
    
    public String getMessage(){
        return this.message;
    }
    
    public void setFileFormatterMap(List fileFormatterMap){
        this.fileFormatterMap = fileFormatterMap;
    }
    
    public List getFileFormatterMap(){
        return this.fileFormatterMap;
    }
    
    @Override
    public String toString(){
        // The list's own toString output is placed between the quotes.
        return "DownloadAdviceEditorDataOutput{" +
                "isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", fileFormatterMap='" + fileFormatterMap + '\'' +
                '}';
    }
}
