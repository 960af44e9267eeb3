/*
 * Input VO that checkUnderlyingFlag fills by reflection from the request map through its setters
 * and then checks against the resolved structure. It carries structure, account number, amount,
 * channel, currency code and tenant.
 */
package com.evlabex.wms.pccunderlyingservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class CheckUnderlyingFlagInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	private String accountNo;
	/**
	 * Typed BigDecimal, so the request map must hold a BigDecimal or nothing under amount. Any
	 * other number type, including a BigInteger that the copy narrows to an int, makes the
	 * reflective setter call fail.
	 */
	private BigDecimal amount;
	private String channel;
	private String currencyCode;
	private String tenant;
				
				
	public CheckUnderlyingFlagInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setAccountNo( String accountNo ){
		this.accountNo = accountNo;
	}
	
	public String getAccountNo(){
		return this.accountNo;
	}
		
	public void setAmount( BigDecimal amount ){
		this.amount = amount;
	}
	
	public BigDecimal getAmount(){
		return this.amount;
	}
		
	public void setChannel( String channel ){
		this.channel = channel;
	}
	
	public String getChannel(){
		return this.channel;
	}
		
	public void setCurrencyCode( String currencyCode ){
		this.currencyCode = currencyCode;
	}
	
	public String getCurrencyCode(){
		return this.currencyCode;
	}
		
	public void setTenant( String tenant ){
		this.tenant = tenant;
	}
	
	public String getTenant(){
		return this.tenant;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("CheckUnderlyingFlagInput{");
			sb.append("structure='").append(structure);
							sb.append("', ");
										sb.append("accountNo='").append(accountNo);
							sb.append("', ");
										sb.append("amount='").append(amount);
							sb.append("', ");
										sb.append("channel='").append(channel);
							sb.append("', ");
										sb.append("currencyCode='").append(currencyCode);
							sb.append("', ");
										sb.append("tenant='").append(tenant);
					sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
