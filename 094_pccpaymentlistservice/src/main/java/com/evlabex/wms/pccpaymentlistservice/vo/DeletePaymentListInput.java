package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Value Object : deletePaymentList.
 */
@VO
public class DeletePaymentListInput {

    /**
     * The only field marked mandatory for BASE, so both maps may be null.
     */
    @Mandatory("BASE")
	private String structure;
    /**
     * Held as a parsed Map, not as JSON text, despite the name. It is a raw type, so values are
     * Object.
     */
    private Map parentJSON;
    private Map detailJSON;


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
     * Set Parent JSON(パクレーションJSON).
     * @param parentJSON parentJSON
     */
    public void setParentJSON(final Map parentJSON){
    	this.parentJSON = parentJSON;
    }

    /**
     * Get Parent JSON(パクレーションJSON).
     * @return parentJSON
     */
    public Map getParentJSON(){
    	return this.parentJSON;
    }

    /**
     * Set Detail JSON(支払先明細JSON).
     * @param detailJSON detailJSON
     */
    public void setDetailJSON(final Map detailJSON){
    	this.detailJSON = detailJSON;
    }

    /**
     * Get Detail JSON(支払先明細JSON).
     * @return detailJSON
     */
    public Map getDetailJSON(){
    	return this.detailJSON;
    }


	@Override
	public String toString() {
		// Both maps are printed with all of their entries.
		return "DeletePaymentListInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
