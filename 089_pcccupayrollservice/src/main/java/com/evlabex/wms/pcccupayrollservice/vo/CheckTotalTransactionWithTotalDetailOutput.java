/*
 * Returns only a text success flag and a message with the structure string; no count or other
 * result field is present, so the outcome rides on isSuccess and message.
 */
package com.evlabex.wms.pcccupayrollservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/*CHECK TOTAL TRANSACTION WITH TOTAL DETAIL OUTPUT*/
@VO
public class CheckTotalTransactionWithTotalDetailOutput {

    private String structure;

    private String isSuccess;

    private String message;

        
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
    

    @Override
    public String toString() {
        // Nulls appear as 'null', so an unset message cannot be told apart from the text null in
        // this output.
        return "CheckTotalTransactionWithTotalDetailOutput{" + "structure='" + structure +
                    "', " + "isSuccess='" + isSuccess + "', message='" + message +"'}";

    }
}
