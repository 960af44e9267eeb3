/*
 * Holds the input for getDeleteDetailDomesticBank: structure, code, dateFormat and userId, all
 * four tagged mandatory for BASE. It has the same fields as GetDetailDomesticBankInput. The
 * setters do no checks, so any enforcement depends on whatever reads the annotation.
 */
package com.evlabex.wms.bodomesticbankservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDeleteDetailDomesticBankInput {
    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
	private String code;
    /**
     * A plain String. This class neither parses nor checks the format it names.
     */
    @Mandatory("BASE")
	private String dateFormat;
    /**
     * Stored as given. toString prints it alongside the other three fields.
     */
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


    @Override
    public String toString() {
        return "GetDeleteDetailDomesticBankInput{" +
            "structure='" + structure + '\'' +
			", code='" + code + '\'' +
			", dateFormat='" + dateFormat + '\'' +
			", userId='" + userId + '\'' +
        '}';
    }
}
