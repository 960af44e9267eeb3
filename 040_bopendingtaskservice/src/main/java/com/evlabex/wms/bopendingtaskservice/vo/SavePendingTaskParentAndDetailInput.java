/*
 * Groups the values for a SavePendingTaskParentAndDetail call: the structure name, uniqueness key,
 * menu and table names, the process instance id and workflow status code, creator and action type,
 * flow and page ids, and channel tenant data. Values pass in and out only through paired getters
 * and setters with no checks, and unset fields stay null. Compared with SavePendingTaskInput, it
 * drops the JSON payloads, model mapping and workflow service settings. It adds processInstanceId
 * and wfStatusCode, which SavePendingTaskOutput also carries.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SavePendingTaskParentAndDetailInput
{
  // Parameter WMS
  @Mandatory("BASE")
  private String structure;
  
  // Parameter Input
  @Mandatory("BASE")
  private String uniquePT;

  /**
   * menuCode, menuName, createdBy and the action type code and name are flagged mandatory here but
   * not in SavePendingTaskInput, so an object filled from that input may leave flagged fields
   * null.
   */
  @Mandatory("BASE")
  private String menuCode;

  @Mandatory("BASE")
  private String parentTable;

  /**
   * processInstanceId and wfStatusCode have matching String fields in SavePendingTaskOutput, so
   * they can be passed across with their getters and setters unchanged.
   */
  @Mandatory("BASE")
  private String processInstanceId;

  @Mandatory("BASE")
  private String menuName;

  @Mandatory("BASE")
  private String wfStatusCode;

  private String displayValue;
  
  /**
   * The branch and division codes carry a param prefix here while SavePendingTaskInput names them
   * branchCode and divisionCode, so copying between the two by matching field names would leave
   * these null.
   */
  private String paramBranchCode;
  
  private String paramDivisionCode;

  @Mandatory("BASE")
  private String createdBy;
  
  @Mandatory("BASE")
  private String actionTypeCode;

  @Mandatory("BASE")
  private String actionTypeName;

  @Mandatory("BASE")
  private String flowId;
  
  @Mandatory("BASE")
  private String detailId;
  
  @Mandatory("BASE")
  private String flowIdDetail;
  
  @Mandatory("BASE")
  private String pageIdDetail;
  
  /**
   * A raw List with no element type, not flagged mandatory unlike channelTenantTable; the setter
   * keeps the caller's list itself, not a copy.
   */
  private List channelTenantList;
  
  @Mandatory("BASE")
  private String channelTenantTable;
  
  public SavePendingTaskParentAndDetailInput()
  {
    super();
  }

  public void setStructure(String structure)
  {
    this.structure = structure;
  }

  public String getStructure()
  {
    return this.structure;
  }

  public void setUniquePT(String uniquePT)
  {
    this.uniquePT = uniquePT;
  }

  public String getUniquePT()
  {
    return this.uniquePT;
  }

  public void setMenuCode(String menuCode)
  {
    this.menuCode = menuCode;
  }

  public String getMenuCode()
  {
    return this.menuCode;
  }

  public void setParentTable(String parentTable)
  {
    this.parentTable = parentTable;
  }

  public String getParentTable()
  {
    return this.parentTable;
  }

  public void setProcessInstanceId(String processInstanceId)
  {
    this.processInstanceId = processInstanceId;
  }

  public String getProcessInstanceId()
  {
    return this.processInstanceId;
  }

  public void setMenuName(String menuName)
  {
    this.menuName = menuName;
  }

  public String getMenuName()
  {
    return this.menuName;
  }

  public void setWfStatusCode(String wfStatusCode)
  {
    this.wfStatusCode = wfStatusCode;
  }

  public String getWfStatusCode()
  {
    return this.wfStatusCode;
  }

  public void setDisplayValue(String displayValue)
  {
    this.displayValue = displayValue;
  }

  public String getDisplayValue()
  {
    return this.displayValue;
  }
  
  public void setParamBranchCode(String paramBranchCode)
  {
    this.paramBranchCode = paramBranchCode;
  }

  public String getParamBranchCode()
  {
    return this.paramBranchCode;
  }
  
  public void setParamDivisionCode(String paramDivisionCode)
  {
    this.paramDivisionCode = paramDivisionCode;
  }

  public String getParamDivisionCode()
  {
    return this.paramDivisionCode;
  }

  public void setCreatedBy(String createdBy)
  {
    this.createdBy = createdBy;
  }

  public String getCreatedBy()
  {
    return this.createdBy;
  }
  
  public void setActionTypeCode(String actionTypeCode)
  {
    this.actionTypeCode = actionTypeCode;
  }

  public String getActionTypeCode()
  {
    return this.actionTypeCode;
  }
  
  public void setActionTypeName(String actionTypeName)
  {
    this.actionTypeName = actionTypeName;
  }

  public String getActionTypeName()
  {
    return this.actionTypeName;
  }

  public void setFlowId(String flowId)
  {
    this.flowId = flowId;
  }

  public String getFlowId()
  {
    return this.flowId;
  }
  
    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public String getDetailId() {
        return this.detailId;
    }

    public void setFlowIdDetail(String flowIdDetail) {
        this.flowIdDetail = flowIdDetail;
    }

    public String getFlowIdDetail() {
        return this.flowIdDetail;
    }

  public void setPageIdDetail(String pageIdDetail)
  {
    this.pageIdDetail = pageIdDetail;
  }

  public String getPageIdDetail()
  {
    return this.pageIdDetail;
  }
  
  public void setChannelTenantList(List channelTenantList)
  {
    this.channelTenantList = channelTenantList;
  }

  public List getChannelTenantList()
  {
    return this.channelTenantList;
  }
  
  public void setChannelTenantTable(String channelTenantTable)
  {
    this.channelTenantTable = channelTenantTable;
  }

  public String getChannelTenantTable()
  {
    return this.channelTenantTable;
  }

  @Override
  public String toString()
  {
    // Prints each field in declaration order, with every value inside single quotes and unset ones
    // as 'null'; for example uniquePT "U1" with no displayValue gives uniquePT='U1' and
    // displayValue='null'.
    return "SavePendingTaskParentAndDetailInput{" +
            "structure='" + structure + '\'' +
            ", uniquePT='" + uniquePT + '\'' +
            ", menuCode='" + menuCode + '\'' +
            ", parentTable='" + parentTable + '\'' +
            ", processInstanceId='" + processInstanceId + '\'' +
            ", menuName='" + menuName + '\'' +
            ", wfStatusCode='" + wfStatusCode + '\'' +
            ", displayValue='" + displayValue + '\'' +
            ", paramBranchCode='" + paramBranchCode + '\'' +
            ", paramDivisionCode='" + paramDivisionCode + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", actionTypeCode='" + actionTypeCode + '\'' +
            ", actionTypeName='" + actionTypeName + '\'' +
            ", flowId='" + flowId + '\'' +
            ", detailId='" + detailId + '\'' +
            ", flowIdDetail='" + flowIdDetail + '\'' +
            ", pageIdDetail='" + pageIdDetail + '\'' +
            ", channelTenantList='" + channelTenantList + '\'' +
            ", channelTenantTable='" + channelTenantTable + '\'' +
            '}';
  }
}
