/*
 * Reply for the customer list search. It holds the structure, isSuccess and message strings, the
 * results as a raw Map named customerList, accountNumber and branch strings, and a raw Map
 * userObj. The accessors store and return the same references.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class SearchCustomerMaintenanceListOutput {

    //structure
    private String structure;

    //isSuccess
    private String isSuccess;

    //message
    private String message;

    //customerList
    private Map customerList;

    //accountNumber
    private String accountNumber;

    //userObj
    private Map userObj;

    //branch
    private String branch;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure(){
        return this.structure;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }

    /**
     * Although it is named customerList, the results field is declared as a raw Map, so callers
     * read entries by key, not by index.
     */
    public void setCustomerList(Map customerList){
        this.customerList = customerList;
    }
    public Map getCustomerList(){
        return this.customerList;
    }

    public void setAccountNumber(String accountNumber){
        this.accountNumber = accountNumber;
    }
    public String getAccountNumber(){
        return this.accountNumber;
    }

    /**
     * userObj is a raw Map with no typed fields, so its keys and values are whatever the filling
     * code put in.
     */
    public void setUserObj(Map userObj){
        this.userObj = userObj;
    }
    public Map getUserObj(){
        return this.userObj;
    }

    public void setBranch(String branch){
        this.branch = branch;
    }
    public String getBranch(){
        return this.branch;
    }

    /**
     * Prints all seven fields in declaration order, including the full customerList and userObj
     * maps through their own toString.
     */
    public String toString(){
       StringBuilder sb = new StringBuilder();
       sb.append("SearchCustomerMaintenanceListOutput").append("{");
       sb.append("structure='").append(structure).append("\'");
       sb.append(", isSuccess='").append(isSuccess).append("\'");
       sb.append(", message='").append(message).append("\'");
       sb.append(", customerList='").append(customerList).append("\'");
       sb.append(", accountNumber='").append(accountNumber).append("\'");
       sb.append(", userObj='").append(userObj).append("\'");
       sb.append(", branch='").append(branch).append("\'");
       sb.append("}");
       return sb.toString();
   }
}
