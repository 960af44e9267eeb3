/*
 * Carries the result of a release-stage validation as three Strings, structure, isSuccess and
 * message, with getters, setters and a toString. These are exactly the fields the confirm and
 * execute outputs share, without the currency or map data.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateReleaseOutput {

    private  String structure;
    /**
     * Text rather than a Boolean, so the success test is a string comparison. No allowed values
     * are fixed in this class.
     */
    private  String isSuccess;
    private  String message;

    public void setStructure(String _structure) {
        this.structure = _structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String _isSuccess) {
        this.isSuccess = _isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String _message) {
        this.message = _message;
    }

    public String getMessage() {
        return this.message;
    }

    public java.lang.String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateReleaseOutput{");
        sb.append("structure='").append(this.structure).append("'");
        sb.append(", isSuccess='").append(this.isSuccess).append("'");
        sb.append(", message='").append(this.message).append("'");
        sb.append("}");

        return sb.toString();
    }

}
