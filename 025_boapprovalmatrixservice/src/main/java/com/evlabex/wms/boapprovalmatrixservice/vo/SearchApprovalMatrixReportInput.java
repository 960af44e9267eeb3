/*
 * Carries a request for an approval matrix report: filters like those of the paged search but with
 * no page fields, plus a file formatter id and a set of title strings. Twelve of the fourteen
 * fields carry @Mandatory("BASE"); only channelCode and menuCode lack it. Accessors store and
 * return values unchanged, and toString lists all fourteen fields in declaration order.
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SearchApprovalMatrixReportInput {
	@Mandatory("BASE")
	private String structure;
	private String channelCode;
	/**
	 * Raw Map kept by reference; the compiler checks neither key nor value types.
	 */
	@Mandatory("BASE")
	private Map returnChannelTenantMap;
	/**
	 * Seven title strings are held as separate fields, six here in a row and titleIsNeedApproval
	 * after menuType; all seven are mandatory, so adding a title means a new field, an accessor
	 * pair and a toString entry.
	 */
	@Mandatory("BASE")
	private String titleMenuName;
	@Mandatory("BASE")
	private String titleNumberSequence;
	@Mandatory("BASE")
	private String titleApprovalSchema;
	@Mandatory("BASE")
	private String titleTotalApproval;
	@Mandatory("BASE")
	private String titleSameDivision;
	@Mandatory("BASE")
	private String titleSameBranch;
	/**
	 * A plain String reference with no format check here; it is one of the mandatory fields.
	 */
	@Mandatory("BASE")
	private String fileFormatterId;
	private String menuCode;
	/**
	 * Raw List shared with the caller through the setter, with element types unchecked.
	 */
	@Mandatory("BASE")
	private List channelTenantIdList;
	@Mandatory("BASE")
	private String menuType;
	/**
	 * Declared after menuType and mandatory like the other titles; its accessors and toString
	 * entry sit last as well.
	 */
	@Mandatory("BASE")
	private String titleIsNeedApproval;
	
	public void setStructure(String p_value) {
		this.structure = p_value;
	}
	
	public String getStructure() {
		return this.structure;
	}

	public void setChannelCode(String p_value) {
		this.channelCode = p_value;
	}
	
	public String getChannelCode() {
		return this.channelCode;
	}

	public void setReturnChannelTenantMap(Map p_value) {
		this.returnChannelTenantMap = p_value;
	}
	
	public Map getReturnChannelTenantMap() {
		return this.returnChannelTenantMap;
	}
	
	public void setTitleMenuName(String p_value) {
		this.titleMenuName = p_value;
	}
	
	public String getTitleMenuName() {
		return this.titleMenuName;
	}
	
	public void setTitleNumberSequence(String p_value) {
		this.titleNumberSequence = p_value;
	}
	
	public String getTitleNumberSequence() {
		return this.titleNumberSequence;
	}
	
	public void setTitleApprovalSchema(String p_value) {
		this.titleApprovalSchema = p_value;
	}
	
	public String getTitleApprovalSchema() {
		return this.titleApprovalSchema;
	}
	
	public void setTitleTotalApproval(String p_value) {
		this.titleTotalApproval = p_value;
	}
	
	public String getTitleTotalApproval() {
		return this.titleTotalApproval;
	}
	
	public void setTitleSameDivision(String p_value) {
		this.titleSameDivision = p_value;
	}
	
	public String getTitleSameDivision() {
		return this.titleSameDivision;
	}
	
	public void setTitleSameBranch(String p_value) {
		this.titleSameBranch = p_value;
	}
	
	public String getTitleSameBranch() {
		return this.titleSameBranch;
	}
	
	public void setFileFormatterId(String p_value) {
		this.fileFormatterId = p_value;
	}
	
	public String getFileFormatterId() {
		return this.fileFormatterId;
	}

	public void setMenuCode(String p_value) {
		this.menuCode = p_value;
	}
	
	public String getMenuCode() {
		return this.menuCode;
	}
	
	public void setChannelTenantIdList(List p_value) {
		this.channelTenantIdList = p_value;
	}
	
	public List getChannelTenantIdList() {
		return this.channelTenantIdList;
	}
	
	public void setMenuType(String p_value) {
		this.menuType = p_value;
	}
	
	public String getMenuType() {
		return this.menuType;
	}
	
	public void setTitleIsNeedApproval(String p_value) {
		this.titleIsNeedApproval = p_value;
	}
	
	public String getTitleIsNeedApproval() {
		return this.titleIsNeedApproval;
	}

	/**
	 * Quotes every value, null included, so a field never set shows as 'null' in the output.
	 */
	public String toString() {
		return "SearchApprovalMatrixReportInput{" +
			"structure='" + structure + "'" +
			", channelCode='" + channelCode + "'" +
			", returnChannelTenantMap='" + returnChannelTenantMap + "'" +
			", titleMenuName='" + titleMenuName + "'" +
			", titleNumberSequence='" + titleNumberSequence + "'" +
			", titleApprovalSchema='" + titleApprovalSchema + "'" +
			", titleTotalApproval='" + titleTotalApproval + "'" +
			", titleSameDivision='" + titleSameDivision + "'" +
			", titleSameBranch='" + titleSameBranch + "'" +
			", fileFormatterId='" + fileFormatterId + "'" +
			", menuCode='" + menuCode + "'" +
			", channelTenantIdList='" + channelTenantIdList + "'" +
			", menuType='" + menuType + "'" +
			", titleIsNeedApproval='" + titleIsNeedApproval + "'" +
		"}";
	}
}
