/*
 * Returns the result of a transactional financial detail query: a raw list of charges, separate
 * raw lists of tenant codes and tenant names, and a success flag and message held as strings. All
 * state lives in private fields exposed through plain accessors.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDetailTransactionalFinancialOutput {

    private String structure;
    private List charge;
    /**
     * The code and name lists are set independently, and nothing here keeps their sizes or order
     * in step with each other.
     */
    private List tenantCodeList;
    private List tenantNameList;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing a flag.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCharge(List charge) {
        this.charge = charge;
    }

    public List getCharge() {
        return this.charge;
    }

    public void setTenantCodeList(List tenantCodeList) {
        this.tenantCodeList = tenantCodeList;
    }

    public List getTenantCodeList() {
        return this.tenantCodeList;
    }

    public void setTenantNameList(List tenantNameList) {
        this.tenantNameList = tenantNameList;
    }

    public List getTenantNameList() {
        return this.tenantNameList;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "GetDetailTransactionalFinancialOutput{" +
                "structure='" + structure + '\'' +
                ", charge='" + charge + '\'' +
                ", tenantCodeList='" + tenantCodeList + '\'' +
                ", tenantNameList='" + tenantNameList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
