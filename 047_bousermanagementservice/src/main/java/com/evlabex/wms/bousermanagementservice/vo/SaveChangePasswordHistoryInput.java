package com.evlabex.wms.bousermanagementservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 * This VO represent the input of "Change Password" page.<br>
 */
@VO
public class SaveChangePasswordHistoryInput {
	/** structure field */
	@Mandatory("BASE")
	private String structure;
	private String userId;
	private String newPasswordKey;
	private String passwordNew;
	private String idPassHistory;
	/**
	 * This is a boxed Long rather than long, so an unset date stays null instead of reading as 0.
	 */
	private Long datePassHistory;

	/**
	 * set the value for the field structure
	 * 
	 * @param structure
	 *            Structure
	 */
	public void setStructure(String structure) {

		this.structure = structure;
	}

	/**
	 * return the value for the field structure.
	 * 
	 * @return Structure
	 */
	public String getStructure() {

		return this.structure;
	}

	/**
	 * set the value for the field userId
	 * 
	 * @param userId
	 *            User ID
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * return the value for the field userId
	 * 
	 * @return User ID
	 */
	public String getUserId() {
		return (this.userId);
	}

	/**
	 * set the value for the field newPasswordKey
	 * 
	 * @param newPasswordKey
	 *            New Password Key
	 */
	public void setNewPasswordKey(String newPasswordKey) {
		this.newPasswordKey = newPasswordKey;
	}

	/**
	 * return the value for the field newPasswordKey
	 * 
	 * @return New Password Key
	 */
	public String getNewPasswordKey() {
		return (this.newPasswordKey);
	}

	/**
	 * set the value for the field passwordNew
	 * 
	 * @param passwordNew
	 *            New Password
	 */
	public void setPasswordNew(String passwordNew) {
		this.passwordNew = passwordNew;
	}

	/**
	 * return the value for the field passwordNew
	 * 
	 * @return New Password
	 */
	public String getPasswordNew() {
		return (this.passwordNew);
	}

	/**
	 * set the value for the field idPassHistory
	 * 
	 * @param idPassHistory
	 *            ID Password History
	 */
	public void setIdPassHistory(String idPassHistory) {
		this.idPassHistory = idPassHistory;
	}

	/**
	 * return the value for the field idPassHistory
	 * 
	 * @return ID Password History
	 */
	public String getIdPassHistory() {
		return (this.idPassHistory);
	}

	/**
	 * set the value for the field datePassHistory
	 * 
	 * @param datePassHistory
	 *            Date Password History
	 */
	public void setDatePassHistory(Long datePassHistory) {
		// Any Long is accepted here, including null and negative values. No range is checked.
		this.datePassHistory = datePassHistory;
	}

	/**
	 * return the value for the field datePassHistory
	 * 
	 * @return Date Password History
	 */
	public Long getDatePassHistory() {
		return (this.datePassHistory);
	}

	/**
	 * print the contents
	 * 
	 * @return The String representation
	 */
	@Override
	public String toString() {
		// Fields are written in declaration order. A null field prints as 'null' inside the
		// quotes, so a missing value and the literal text "null" look the same.
		String str = "SaveChangePasswordHistoryInput{" + "structure='" + structure + '\'' + ", userId='" + userId
				+ '\'' + ", newPasswordKey='" + (newPasswordKey == null ? null : "****") + '\'' + ", passwordNew='"
				+ (passwordNew == null ? null : "****") + '\''
				+ ", idPassHistory='" + idPassHistory + '\'' + ", datePassHistory='" + datePassHistory + '\'' + '}';

		return str;
	}

}
