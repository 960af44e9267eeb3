/*
 * Carries a structure string and a list of billing info tabs as input for getting a billing ID
 * value. The framework's @Mandatory annotation requires only the structure, in the BASE group.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBillingIDValueInput {
	
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List with no element type; setBillingInfoTabs stores the caller's list itself, so the
     * caller's later changes show through getBillingInfoTabs.
     */
    private List billingInfoTabs;
    
    /**
     * Set Structure(構造体).
     * @param structure structure
     */
    public void setStructure(final String structure) {
        this.structure = structure;
    }

    /**
     * Get Structure(構造体).
     * @return structure
     */
    public String getStructure() {
        return this.structure;
    }
    
    /**
     * Set Billing Info Tabs(支払方法に応じて画面に表示した情報のTAB).
     * @param billingInfoTabs billingInfoTabs
     */
    public void setBillingInfoTabs(final List billingInfoTabs) {
    	this.billingInfoTabs = billingInfoTabs;
    }

    /**
     * Get Billing Info Tabs(支払方法に応じて画面に表示した情報のTAB).
     * @return billingInfoTabs
     */
    public List getBillingInfoTabs() {
    	return this.billingInfoTabs;
    }

	@Override
	public String toString() {
		// Fields that are null print as the text null inside the quotes.
		return "GetBillingIDValueInput{" +
				"structure='" + structure + '\'' +
				", billingInfoTabs='" + billingInfoTabs + '\'' +
				'}';
	}
}
