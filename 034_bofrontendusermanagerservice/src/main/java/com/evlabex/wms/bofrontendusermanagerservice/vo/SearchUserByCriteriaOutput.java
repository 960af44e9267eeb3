/*
 * Returns the result of a user search: a raw List of users and a raw Map of search results. It
 * also holds the structure, text success flag and message that the other outputs carry. Both
 * collections are untyped, so whoever fills them decides their element and entry types, and
 * callers must cast what they read.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Output params for service: Wms_BOFrontEndUserManagerService
 * Name: SearchUserByCriteria
 */
@VO
public class SearchUserByCriteriaOutput {

	private String structure;
	private List userList;
	private String isSuccess;
	private String message;
	/**
	 * Kept separate from userList, and nothing in this class relates the two, so filling one does
	 * not fill the other.
	 */
	private Map searchResult;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	public void setUserList(List userList) {
		this.userList = userList;
	}

	public List getUserList() {
		return userList;
	}

	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess() {
		return isSuccess;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setSearchResult(Map searchResult) {
		this.searchResult = searchResult;
	}

	public Map getSearchResult() {
		return searchResult;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();

		// The list and map print through their own toString inside the quotes. A standard
		// two-element list, for example, appears as [a, b].
		sb.append("SearchUserByCriteriaOutput").append("{").append("structure=").append("'").append(this.structure)
				.append("'").append(", ").append("userList=").append("'").append(this.userList).append("'").append(", ")
				.append("isSuccess=").append("'").append(this.isSuccess).append("'").append(", ").append("message=")
				.append("'").append(this.message).append("'").append(", ").append("searchResult=").append("'").append(
						this.searchResult).append("'").append("}");

		return sb.toString();
	}

}
