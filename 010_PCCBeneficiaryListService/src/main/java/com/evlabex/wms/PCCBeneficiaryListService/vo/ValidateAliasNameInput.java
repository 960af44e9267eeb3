/*
 * Carries a request to validate an alias name. It holds the structure, the alias name, an optional
 * id and corpId, all as strings with plain getters and setters.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateAliasNameInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String aliasName;
	/**
	 * id is the only field without the BASE mandatory mark, so it may be absent, and toString then
	 * shows id='null'.
	 */
	private String id;
	@Mandatory("BASE")
	private String corpId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return aliasName;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    /**
     * Lists the fields in declaration order: aliasName "X", corpId "C" and no id or structure give
     * ValidateAliasNameInput{structure='null', aliasName='X', id='null', corpId='C'}.
     */
    public String toString(){
		return "ValidateAliasNameInput{" +
		"structure='" + structure + '\'' +
		", aliasName='" + aliasName + '\'' +
		", id='" + id + '\'' +
		", corpId='" + corpId + '\'' +
  										'}';
	}
}
