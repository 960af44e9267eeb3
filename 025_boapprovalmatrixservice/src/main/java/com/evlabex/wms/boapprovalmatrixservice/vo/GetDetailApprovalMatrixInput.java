/*
 * Carries the structure, approval matrix id, user id and date format into getDetailApprovalMatrix,
 * and all four are tagged @Mandatory("BASE").
 */
package com.evlabex.wms.boapprovalmatrixservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetDetailApprovalMatrixInput {
    @Mandatory("BASE")
    private String structure;

    /**
     * The id is held as a String, with no parsing or format check in this class.
     */
    @Mandatory("BASE")
    private String approvalMatrixId;

    @Mandatory("BASE")
    private String userId;

    /**
     * dateFormat is stored as given, and this class neither checks it nor applies it.
     */
    @Mandatory("BASE")
    private String dateFormat;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setApprovalMatrixId(String approvalMatrixId) {
        this.approvalMatrixId = approvalMatrixId;
    }

    public String getApprovalMatrixId() {
        return approvalMatrixId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    @Override
    public String toString() {
        // All four values are printed inside single quotes in declaration order.
        return "GetDetailApprovalMatrixInput{" + "structure='" + structure + '\''
            + ", approvalMatrixId='" + approvalMatrixId + '\'' + ", userId='" + userId + '\''
            + ", dateFormat='" + dateFormat + '\'' + '}';
    }
}
