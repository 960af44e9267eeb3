/*
 * Reply holding structure, a text success flag, a message, corpId and corpName, all plain strings
 * stored and returned unchanged. Nothing here ties the fields together, so corpId and corpName can
 * be null whatever isSuccess holds, and no value of isSuccess is checked.
 */
package com.evlabex.wms.pcccausergroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetCorporateIdAndNameOutput {
    private String structure;
    private String isSuccess;
    private String message;
    private String corpId;
    private String corpName;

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

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setCorpName(String corpName) {
        this.corpName = corpName;
    }

    public String getCorpName() {
        return this.corpName;
    }

    /**
     * Appends the five fields in declaration order, each quoted, so the output reads like
     * GetCorporateIdAndNameOutput{structure='x', isSuccess='null', ...}.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetCorporateIdAndNameOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", corpName='" + corpName + '\'');
        sb.append('}');

        return sb.toString();
    }
}
