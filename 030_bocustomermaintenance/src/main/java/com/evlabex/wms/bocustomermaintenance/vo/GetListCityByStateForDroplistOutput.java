/*
 * Reply for the city drop list, with the structure, isSuccess and message strings and a raw List
 * cityList. The accessors only store and return references and do no validation, so a setter
 * accepts null and the getter returns it.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCityByStateForDroplistOutput {

    //structure
    private String structure;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    //cityList
    private List cityList;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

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

    /**
     * cityList is raw, so any element type compiles, and consumers must cast elements to whatever
     * type the code that filled it stored.
     */
    public void setCityList(List cityList){
        this.cityList = cityList;
    }
    public List getCityList(){
        return this.cityList;
    }

    /**
     * Output order is structure, isSuccess, message, cityList, with each value between single
     * quotes.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("GetListCityByStateForDroplistOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append(", cityList='").append(cityList).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
