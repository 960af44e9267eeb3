/*
 * Reply for the country drop list, with the structure, isSuccess and message strings and a raw
 * List countryList. It has the same shape as the city and state drop-list outputs except for the
 * list's name.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCountryByStateForDroplistOutput {

    //structure
    private String structure;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    //countryList
    private List countryList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    /**
     * Accepts any string, including null. Nothing here ties isSuccess to whether countryList was
     * filled or message was set.
     */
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

    public void setCountryList(List countryList){
        this.countryList = countryList;
    }
    public List getCountryList(){
        return this.countryList;
    }

    /**
     * countryList is printed in full through its own toString, so a long list produces a long
     * line.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListCountryByStateForDroplistOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append(", countryList='").append(countryList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
