/*
 * Carries a structure string, billing info as JSON text and a language code as input for building
 * a billing info list. Only the structure is marked @Mandatory, in the BASE group.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBillingInfoListByBillingInfoJSONAndLangCodeInput {


    @Mandatory("BASE")
	private String structure;
    /**
     * Kept as an unparsed String, so its JSON is not checked when set and any parsing happens
     * wherever it is read.
     */
    private String billingInfoJSON;
    private String langCode;

    public void setStructure(final String structure){
    	this.structure = structure;
    }
    public String getStructure(){
    	return this.structure;
    }

    public void setBillingInfoJSON(final String billingInfoJSON){
    	this.billingInfoJSON = billingInfoJSON;
    }
    public String getBillingInfoJSON(){
    	return this.billingInfoJSON;
    }

    public void setLangCode(final String langCode){
    	this.langCode = langCode;
    }
    public String getLangCode(){
    	return this.langCode;
    }

	@Override
	public String toString() {
		// Prints the JSON text in full, so long billing info makes long output.
		return "GetBillingInfoListByBillingInfoJSONAndLangCodeInput{" +
                "structure='" + structure + '\'' +
                ", billingInfoJSON='" + billingInfoJSON + '\'' +
                ", langCode='" + langCode + '\'' +
                '}';
	}
}
