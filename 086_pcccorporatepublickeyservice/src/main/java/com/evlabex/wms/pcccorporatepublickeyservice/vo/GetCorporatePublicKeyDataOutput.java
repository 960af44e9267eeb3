/*
 * Reply holding structure, a text success flag, a message and a raw list named
 * returnCorporatePublicKey. Setters store their arguments unchanged and getters return the same
 * references.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorporatePublicKeyDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Elements have no declared type, so each must be cast on read. The list is shared with
     * whoever set it, not copied.
     */
    private List returnCorporatePublicKey;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    public void setReturnCorporatePublicKey(List returnCorporatePublicKey) {
        this.returnCorporatePublicKey = returnCorporatePublicKey;
    }

    public List getReturnCorporatePublicKey() {
        return this.returnCorporatePublicKey;
    }

    /**
     * Appends each field quoted, in declaration order. An empty result prints as
     * returnCorporatePublicKey='[]' and an unset one as returnCorporatePublicKey='null'.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetCorporatePublicKeyDataOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", returnCorporatePublicKey='" + returnCorporatePublicKey + '\'');
        sb.append('}');

        return sb.toString();
    }
}
