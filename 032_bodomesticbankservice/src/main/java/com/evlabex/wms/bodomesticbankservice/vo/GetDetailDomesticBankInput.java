/*
 * Holds the input for getDetailDomesticBank: structure, code, dateFormat and userId, all four
 * tagged mandatory for BASE. It has the same fields as GetDeleteDetailDomesticBankInput.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailDomesticBankInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
	private String code;
    /**
     * Passed through as a String. This class does not check or parse it.
     */
    @Mandatory("BASE")
	private String dateFormat;
    @Mandatory("BASE")
	private String userId;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public void setDateFormat(String dateFormat) {
		this.dateFormat = dateFormat;
	}

	public String getDateFormat() {
		return dateFormat;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserId() {
		return userId;
	}


    /**
     * Quotes each value. For example, code C1 with the other fields null gives structure='null',
     * code='C1', dateFormat='null', userId='null'.
     */
    @Override
    public String toString() {
        return "GetDetailDomesticBankInput{" +
            "structure='" + structure + '\'' +
			", code='" + code + '\'' +
			", dateFormat='" + dateFormat + '\'' +
			", userId='" + userId + '\'' +
        '}';
    }
}
