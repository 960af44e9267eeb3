/*
 * Request bean for updating a payroll's process flag, holding the structure, the flag and the
 * payroll id as Strings behind plain accessors. Only structure carries the BASE mandatory marker;
 * isProcess and payrollId carry none.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput {

    @Mandatory ("BASE")
    private String                             structure;
    /**
     * The flag is a String, not a boolean, so this class does not fix which values it may take.
     */
    private String                             isProcess;
    private String                             payrollId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsProcess(String isProcess) {
        this.isProcess = isProcess;
    }

    public String getIsProcess() {
        return isProcess;
    }

    public void setPayrollId(String payrollId) {
        this.payrollId = payrollId;
    }

    public String getPayrollId() {
        return payrollId;
    }

    public String toString() {
        return "UpdateIsProcessInput{" + "structure='" + structure + '\'' +
               ", isProcess='" + isProcess + '\'' +
               ", payrollId='" + payrollId + '\'' + '}';
      }
}
