/*
 * Carries three strings, a structure tag, an id and an isProcess value, filled through setters
 * after the no-argument constructor and read back unchanged through getters.
 */
package com.evlabex.wms.pccsinglepaymentservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput
{
    /**
     * Only structure carries the Mandatory marker; id and isProcess may be null here and are kept
     * as strings with no limit on their values.
     */
    @Mandatory("BASE")
    private String structure;

    private String id;

    private String isProcess;

    public UpdateIsProcessInput()
    {
    }

    public void setStructure(String inStructure)
    {
        structure = inStructure;
    }

    public String getStructure()
    {
        return structure;
    }

    public void setId(String inId)
    {
        id = inId;
    }

    public String getId()
    {
        return id;
    }

    public void setIsProcess(String inIsProcess)
    {
        isProcess = inIsProcess;
    }

    public String getIsProcess()
    {
        return isProcess;
    }

    public String toString()
    {
        return "UpdateIsProcessInput{" +
                "structure='" + structure + '\'' +
                ", id='" + id + '\'' +
                ", isProcess='" + isProcess + '\'' +
                '}';
    }
}
