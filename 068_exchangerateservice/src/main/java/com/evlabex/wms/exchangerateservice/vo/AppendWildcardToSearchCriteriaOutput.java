/*
 * Holds the result of appendWildcardToSearchCriteria: the structure, the resulting search
 * criteria, and a String success flag with a message. All four are mutable through plain setters.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaOutput {

    private  String structure;

    private  String searchCriteria;

    /**
     * Stored as a String, not a boolean, so callers compare text values rather than test a flag.
     */
    private  String isSuccess;

    private  String message;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setSearchCriteria(String searchCriteria){
         this.searchCriteria = searchCriteria;
    }

   

    public        String   getSearchCriteria(){
         return searchCriteria;
    }

    public  void  setIsSuccess(String isSuccess){
         this.isSuccess = isSuccess;
    }

   

    public        String   getIsSuccess(){
         return isSuccess;
    }

    public  void  setMessage(String message){
         this.message = message;
    }

   

    public        String   getMessage(){
         return message;
    }     

    @Override
    public String toString(){
        // Wraps each field in single quotes, null included. With only structure "S" set, this
        // prints AppendWildcardToSearchCriteriaOutput{structure='S', searchCriteria='null',
        // isSuccess='null', message='null'}.
        return "AppendWildcardToSearchCriteriaOutput{" + "" + "structure='" + structure + '\'' + "" + ", " + "searchCriteria='" + searchCriteria + '\'' + "" + ", " + "isSuccess='" + isSuccess + '\'' + "" + ", " + "message='" + message + '\'' + "" + '}';
    }
}
