/*
 * Returns a language list as a raw returnList together with isSuccess and message strings, each
 * kept exactly as set.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * This is VO class for get the language list.
 *
 */
@VO
public class GetLanguageListOutput {

    private String isSuccess;
    
    private String message;
    
    /**
     * A raw List; the same reference goes in through setReturnList and comes out through
     * getReturnList.
     */
    private List returnList;

    //
    // setter & getter
    // ------------------

    public GetLanguageListOutput() {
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

    public void setReturnList(List returnList) {
        this.returnList = returnList;
    }

    public List getReturnList() {
        return returnList;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, each single-quoted; a field never set shows as, for
        // example, isSuccess='null'.
        return "GetLanguageListOutput" + "{" 
               + "isSuccess='"  +  isSuccess + '\''
               + ", message='"  +  message + '\''
               + ", returnList='"  +  returnList + '\''
               + '}';
    }

}
