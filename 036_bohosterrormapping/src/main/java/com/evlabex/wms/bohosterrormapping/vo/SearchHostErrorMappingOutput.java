package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class consolidates the front and back end host result mapping detailed information.
 *
 */
@VO
public class SearchHostErrorMappingOutput {
    /**
	 * Active data structure used for Database settings.
	 */
    private String structure;

    /**
     * Indicates whether the method is executed successfully
     */
    private String isSuccess;

    /**
     * The message of results, if any.
     */
    private String message;

    /**
     * Results, if any. Contains list which has Error Mapping detailed information.
     */
    private List returnData;

	/**
	 * Set Structure
	 * @param structure Active data structure used for Database settings.
	 */
    public void setStructure(String structure) {
        this.structure = structure;
    }

	/**
	 * Get Structure
	 * @return Active data structure used for Database settings.
	 */
    public String getStructure() {
        return structure;
    }

    /**
	 * Set Is Success
	 * @param isSuccess Indicates whether the method is executed successfully
	 */
    public void setIsSuccess(String isSuccess) {
        // Success is carried as a String, not a boolean, so callers compare text; it stays null if
        // never set.
        this.isSuccess = isSuccess;
    }

	/**
	 * Get Is Success
	 * @return Indicates whether the method is executed successfully.
	 */
    public String getIsSuccess() {
        return isSuccess;
    }

    /**
	 * Set Message
	 * @param message Indicates message, if any.
	 */
    public void setMessage(String message) {
        this.message = message;
    }

	/**
	 * Get Message
	 * @return Message, if any.
	 */
    public String getMessage() {
        return message;
    }

    /**
	 * Set Return Data
	 * @param returnData Results, if any. Contains list which has Error Mapping detailed information.
	 */
    public void setReturnData(List returnData) {
        // Stored by reference without copying, so later edits to the list are seen here and in
        // toString. The raw List carries no element type.
        this.returnData = returnData;
    }

	/**
	 * Get Return Data
	 * @return Results, if any. Contains list which has Error Mapping detailed information.
	 */
    public List getReturnData() {
        return returnData;
    }

    @Override
    public String toString() {
		// The list is printed in full through its own toString, so a large result makes a long
		// string; null fields print as 'null' in quotes.
		return "SearchHostErrorMappingOutput{"
				+ "structure='" + structure + '\''
                + ", isSuccess='" + isSuccess + '\''
                + ", message='" + message + '\''
                + ", returnData='" + returnData + '\''
				+ '}';

    }
}
