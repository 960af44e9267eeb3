/*
 * Value object returned from edit report construction. It holds the built editReportData map, a
 * list of reports and a productHoldServiceName, alongside structure, isSuccess, message and
 * iconMessage. The map and list are raw types, so their key and element types are not checked at
 * compile time. The setters store the given references as they are, so later changes by the caller
 * show through.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 *
 * ConstructEditReportDataOutput.java
 *
 */

@VO
public class ConstructEditReportDataOutput
{
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Mirrors the iconMessage field of ConstructEditReportDataInput.
     */
    private String iconMessage;
    private Map editReportData;
    /**
     * Raw List that stays null until setReports is called.
     */
    private List reports;
    private String productHoldServiceName;

    public ConstructEditReportDataOutput()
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

    public void setIconMessage(String aValue)
    {
        iconMessage = aValue;
    }

    public String getIconMessage()
    {
        return iconMessage;
    }

    public void setEditReportData(Map aValue)
    {
        editReportData = aValue;
    }

    public Map getEditReportData()
    {
        return editReportData;
    }

    public void setReports(List aValue)
    {
        reports = aValue;
    }

    public List getReports()
    {
        return reports;
    }

    public void setProductHoldServiceName(String aValue)
    {
        productHoldServiceName = aValue;
    }

    public String getProductHoldServiceName()
    {
        return productHoldServiceName;
    }

    /**
     * Appends the map and the list through their own toString, so a large editReportData or
     * reports list makes this string just as large.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("ConstructEditReportDataOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append(", iconMessage='").append(iconMessage).append("'");
        sb.append(", editReportData='").append(editReportData).append("'");
        sb.append(", reports='").append(reports).append("'");
        sb.append(", productHoldServiceName='").append(productHoldServiceName).append("'");
        sb.append("}");
        return sb.toString();
    }
}
