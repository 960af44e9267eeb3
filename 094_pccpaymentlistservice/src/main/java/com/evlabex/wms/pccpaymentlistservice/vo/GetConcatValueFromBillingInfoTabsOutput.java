/*
 * Carries back the joined value built from billing tabs, along with the structure name, a text
 * success flag and a message. All four fields are strings that stay null until set.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetConcatValueFromBillingInfoTabsOutput {
    private String structure;
    /**
     * Only a holder: nothing in this class builds or checks the joined string.
     */
    private String concatValue;
    private String isSuccess;
    private String message;

    /**
     * Default Constructor
     */
    public GetConcatValueFromBillingInfoTabsOutput() {
    }

    /**
     * Accessors
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setConcatValue(String concatValue) {
        this.concatValue = concatValue;
    }

    public String getConcatValue() {
        return this.concatValue;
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
        // Output order is structure, concatValue, isSuccess, message. For example, with only
        // concatValue set to x, it gives structure='null', concatValue='x', isSuccess='null',
        // message='null'.
        StringBuffer str = new StringBuffer("GetConcatValueFromBillingInfoTabsOutput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("concatValue='");
        str.append(concatValue);
        str.append("', ").append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("'}");
        return(str.toString());
    }

}
