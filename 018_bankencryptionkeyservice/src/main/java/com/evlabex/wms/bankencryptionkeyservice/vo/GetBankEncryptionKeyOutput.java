/*
 * Carries the result of fetching a bank encryption key: a structure value, a success flag and a
 * message held as text, and three strings for the public key, the private key and the passphrase.
 * Each field is set and read through a plain setter and getter pair with no checks, so null or
 * empty values pass through unchanged. toString renders all six fields.
 */
package com.evlabex.wms.bankencryptionkeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBankEncryptionKeyOutput {
	private String structure;
	private String isSuccess;
	private String message;
	private String publicKeyPGP;
	private String privateKeyPGP;
	private String passphrasePGP;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public String getIsSuccess() {
		return this.isSuccess;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}
	
	public String getMessage() {
		return this.message;
	}
	
	public void setPublicKeyPGP(String publicKeyPGP) {
		this.publicKeyPGP = publicKeyPGP;
	}
	
	public String getPublicKeyPGP() {
		return this.publicKeyPGP;
	}
	
	public void setPrivateKeyPGP(String privateKeyPGP) {
		this.privateKeyPGP = privateKeyPGP;
	}
	
	public String getPrivateKeyPGP() {
		return this.privateKeyPGP;
	}
	
	public void setPassphrasePGP(String passphrasePGP) {
		this.passphrasePGP = passphrasePGP;
	}
	
	public String getPassphrasePGP() {
		return this.passphrasePGP;
	}
	
	/**
	 * Every field is printed between single quotes, null ones included, so a null passphrase shows
	 * as passphrasePGP='null'. The text therefore cannot tell a null apart from the literal string
	 * null.
	 */
	@Override
	public String toString() {
        return "GetBankEncryptionKeyOutput{" +
				"structure='" + structure + '\'' +
				", isSuccess='" + isSuccess + '\'' +
				", message='" + message + '\'' +
				", publicKeyPGP='" + publicKeyPGP + '\'' +
				", privateKeyPGP='" + privateKeyPGP + '\'' +
				", passphrasePGP='" + passphrasePGP + '\'' +
				"}";
	}
}
