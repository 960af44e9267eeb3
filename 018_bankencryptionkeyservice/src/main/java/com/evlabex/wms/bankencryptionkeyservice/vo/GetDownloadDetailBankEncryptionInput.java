/*
 * Carries a download request for bank encryption details: a structure value tagged with the
 * framework's Mandatory annotation under BASE, an icon header string, a passphrase, and public and
 * private key strings. All five are plain strings set and read through setter and getter pairs
 * with no validation or trimming, so empty strings and nulls reach whatever reads them. toString
 * prints every field in full.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDownloadDetailBankEncryptionInput {
	@Mandatory("BASE")
	private String structure;
	private String iconHeader;
	private String passPhrase;
	private String pgpPublicKey;
	private String pgpPrivateKey;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	public void setIconHeader(String iconHeader){
		this.iconHeader = iconHeader;
	}
	
	public String getIconHeader(){
		return this.iconHeader;
	}
	
	public void setPassPhrase(String passPhrase){
		this.passPhrase = passPhrase;
	}
	
	public String getPassPhrase(){
		return this.passPhrase;
	}
	
	public void setPgpPublicKey(String pgpPublicKey){
		this.pgpPublicKey = pgpPublicKey;
	}
	
	public String getPgpPublicKey(){
		return this.pgpPublicKey;
	}
	
	public void setPgpPrivateKey(String pgpPrivateKey){
		this.pgpPrivateKey = pgpPrivateKey;
	}
	
	public String getPgpPrivateKey(){
		return this.pgpPrivateKey;
	}
	
	@Override
	public String toString(){
		return "GetDownloadDetailBankEncryptionInput{" +
				"structure='" + structure + '\'' +
				", iconHeader='" + iconHeader + '\'' +
				", passPhrase='" + passPhrase + '\'' +
				", pgpPublicKey='" + pgpPublicKey + '\'' +
				", pgpPrivateKey='" + pgpPrivateKey + '\'' +
				"}";
	}
}
