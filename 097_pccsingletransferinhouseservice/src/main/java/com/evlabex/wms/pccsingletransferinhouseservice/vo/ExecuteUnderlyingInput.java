/*
 * Holds the input for an underlying-document request as a mutable bean. It has a structure field
 * marked @Mandatory with "BASE", descriptive text fields, a file content string, an account number
 * and a BigDecimal limit. Each field has a plain setter and getter, and nothing is validated or
 * converted here.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class ExecuteUnderlyingInput {
    @Mandatory(value = "BASE")
    private String structure;

    private String channel;
    private String tenant;
    private String documentNo;
    private String country;
    /**
     * The file content is a single String, so the whole content sits in memory at once and
     * toString prints it in full.
     */
    private String filecontent;
    private String name;
    /**
     * The limit has no range or scale check; null, zero or negative values are stored unchanged.
     */
    private BigDecimal limit;
    private String remarks;
    private String accountNo;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public String getDocumentNo() {
        return documentNo;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return country;
    }

    public void setFilecontent(String filecontent) {
        this.filecontent = filecontent;
    }

    public String getFilecontent() {
        return filecontent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setLimit(BigDecimal limit) {
        this.limit = limit;
    }

    public BigDecimal getLimit() {
        return limit;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public String toString() {
        // filecontent is printed in full, so this output grows with the file; every value is
        // quoted, with nulls shown as 'null'.
        return "ExecuteUnderlyingInput{" +
                "structure='" + structure + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", documentNo='" + documentNo + '\'' +
                ", country='" + country + '\'' +
                ", filecontent='" + filecontent + '\'' +
                ", name='" + name + '\'' +
                ", limit='" + limit + '\'' +
                ", remarks='" + remarks + '\'' +
                ", accountNo='" + accountNo + '\'' +
                '}';
    }
}
