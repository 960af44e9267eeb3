package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * The VO class consolidates the front and back end result mapping detailed information.
 *
 */
@VO
public class SearchHostErrorMappingWithoutPaggingOutput {
    /**
	 * Active data structure used for Database settings.
	 */
    private String structure;

    /**
     * Indicates whether the method is executed successfully.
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
        // Structure has no mandatory mark here, unlike in the input classes.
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
	 * @param isSuccess Indicates whether the method is executed successfully.
	 */
    public void setIsSuccess(String isSuccess) {
        // Success is a String, not a boolean; it stays null if never set.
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
	 * Set Return Data
	 * @param returnData Host Error Mapping result detail, if any.
	 */
    public void setReturnData(List returnData) {
        // Same list field name as SearchHostErrorMappingOutput, returnData; the reference is
        // stored as given, not copied.
        this.returnData = returnData;
    }

	/**
	 * Get Return Data
	 * @return List Host Error Mapping result detail, if any.
	 */
    public List getReturnData() {
        return returnData;
    }

    @Override
    public String toString() {
		// The list prints through its own toString inside single quotes, so long results give long
		// output; null fields show as 'null'.
		return "SearchHostErrorMappingWithoutPaggingOutput{"
				+ "structure='" + structure + '\''
                + ", isSuccess='" + isSuccess + '\''
                + ", message='" + message + '\''
                + ", returnData='" + returnData + '\''
				+ '}';

    }
}
