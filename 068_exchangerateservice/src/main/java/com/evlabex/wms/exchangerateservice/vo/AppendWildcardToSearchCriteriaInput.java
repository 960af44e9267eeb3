/*
 * Carries the arguments for appendWildcardToSearchCriteria: a required structure string and the
 * search criteria text, with plain accessors and a debug toString.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendWildcardToSearchCriteriaInput {

    /**
     * Flagged Mandatory under BASE, but the setter performs no check, so null can still be stored
     * here.
     */
    @Mandatory("BASE")
    private  String structure;

    private  String searchCriteria;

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

    @Override
    public String toString(){
        return "AppendWildcardToSearchCriteriaInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "searchCriteria='" + searchCriteria + '\'' + "" + '}';
    }
}
