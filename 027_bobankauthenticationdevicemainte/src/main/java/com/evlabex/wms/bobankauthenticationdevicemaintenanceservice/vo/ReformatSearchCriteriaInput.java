/*
 * Holds one raw search criteria string to be reformatted, together with the structure string. Both
 * fields carry the Mandatory annotation with the value BASE, and the setters store them as given.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ReformatSearchCriteriaInput {
    @Mandatory(value = "BASE")
    private String structure;

    @Mandatory(value = "BASE")
    private String inputString;

    public void setStructure(String json) {
        structure = json;
    } // setStructure(String)

    public String getStructure() {
        return structure;
    } // getStructure()

    public void setInputString(String input) {
        inputString = input;
    } // setInputString(String)

    public String getInputString() {
        return inputString;
    } // getInputString()
    
	@Override
	public String toString() {
		// Built in one concatenation, so a null inputString prints as inputString='null'.
		return "ReformatSearchCriteriaInput{structure='" + structure + "', inputString='" + inputString + "'}";
	}

    
} // class ReformatSearchCriteriaInput
