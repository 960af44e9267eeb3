/*
 * Returns a session list with structure, a String success flag and a message. The list is a raw
 * java.util.List, so this class does not fix its element type. toString prints all four fields in
 * declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetSessionDropListOutput {

	private String structure;
	/**
	 * setSessionList keeps the caller's reference without copying it. Later changes to that list
	 * therefore show up through getSessionList and in toString, which uses the list's own
	 * toString.
	 */
	private List sessionList;
	private String isSuccess;
	private String message;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setSessionList(List sessionList) { this.sessionList = sessionList; }
	public List getSessionList() { return sessionList; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetSessionDropListOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", sessionList='").append(sessionList).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'}");
		return what.toString();
	}
}
