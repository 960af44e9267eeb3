/*
 * Value object returning the details of one product holding for the delete flow, flattened into
 * separate fields. It holds code, name, tenant code and name, type code and name, description and
 * an active flag, plus structure, isSuccess and message. No field is marked mandatory and each
 * setter stores its value unchanged, so any field may be null. Unlike
 * ConstructEditReportDataInput, it has no remark, icon message or page type field.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

/**
 *
 * GetDeleteDetailProductHoldingOutput.java
 *
 */

@VO
public class GetDeleteDetailProductHoldingOutput
{
    private String structure;

    /**
     * Status text for the lookup, held as a String rather than a boolean.
     */
    private String isSuccess;

    private String message;

    /**
     * Each code field has a matching name field below; nothing here keeps a pair in step.
     */
    private String productCode;

    private String productName;

    private String productTenantCode;

    private String productTenantName;

    private String productTypeCode;

    private String productTypeName;

    private String productDescription;

    /**
     * A Boolean wrapper, so it may be null as well as true or false. Unboxing a null value throws
     * NullPointerException.
     */
    private Boolean productIsActive;

    public GetDeleteDetailProductHoldingOutput()
    {
        super();
    }

    public void setStructure(String aValue)
    {
        structure = aValue;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setIsSuccess(String aValue)
    {
        isSuccess = aValue;
    }

    public String getIsSuccess()
    {
        return isSuccess;
    }

    public void setMessage(String aValue)
    {
        message = aValue;
    }

    public String getMessage()
    {
        return message;
    }

    public void setProductCode(String aValue)
    {
        productCode = aValue;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public void setProductName(String aValue)
    {
        productName = aValue;
    }

    public String getProductName()
    {
        return productName;
    }

    public void setProductTenantCode(String aValue)
    {
        productTenantCode = aValue;
    }

    public String getProductTenantCode()
    {
        return productTenantCode;
    }

    public void setProductTenantName(String aValue)
    {
        productTenantName = aValue;
    }

    public String getProductTenantName()
    {
        return productTenantName;
    }

    public void setProductTypeCode(String aValue)
    {
        productTypeCode = aValue;
    }

    public String getProductTypeCode()
    {
        return productTypeCode;
    }

    public void setProductTypeName(String aValue)
    {
        productTypeName = aValue;
    }

    public String getProductTypeName()
    {
        return productTypeName;
    }

    public void setProductDescription(String aValue)
    {
        productDescription = aValue;
    }

    public String getProductDescription()
    {
        return productDescription;
    }

    public void setProductIsActive(Boolean aValue)
    {
        productIsActive = aValue;
    }

    public Boolean getProductIsActive()
    {
        return productIsActive;
    }

    /**
     * Prints all eleven fields: structure, status and message first, then the product fields. Here
     * the tenant pair comes before the type pair, which is the reverse of the order in
     * ConstructEditReportDataInput's output string.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDeleteDetailProductHoldingOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append(", productCode='").append(productCode).append("'");
        sb.append(", productName='").append(productName).append("'");
        sb.append(", productTenantCode='").append(productTenantCode).append("'");
        sb.append(", productTenantName='").append(productTenantName).append("'");
        sb.append(", productTypeCode='").append(productTypeCode).append("'");
        sb.append(", productTypeName='").append(productTypeName).append("'");
        sb.append(", productDescription='").append(productDescription).append("'");
        sb.append(", productIsActive='").append(productIsActive).append("'");
        sb.append("}");
        return sb.toString();
    }
}
