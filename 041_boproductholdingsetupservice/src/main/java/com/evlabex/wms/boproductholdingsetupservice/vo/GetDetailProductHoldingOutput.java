/*
 * Value object returned from the product holding detail lookup. Unlike the delete-flow output, it
 * keeps the detail as one raw productHoldingDetail map instead of separate fields. It also adds a
 * raw downloadList alongside structure, isSuccess and message.
 */
package com.evlabex.wms.boproductholdingsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/**
 *
 * GetDetailProductHoldingOutput.java
 *
 */

@VO
public class GetDetailProductHoldingOutput
{
    private String structure;
    /**
     * This class does not fix the map's keys, so readers must know them from whatever fills it; it
     * is null until set.
     */
    private Map productHoldingDetail;
    private String isSuccess;
    private String message;
    /**
     * Raw List whose element type is unchecked; it is null until setDownloadList is called.
     */
    private List downloadList;

    public GetDetailProductHoldingOutput()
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

    public void setProductHoldingDetail(Map aValue)
    {
        productHoldingDetail = aValue;
    }

    public Map getProductHoldingDetail()
    {
        return productHoldingDetail;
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

    public void setDownloadList(List aValue)
    {
        downloadList = aValue;
    }

    public List getDownloadList()
    {
        return downloadList;
    }

    /**
     * Prints both collections in full through their own toString.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailProductHoldingOutput{");
        sb.append("structure='").append(structure).append("'");
        sb.append(", productHoldingDetail='").append(productHoldingDetail).append("'");
        sb.append(", isSuccess='").append(isSuccess).append("'");
        sb.append(", message='").append(message).append("'");
        sb.append(", downloadList='").append(downloadList).append("'");
        sb.append("}");
        return sb.toString();
    }
}
