/*
 * Carries the input for turning detail data into its PT form: a structure string, which @Mandatory
 * marks as required in the BASE group, and an untyped data map.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertDetailToDetailPTInput {

    @Mandatory("BASE")
	private String structure;

    /**
     * Raw Map, so key and value types go unchecked; setData keeps the caller's reference, so later
     * edits to that map show through getData.
     */
    private Map data;


    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure){
    	this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure(){
    	return this.structure;
    }

    /**
     * Set Data(データ).
     * @param data data
     */
    public void setData(final Map data){
    	this.data = data;
    }

    /**
     * Get Data(データ).
     * @return data
     */
    public Map getData(){
    	return this.data;
    }


	@Override
	public String toString() {
		return "ConvertDetailToDetailPTInput{" +
				"structure='" + structure + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
