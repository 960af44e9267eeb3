/*
 * Carries the balance download response: a structure string, a success flag kept as a String, a
 * message, and a raw List named collectData. Each field sits behind a setter and getter with no
 * checks.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListDisplayOptionBalanceDownloadOutput {

    private String structure;

    private String isSuccess;

    private String message;

    /**
     * Untyped List, and the getter returns the reference the setter stored, so changes made by
     * either side are shared.
     */
    private List collectData;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setCollectData(List collectData){
        this.collectData = collectData;
    }

    public List getCollectData(){
        return collectData;
    }

    @Override
    public String toString() {
        // collectData prints through its own toString inside quotes.
        return "GetAccountListDisplayOptionBalanceDownloadOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", collectData='" + collectData + '\'' +
                '}';
    }

}
