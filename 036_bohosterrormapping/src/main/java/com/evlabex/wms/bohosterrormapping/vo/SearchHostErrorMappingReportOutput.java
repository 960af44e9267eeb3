package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class consolidates the front and back end host result mapping detailed information.
 *
 */
@VO
public class SearchHostErrorMappingReportOutput {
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
    private List results;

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
        // Success is kept as text rather than a boolean; it stays null if never set.
        this.isSuccess = isSuccess;
    }

	/**
	 * Get Is Success
	 * @return String Indicates whether the method is executed successfully.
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
	 * Set Results
	 * @param results Results, if any. Contains list which has Error Mapping detailed information.
	 */
    public void setResults(List results) {
        // Unlike the other output classes, the list here is named results, not returnData, so its
        // accessors are getResults and setResults. The reference is kept as given, not copied.
        this.results = results;
    }

	/**
	 * Get Results
	 * @return Results, if any. Contains list which has Error Mapping detailed information.
	 */
    public List getResults() {
        return results;
    }


    @Override
    public String toString() {
		// The whole result list is printed via its own toString, so a large list makes a long
		// string.
		return "SearchHostErrorMappingReportOutput{"
				+ "structure='" + structure + '\''
                + ", isSuccess='" + isSuccess + '\''
                + ", message='" + message + '\''
                + ", results='" + results + '\''
				+ '}';

    }
}
