/*
 * Holds the input for adding a customer: a required structure value and two required maps named
 * parentJSON and detailJSON, individual customer strings such as name, address, contact and branch
 * values, and tenant and channel collections. Every field has a setter that stores the argument as
 * given and a getter that returns it, with no validation or copying, so callers may fill fields in
 * any order. The three BASE-marked fields are only annotated; nothing here rejects a null.
 * toString prints every field in declaration order.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CustomerAddExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Marked mandatory under the BASE group like structure; stored as a raw Map, so its keys and
     * values are untyped and this class does not inspect them.
     */
    @Mandatory("BASE")
    private Map parentJSON ;
    /**
     * Also marked mandatory under BASE and kept as a raw Map whose contents are passed through
     * untouched.
     */
    @Mandatory("BASE")
    private Map detailJSON;
    /**
     * The customer strings are kept as given, with no trimming, format or length check, and each
     * stays null until its setter is called.
     */
    private String customerID ;
    private String address1 ;
    private String customerMotherName ;
    private String customerPostCode ;
    private String state ;
    private String customerSubstate ;
    private String servicingBranch ;
    private String customerEmail2 ;
    private String city ;
    private String customerName ;
    private String country ;
    private String customerFax ;
    private String customerEmail ;
    /**
     * The three lists are raw, so no element type is enforced and readers must cast each element;
     * their setters keep the caller's list reference.
     */
    private List channelTenantList;
    /**
     * Raw Map for the customer tenant; the setter keeps the same map instance, so later changes by
     * the caller show through getCustomerTenant.
     */
    private Map customerTenant ;
    private List channel1List;
    private List channel2List;
    public void setStructure(String structure) {
        this.structure = structure;
    }
    public String getStructure() {
        return structure;
    }
    /**
     * Stores the caller's map itself rather than a copy, so edits made to that map after this call
     * are seen by anyone reading getParentJSON.
     */
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    public Map getParentJSON() {
        return parentJSON;
    }
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    public Map getDetailJSON() {
        return detailJSON;
    }
    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }
    public String getCustomerID() {
        return customerID;
    }
    public void setAddress1(String address1) {
        this.address1 = address1;
    }
    public String getAddress1() {
        return address1;
    }
    public void setCustomerMotherName(String customerMotherName) {
        this.customerMotherName = customerMotherName;
    }
    public String getCustomerMotherName() {
        return customerMotherName;
    }
    public void setCustomerPostCode(String customerPostCode) {
        this.customerPostCode = customerPostCode;
    }
    public String getCustomerPostCode() {
        return customerPostCode;
    }
    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return state;
    }
    public void setCustomerSubstate(String customerSubstate) {
        this.customerSubstate = customerSubstate;
    }
    public String getCustomerSubstate() {
        return customerSubstate;
    }
    public void setServicingBranch(String servicingBranch) {
        this.servicingBranch = servicingBranch;
    }
    public String getServicingBranch() {
        return servicingBranch;
    }
    public void setCustomerEmail2(String customerEmail2) {
        this.customerEmail2 = customerEmail2;
    }
    public String getCustomerEmail2() {
        return customerEmail2;
    }
    public void setCity(String city) {
        this.city = city;
    }
    public String getCity() {
        return city;
    }
    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
    public String getCustomerName() {
        return customerName;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public String getCountry() {
        return country;
    }
    public void setCustomerFax(String customerFax) {
        this.customerFax = customerFax;
    }
    public String getCustomerFax() {
        return customerFax;
    }
    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }
    public String getCustomerEmail() {
        return customerEmail;
    }
    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }
    public List getChannelTenantList() {
        return channelTenantList;
    }
    public void setCustomerTenant(Map customerTenant) {
        this.customerTenant = customerTenant;
    }
    public Map getCustomerTenant() {
        return customerTenant;
    }
    public void setChannel1List(List channel1List) {
        this.channel1List = channel1List;
    }
    public List getChannel1List() {
        return channel1List;
    }
    public void setChannel2List(List channel2List) {
        this.channel2List = channel2List;
    }
    public List getChannel2List() {
        return channel2List;
    }
    
    @Override
    public String toString() {
        // Each value is quoted and a null field prints as 'null'; maps and lists use their own
        // toString, so a standard List of X and Y appears as channel1List='[X, Y]'.
        return "CustomerAddExecuteWFInput{" +
              	"structure='" + structure + "', " +
			"parentJSON='" + parentJSON + "', " +
			"detailJSON='" + detailJSON + "', " +
			"customerID='" + customerID + "', " +
			"address1='" + address1 + "', " +
			"customerMotherName='" + customerMotherName + "', " +
			"customerPostCode='" + customerPostCode + "', " +
			"state='" + state + "', " +
			"customerSubstate='" + customerSubstate + "', " +
			"servicingBranch='" + servicingBranch + "', " +
			"customerEmail2='" + customerEmail2 + "', " +
			"city='" + city + "', " +
			"customerName='" + customerName + "', " +
			"country='" + country + "', " +
			"customerFax='" + customerFax + "', " +
			"customerEmail='" + customerEmail + "', " +
			"channelTenantList='" + channelTenantList + "', " +
			"customerTenant='" + customerTenant + "', " +
			"channel1List='" + channel1List + "', " +
			"channel2List='" + channel2List + "'}";
    }
}
