/*
 * Returns the result of parameter preparation: a reference number, a service type, a text success
 * flag and a message. Every field is a nullable String set through plain setters, and toString
 * prints all five in single quotes.
 */
package com.evlabex.wms.boformdropservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class PrepareParametersOutput {

    private String structure;
    /**
     * Carries the reference number and service type as text; no format or length is enforced here.
     */
    private String referenceNo;
    private String serviceType;
    /**
     * The success flag is text, like isSuccess in the other outputs, so callers compare strings
     * rather than test a boolean.
     */
    private String isSuccess;
    private String message;

    public PrepareParametersOutput() {}

    public void setStructure(String structure) { this.structure = structure; }
    public String getStructure() { return this.structure; }

    public void setReferenceNo(String referenceNo) { this.referenceNo = referenceNo; }
    public String getReferenceNo() { return this.referenceNo; }

    public void setServiceType(String serviceType) { this.serviceType = serviceType; }
    public String getServiceType() { return this.serviceType; }

    public void setIsSuccess(String isSuccess) { this.isSuccess = isSuccess; }
    public String getIsSuccess() { return this.isSuccess; }

    public void setMessage(String message) { this.message = message; }
    public String getMessage() { return this.message; }

    /**
     * Prints each field in declaration order in single quotes. An unset field prints as 'null'.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrepareParametersOutput{");
        sb.append("structure='"); sb.append(structure); sb.append("\'");
        sb.append(", referenceNo='"); sb.append(referenceNo); sb.append("\'");
        sb.append(", serviceType='"); sb.append(serviceType); sb.append("\'");
        sb.append(", isSuccess='"); sb.append(isSuccess); sb.append("\'");
        sb.append(", message='"); sb.append(message); sb.append("\'");
        sb.append('}');
        return sb.toString();
    }
}
