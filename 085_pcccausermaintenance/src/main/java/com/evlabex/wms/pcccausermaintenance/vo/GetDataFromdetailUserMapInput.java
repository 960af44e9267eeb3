/*
 * Carries one request of a structure String and a raw Map detailUserMap, with plain setters and
 * getters and a toString printing both.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDataFromdetailUserMapInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map detailUserMap;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Keeps the caller's Map reference, not a copy.
	 */
	public void setDetailUserMap (Map detailUserMap){
		this.detailUserMap = detailUserMap;
	}

	public Map getDetailUserMap (){
		return this.detailUserMap;
	}

    @Override
    public String toString() {
        return "GetDataFromdetailUserMapInput{" +
                "structure='" + structure + '\'' +
                ", detailUserMap='" + detailUserMap + '\'' +
                '}';
    }
}
