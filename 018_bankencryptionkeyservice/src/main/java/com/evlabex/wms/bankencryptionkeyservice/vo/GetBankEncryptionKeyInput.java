/*
 * Request holding only a structure value marked @Mandatory with the BASE group.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBankEncryptionKeyInput {
	@Mandatory("BASE")
	private String structure;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	/**
	 * Prints the single value quoted, so an unset one reads structure='null'.
	 */
	@Override
	public String toString(){
		return "GetBankEncryptionKeyInput{" +
				"structure='" + structure + '\'' +
				'}';
	}
}
