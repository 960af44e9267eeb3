/*
 * Carries a pending-task request: a structure string plus two Maps, detailJSON and data. All three
 * are flagged Mandatory under BASE.
 */
package com.evlabex.wms.exchangerateservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

    @Mandatory("BASE")
    private  String structure;

    /**
     * Typed as a Map, not a String, so no JSON text is parsed in this class.
     */
    @Mandatory("BASE")
    private  Map detailJSON;

    /**
     * The setter stores the given Map reference as is.
     */
    @Mandatory("BASE")
    private  Map data;

    public  void  setStructure(String structure){
         this.structure = structure;
    }

   

    public        String   getStructure(){
         return structure;
    }

    public  void  setDetailJSON(Map detailJSON){
         this.detailJSON = detailJSON;
    }

   

    public        Map   getDetailJSON(){
         return detailJSON;
    }

    public  void  setData(Map data){
         this.data = data;
    }

   

    public        Map   getData(){
         return data;
    }     

    @Override
    public String toString(){
        return "GetDetailPendingTaskInput{" + "" + "structure='" + structure + '\'' + "" + ", " + "detailJSON='" + detailJSON + '\'' + "" + ", " + "data='" + data + '\'' + "" + '}';
    }
}
