/*
 * Holds the request for the account list with balance display options. The required part is
 * searchBy, corporate and user ids, channel and channel tenant id, two grouping keys and a date
 * format. The optional part is an account type, a raw account List and a display currency. Nine of
 * the twelve fields carry @Mandatory with value BASE, and accountType, accountList and
 * displayCurrency do not. Every field is a plain property with an unchecked setter and getter.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountListDisplayOptionBalanceInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * searchBy is mandatory here, as it is in the download variant of this request.
	 */
	@Mandatory(value = "BASE")
	private String searchBy;
	@Mandatory(value = "BASE")
	private String corporateId;
	@Mandatory(value = "BASE")
	private String userId;
	/**
	 * accountType and accountList are the first two unmarked fields, and the raw List is stored by
	 * reference without copying.
	 */
	private String accountType;
	private List accountList;
	@Mandatory(value = "BASE")
	private String channel;
	/**
	 * displayCurrency is the third unmarked field, placed between channel and the grouping keys.
	 */
	private String displayCurrency;
	/**
	 * groupBy1 and groupBy2 are both required and are kept as free strings, with no check against
	 * each other.
	 */
	@Mandatory(value = "BASE")
	private String groupBy1;
	@Mandatory(value = "BASE")
	private String groupBy2;
	@Mandatory(value = "BASE")
	private String dateFormat;
	@Mandatory(value = "BASE")
	private String channelTenantId;
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return structure;
	}
	public void setSearchBy(String searchBy){
		this.searchBy = searchBy;
	}
	public String getSearchBy(){
		return searchBy;
	}
	public void setCorporateId(String corporateId){
		this.corporateId = corporateId;
	}
	public String getCorporateId(){
		return corporateId;
	}
	public void setUserId(String userId){
		this.userId = userId;
	}
	public String getUserId(){
		return userId;
	}
	public void setAccountType(String accountType){
		this.accountType = accountType;
	}
	public String getAccountType(){
		return accountType;
	}
	public void setAccountList(List accountList){
		this.accountList = accountList;
	}
	public List getAccountList(){
		return accountList;
	}
	public void setChannel(String channel){
		this.channel = channel;
	}
	public String getChannel(){
		return channel;
	}
	public void setDisplayCurrency(String displayCurrency){
		this.displayCurrency = displayCurrency;
	}
	public String getDisplayCurrency(){
		return displayCurrency;
	}
	public void setGroupBy1(String groupBy1){
		this.groupBy1 = groupBy1;
	}
	public String getGroupBy1(){
		return groupBy1;
	}
	public void setGroupBy2(String groupBy2){
		this.groupBy2 = groupBy2;
	}
	public String getGroupBy2(){
		return groupBy2;
	}
	public void setDateFormat(String dateFormat){
		this.dateFormat = dateFormat;
	}
	public String getDateFormat(){
		return dateFormat;
	}
	public void setChannelTenantId(String channelTenantId){
		this.channelTenantId = channelTenantId;
	}
	public String getChannelTenantId(){
		return channelTenantId;
	}
	@Override
    public String toString() {
        // Lists all twelve fields in declaration order, and unset ones print as 'null' in quotes.
        return "GetAccountListDisplayOptionBalanceInput{" +
                "structure='" + structure + '\'' +
                ", searchBy='" + searchBy + '\'' +
                ", corporateId='" + corporateId + '\'' +
                ", userId='" + userId + '\'' +
                ", accountType='" + accountType + '\'' +
                ", accountList='" + accountList + '\'' +
                ", channel='" + channel + '\'' +
                ", displayCurrency='" + displayCurrency + '\'' +
                ", groupBy1='" + groupBy1 + '\'' +
                ", groupBy2='" + groupBy2 + '\'' +
                ", dateFormat='" + dateFormat + '\'' +
                ", channelTenantId='" + channelTenantId + '\'' +
                '}';
    }
}
