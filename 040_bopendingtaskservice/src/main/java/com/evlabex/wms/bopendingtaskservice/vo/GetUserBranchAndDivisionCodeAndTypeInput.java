/*
 * Input counterpart of GetUserBranchAndDivisionCodeAndTypeOutput: holds a structure string and a
 * user map, both marked @Mandatory in group BASE, with accessors that store and return them
 * unchanged.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserBranchAndDivisionCodeAndTypeInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map stored by reference through the setter, so the caller and this object share the same
     * map.
     */
    @Mandatory("BASE")
    private Map userMap;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setUserMap(Map userMap){
        this.userMap = userMap;
    }

    public Map getUserMap(){
        return this.userMap;
    }

    /**
     * The default implementation of the <code>toString()</code> method.
     */
     public String toString() {

        return "GetUserBranchAndDivisionCodeAndTypeInput{" +

            "structure='" + structure + "', " +

            "userMap='" + userMap + "'}";

    }

}
