/*
 * Holds the query for a beneficiary list. It takes a mandatory structure, paging through limit and
 * page, and filters by user group, corporate id, account number and alias name.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBeneficiaryListInput {

	@Mandatory("BASE")
	private String structure;

	/**
	 * limit and page are boxed Integer with no checks for null, zero or negative values. Nothing
	 * here says whether page counts from zero or one.
	 */
	private Integer limit;

	private Integer page;

	private String userGroupId;

	private String corpId;

	/**
	 * The filter fields are independent Strings, and any mix of them may be null.
	 */
	private String accountNo;

	private String aliasName;

	public void setStructure(String structure){
		this.structure = structure;
	}

	public String getStructure(){
		return this.structure;
	}

	public void setLimit(Integer limit){
		this.limit = limit;
	}

	public Integer getLimit(){
		return this.limit;
	}

	public void setPage(Integer page){
		this.page = page;
	}

	public Integer getPage(){
		return this.page;
	}

	public void setUserGroupId(String userGroupId){
		this.userGroupId = userGroupId;
	}

	public String getUserGroupId(){
		return this.userGroupId;
	}

	public void setCorpId(String corpId){
		this.corpId = corpId;
	}

	public String getCorpId(){
		return this.corpId;
	}

	public void setAccountNo(String accountNo){
		this.accountNo = accountNo;
	}

	public String getAccountNo(){
		return this.accountNo;
	}

	public void setAliasName(String aliasName){
		this.aliasName = aliasName;
	}

	public String getAliasName(){
		return this.aliasName;
	}

	@Override
	public String toString(){
		return "GetBeneficiaryListInput{" + 
				"structure='" + this.structure + '\'' +
				", limit='" + this.limit + '\'' +
				", page='" + this.page + '\'' +
				", userGroupId='" + this.userGroupId + '\'' +
				", corpId='" + this.corpId + '\'' +
				", accountNo='" + this.accountNo + '\'' +
				", aliasName='" + this.aliasName + '\'' +
				'}';
	}
}
