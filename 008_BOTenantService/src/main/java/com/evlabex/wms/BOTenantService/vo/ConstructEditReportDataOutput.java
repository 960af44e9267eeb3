package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * reports is a raw List, so its element type is not checked. A null list and an empty list are
 * different values, and neither is replaced here.
 */
@VO(
    
)
public  class ConstructEditReportDataOutput
{
    /**
     * structure
     */
    private String structure;
    /**
     * reports
     */
    private List reports;
    /**
     * message
     */
    private String message;
    /**
     * isSuccess
     */
    private String isSuccess;

	/**
	 * 	   The mutator (set) method of structure.
	 */
    public void setStructure(String structure) 
    {
   	    this.structure = structure;
    }
    /**
     * 	 The accessor (get) method of structure.
     */
    public String getStructure() 
    {
            return this.structure;
    }
	/**
	 * 	   The mutator (set) method of reports.
	 */
    public void setReports(List reports) 
    {
   	    // The list is stored by reference, not copied. Changes the caller makes afterwards are
   	    // visible through getReports().
   	    this.reports = reports;
    }
    /**
     * 	 The accessor (get) method of reports.
     */
    public List getReports() 
    {
            return this.reports;
    }
	/**
	 * 	   The mutator (set) method of message.
	 */
    public void setMessage(String message) 
    {
   	    this.message = message;
    }
    /**
     * 	 The accessor (get) method of message.
     */
    public String getMessage() 
    {
            return this.message;
    }
	/**
	 * 	   The mutator (set) method of isSuccess.
	 */
    public void setIsSuccess(String isSuccess) 
    {
   	    this.isSuccess = isSuccess;
    }
    /**
     * 	 The accessor (get) method of isSuccess.
     */
    public String getIsSuccess() 
    {
            return this.isSuccess;
    }

	public String toString() 
	{
	    // reports prints through the list's own toString, e.g. reports='[a, b]', or reports='null'
	    // when unset.
	    return "ConstructEditReportDataOutput{" + "structure='" + structure + "', " + "reports='" + reports +"', " + "message='" + message + "', " + "isSuccess='" + isSuccess + "'" + "}";
	}
}
