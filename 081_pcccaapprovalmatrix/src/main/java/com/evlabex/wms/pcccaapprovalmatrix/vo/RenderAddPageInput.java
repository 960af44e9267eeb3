/*
 * Carries request values for one call: six fields marked @Mandatory("BASE"), namely structure,
 * anyConstant, corpId, channelTenantIdList, trxFinancialConstant and trxNonFinancialConstant, and
 * two optional ones, channelCode and tenantIdList. Values are held as plain strings and raw lists;
 * the class does no parsing or checking, and each setter stores its argument as given, so an empty
 * string or null passes through unchanged.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RenderAddPageInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * A String field, not a Java constant: the caller supplies its value on each request.
     */
    @Mandatory("BASE")
    private String anyConstant;
    @Mandatory("BASE")
    private String corpId;
    @Mandatory("BASE")
    private List channelTenantIdList;
    /**
     * Optional single channel code, set alongside the mandatory channelTenantIdList with no check
     * that the two match.
     */
    private String channelCode;
    private List tenantIdList;
    /**
     * The financial and non-financial values are two independent mandatory strings; nothing here
     * requires them to differ.
     */
    @Mandatory("BASE")
    private String trxFinancialConstant;
    @Mandatory("BASE")
    private String trxNonFinancialConstant;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAnyConstant(String anyConstant) {
        this.anyConstant = anyConstant;
    }

    public String getAnyConstant() {
        return this.anyConstant;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setChannelTenantIdList(List channelTenantIdList) {
        this.channelTenantIdList = channelTenantIdList;
    }

    public List getChannelTenantIdList() {
        return this.channelTenantIdList;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChannelCode() {
        return this.channelCode;
    }

    public void setTenantIdList(List tenantIdList) {
        this.tenantIdList = tenantIdList;
    }

    public List getTenantIdList() {
        return this.tenantIdList;
    }

    public void setTrxFinancialConstant(String trxFinancialConstant) {
        this.trxFinancialConstant = trxFinancialConstant;
    }

    public String getTrxFinancialConstant() {
        return this.trxFinancialConstant;
    }

    public void setTrxNonFinancialConstant(String trxNonFinancialConstant) {
        this.trxNonFinancialConstant = trxNonFinancialConstant;
    }

    public String getTrxNonFinancialConstant() {
        return this.trxNonFinancialConstant;
    }

    @Override
    public String toString() {
        return "RenderAddPageInput{" +
                "structure='" + structure + '\'' +
                ", anyConstant='" + anyConstant + '\'' +
                ", corpId='" + corpId + '\'' +
                ", channelTenantIdList='" + channelTenantIdList + '\'' +
                ", channelCode='" + channelCode + '\'' +
                ", tenantIdList='" + tenantIdList + '\'' +
                ", trxFinancialConstant='" + trxFinancialConstant + '\'' +
                ", trxNonFinancialConstant='" + trxNonFinancialConstant + '\'' +
                '}';
    }

}
