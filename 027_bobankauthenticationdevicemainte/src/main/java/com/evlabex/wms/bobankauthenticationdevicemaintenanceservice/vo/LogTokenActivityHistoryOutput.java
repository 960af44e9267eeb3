/*
 * Reports the outcome of logging a token activity: the structure string plus an isSuccess flag and
 * a message, both held as plain strings with no default value. It has no data field, so this type
 * holds only the status pair and the structure.
 */
package com.evlabex.wms.bobankauthenticationdevicemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class LogTokenActivityHistoryOutput
{
	private String structure;

	private String isSuccess;

	private String message;

	
	
	


	public void setStructure(String output)
	{
		structure = output;
	} // setStructure(String)

	public String getStructure()
	{
		return structure;
	} // getStructure()


	public void setIsSuccess(String output)
	{
		isSuccess = output;
	} // setIsSuccess(String)

	public String getIsSuccess()
	{
		return isSuccess;
	} // getIsSuccess()


	public void setMessage(String output)
	{
		message = output;
	} // setMessage(String)

	public String getMessage()
	{
		return message;
	} // getMessage()

	@Override
    public String toString() {
        return "LogTokenActivityHistoryOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
    
    
} // class LogTokenActivityHistoryOutput
