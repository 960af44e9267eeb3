/*
 * Value object carrying one product's flattened details into the edit report construction step. It
 * holds codes and names for the product, its type and its tenant, plus description, active flag,
 * remark, an icon message and a page type. Only structure is marked mandatory for the BASE group,
 * so every product field may arrive null. Code and name are separate fields for both type and
 * tenant, so the caller must supply each name alongside its code.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

/**
 *
 * ConstructEditReportDataInput.java
 *
 */

@VO
public class ConstructEditReportDataInput
{
    @Mandatory("BASE")
    private String structure;
    private String iconMessage;
    private String productCode;
    private String productName;
    private String productDescription;
    /**
     * Paired with productTypeName below; nothing here keeps the code and the name consistent with
     * each other.
     */
    private String productTypeCode;
    /**
     * Paired with productTenantName in the same way; the two are set independently.
     */
    private String productTenantCode;
    private String productTypeName;
    private String productTenantName;
    /**
     * A Boolean wrapper rather than a primitive, so it has three states: true, false, and null
     * when unset. Unboxing it to boolean while it is null throws NullPointerException.
     */
    private Boolean productIsActive;
    private String productRemark;
    /**
     * Free-form string; this class does not restrict its values.
     */
    private String pageType;

    public ConstructEditReportDataInput()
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

    public void setIconMessage(String aValue)
    {
        iconMessage = aValue;
    }

    public String getIconMessage()
    {
        return iconMessage;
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

    public void setProductDescription(String aValue)
    {
        productDescription = aValue;
    }

    public String getProductDescription()
    {
        return productDescription;
    }

    public void setProductTypeCode(String aValue)
    {
        productTypeCode = aValue;
    }

    public String getProductTypeCode()
    {
        return productTypeCode;
    }

    public void setProductTenantCode(String aValue)
    {
        productTenantCode = aValue;
    }

    public String getProductTenantCode()
    {
        return productTenantCode;
    }

    public void setProductTypeName(String aValue)
    {
        productTypeName = aValue;
    }

    public String getProductTypeName()
    {
        return productTypeName;
    }

    public void setProductTenantName(String aValue)
    {
        productTenantName = aValue;
    }

    public String getProductTenantName()
    {
        return productTenantName;
    }

    public void setProductIsActive(Boolean aValue)
    {
        productIsActive = aValue;
    }

    public Boolean getProductIsActive()
    {
        return productIsActive;
    }

    public void setProductRemark(String aValue)
    {
        productRemark = aValue;
    }

    public String getProductRemark()
    {
        return productRemark;
    }

    public void setPageType(String aValue)
    {
        pageType = aValue;
    }

    public String getPageType()
    {
        return pageType;
    }

    /**
     * Prints all twelve fields in declaration order. The Boolean prints as true, false or null
     * inside quotes, like the strings.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ConstructEditReportDataInput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", iconMessage='").append(iconMessage).append("'");
        sb.append(", productCode='").append(productCode).append("'");
        sb.append(", productName='").append(productName).append("'");
        sb.append(", productDescription='").append(productDescription).append("'");
        sb.append(", productTypeCode='").append(productTypeCode).append("'");
        sb.append(", productTenantCode='").append(productTenantCode).append("'");
        sb.append(", productTypeName='").append(productTypeName).append("'");
        sb.append(", productTenantName='").append(productTenantName).append("'");
        sb.append(", productIsActive='").append(productIsActive).append("'");
        sb.append(", productRemark='").append(productRemark).append("'");
        sb.append(", pageType='").append(pageType).append("'");
        sb.append("}");
        return sb.toString();
    }
}
