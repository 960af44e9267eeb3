/*
 * Returns a generated instruction date as the Long resultDate, together with structure, a String
 * success flag and a message. Its field set and order match GetValidRecurringDateOutput exactly;
 * only the class name in toString differs. Values are stored and returned unchanged, and toString
 * prints all four fields in declaration order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GenerateInstructionDateOutput {

	private String structure;
	private String isSuccess;
	private String message;
	private Long resultDate;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
	public String getIsSuccess() { return isSuccess; }

	public void setMessage(String message) { this.message = message; }
	public String getMessage() { return message; }

	public void setResultDate(Long resultDate) { this.resultDate = resultDate; }
	public Long getResultDate() { return resultDate; }

	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GenerateInstructionDateOutput{");
		what.append("structure='").append(structure).append("'");
		what.append(", isSuccess='").append(isSuccess).append("'");
		what.append(", message='").append(message).append("'");
		what.append(", resultDate='").append(resultDate).append("'}");
		return what.toString();
	}
}
