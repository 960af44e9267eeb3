/*
 * Request bean for looking up devices by token type and serial number within a corporation: the
 * Mandatory structure text plus the serialNo, tokenType and corpId strings. This class performs no
 * check for uniqueness or for empty values. It only stores and returns the values and prints them
 * in toString.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UniqueTokenTypeAndSerialNoForUserInput 
{
	@Mandatory("BASE")
	private String structure;
	/**
	 * Named serialNo here, while the history input uses serialNumber, so mapping between the two
	 * beans must rename the property.
	 */
	private String serialNo;        
	private String tokenType;        
	private String corpId;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setSerialNo( String serialNo ) 
	{
		this.serialNo = serialNo;
	}

	public String getSerialNo() 
	{
		return serialNo;
	}

	public void setTokenType( String tokenType ) 
	{
		this.tokenType = tokenType;
	}

	public String getTokenType() 
	{
		return tokenType;
	}

	public void setCorpId( String corpId ) 
	{
		this.corpId = corpId;
	}

	public String getCorpId() 
	{
		return corpId;
	}

	@Override
	public String toString() 
	{
		return "UniqueTokenTypeAndSerialNoForUserInput{" + 
					"structure='" + structure + "', " + 
					"serialNo='" + serialNo + "', " + 
					"tokenType='" + tokenType + "', " + 
					"corpId='" + corpId + "'}";
	}
}
