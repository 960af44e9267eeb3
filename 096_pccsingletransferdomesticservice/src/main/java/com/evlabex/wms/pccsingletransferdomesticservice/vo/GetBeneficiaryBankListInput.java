/*
 * Wraps a request for the beneficiary bank list that carries no criteria beyond the structure
 * value, which is marked Mandatory with the value BASE.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBeneficiaryBankListInput {
	
	@Mandatory(value = "BASE")
	private String structure;
				
				
	public GetBeneficiaryBankListInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	
					
	/**
	 * This prints GetBeneficiaryBankListInput{structure='X'} for structure X, or structure='null'
	 * when structure is unset.
	 */
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetBeneficiaryBankListInput{");
			sb.append("structure='").append(structure);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
