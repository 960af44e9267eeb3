package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 * Nothing here keeps channelTenantIdListNewReturn, channelTenantListNewReturn and
 * channelTenantMapReturn consistent with each other. A writer that updates one must set the others
 * too. All are raw types and start null.
 */
@VO
public class GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput {

	private String structure;

	private List channelTenantIdListNewReturn;
	private Map channelTenantMapReturn;
	private List channelTenantListNewReturn;
	/**
	 * isSuccess is a String, so test its text rather than treating it as a Boolean.
	 */
	private String isSuccess;
	private String message;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param channelTenantIdListNewReturn
	 *            the channelTenantIdListNewReturn to set
	 */
	public void setChannelTenantIdListNewReturn(List channelTenantIdListNewReturn) {
		this.channelTenantIdListNewReturn = channelTenantIdListNewReturn;
	}

	/**
	 * @return the channelTenantIdListNewReturn
	 */
	public List getChannelTenantIdListNewReturn() {
		return channelTenantIdListNewReturn;
	}

	/**
	 * @param channelTenantMapReturn
	 *            the channelTenantMapReturn to set
	 */
	public void setChannelTenantMapReturn(Map channelTenantMapReturn) {
		this.channelTenantMapReturn = channelTenantMapReturn;
	}

	/**
	 * @return the channelTenantMapReturn
	 */
	public Map getChannelTenantMapReturn() {
		return channelTenantMapReturn;
	}

	/**
	 * @param channelTenantListNewReturn
	 *            the channelTenantListNewReturn to set
	 */
	public void setChannelTenantListNewReturn(List channelTenantListNewReturn) {
		this.channelTenantListNewReturn = channelTenantListNewReturn;
	}

	/**
	 * @return the channelTenantListNewReturn
	 */
	public List getChannelTenantListNewReturn() {
		return channelTenantListNewReturn;
	}

	/**
	 * @param isSuccess
	 *            the isSuccess to set
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * @return the isSuccess
	 */
	public String getIsSuccess() {
		return isSuccess;
	}

	/**
	 * @param message
	 *            the message to set
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		// All three collections print in full, so the string grows with their size.
		return "GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput{" + "structure='" + structure + "'"
				+ ", channelTenantIdListNewReturn='" + channelTenantIdListNewReturn + "'" + ", channelTenantMapReturn='"
				+ channelTenantMapReturn + "'" + ", channelTenantListNewReturn='" + channelTenantListNewReturn + "'"
				+ ", isSuccess='" + isSuccess + "'" + ", message='" + message + "'" + '}';
	}

}
