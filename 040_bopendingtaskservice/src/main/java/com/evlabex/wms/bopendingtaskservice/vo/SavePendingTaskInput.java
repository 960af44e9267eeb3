/*
 * Groups the request values for a SavePendingTask call into one mutable object: a WMS structure
 * name, the parent record as a raw Map and the detail as a String, routing codes, workflow service
 * topic and version numbers, flow and page ids, channel tenant data and an optional multi-key
 * uniqueness check. Each field is read and written only through its own getter and setter. There
 * is no validation or defaulting in this class, so any field left unset stays null. Fields that
 * callers must fill are flagged with the framework's Mandatory annotation under the BASE value,
 * and the others carry no annotation. toString renders every field as text.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePendingTaskInput
{
  // Parameter WMS
  @Mandatory("BASE")
  private String structure;
  
  // Parameter Input  
  private Map parentJSON;

  /**
   * The detail is held as a String while parentJSON above is a Map, so a caller holding the detail
   * as a parsed structure must serialise it before setting it; neither of the two is flagged as
   * mandatory.
   */
  private String detailJSON;

  @Mandatory("BASE")
  private String type;
  
  private String branchCode;
  
  private String divisionCode;
  
  @Mandatory("BASE")
  private String uniquePT;

  private String menuCode;

  @Mandatory("BASE")
  private String parentTable;

  @Mandatory("BASE")
  private String userId;

  /**
   * modelMapping is a raw Map with no key or value types, so the compiler checks nothing about its
   * entries and any reader has to cast what it takes out.
   */
  @Mandatory("BASE")
  private Map modelMapping;
  
  @Mandatory("BASE")
  private String wfServiceTopicName;

  /**
   * The workflow version numbers use Integer rather than int, so an unset value is null and
   * unboxing it into an int, for example in arithmetic or in a comparison with an int, throws
   * NullPointerException.
   */
  @Mandatory("BASE")
  private Integer wfServiceVersionMajor;
  
  @Mandatory("BASE")
  private Integer wfServiceVersionMinor;

  private String menuName;

  private String displayValue;

  private String createdBy;

  private String actionTypeCode;
  
  private String actionTypeName;
  
  @Mandatory("BASE")
  private String  flowId;
  
  @Mandatory("BASE")
  private String detailId;
  
  @Mandatory("BASE")
  private String flowIdDetail;
  
  @Mandatory("BASE")
  private String pageIdDetail;
  
  /**
   * channelTenantList is a raw List and, unlike channelTenantTable below it, is not flagged as
   * mandatory, so it can be null while the table name is present.
   */
  private List channelTenantList;
  
  @Mandatory("BASE")
  private String channelTenantTable;
  
  /**
   * multipleUniquePT and isMultipleCheckUniquePT sit beside the single uniquePT string, and
   * nothing in this class ties them together, so setting the flag neither fills this map nor
   * clears uniquePT.
   */
  private Map multipleUniquePT;
  
  /**
   * A Boolean wrapper has three states, true, false and null when never set; a caller testing it
   * directly in an if statement gets NullPointerException in the null case.
   */
  private Boolean isMultipleCheckUniquePT;
  
  public SavePendingTaskInput()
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
  
  /**
   * Setters for Map and List fields store the reference they are given without copying it, so
   * later changes the caller makes to that map or list are seen through this object, and the
   * getter hands back the same instance.
   */
  public void setParentJSON(Map parentJSON)
  {
    this.parentJSON = parentJSON;
  }

  public Map getParentJSON()
  {
    return this.parentJSON;
  }

  public void setDetailJSON(String detailJSON)
  {
    this.detailJSON = detailJSON;
  }

  public String getDetailJSON()
  {
    return this.detailJSON;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return this.type;
  }

  public void setBranchCode(String branchCode)
  {
    this.branchCode = branchCode;
  }

  public String getBranchCode()
  {
    return this.branchCode;
  }
  
  public void setDivisionCode(String divisionCode)
  {
    this.divisionCode = divisionCode;
  }

  public String getDivisionCode()
  {
    return this.divisionCode;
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

  public void setUserId(String userId)
  {
    this.userId = userId;
  }

  public String getUserId()
  {
    return this.userId;
  }

  public void setModelMapping(Map modelMapping)
  {
    this.modelMapping = modelMapping;
  }

  public Map getModelMapping()
  {
    return this.modelMapping;
  }

  public void setWfServiceTopicName(String wfServiceTopicName)
  {
    this.wfServiceTopicName = wfServiceTopicName;
  }

  public String getWfServiceTopicName()
  {
    return this.wfServiceTopicName;
  }

  public void setWfServiceVersionMajor(Integer wfServiceVersionMajor)
  {
    this.wfServiceVersionMajor = wfServiceVersionMajor;
  }

  public Integer getWfServiceVersionMajor()
  {
    return this.wfServiceVersionMajor;
  }

  public void setWfServiceVersionMinor(Integer wfServiceVersionMinor)
  {
    this.wfServiceVersionMinor = wfServiceVersionMinor;
  }

  public Integer getWfServiceVersionMinor()
  {
    return this.wfServiceVersionMinor;
  }

  public void setMenuName(String menuName)
  {
    this.menuName = menuName;
  }

  public String getMenuName()
  {
    return this.menuName;
  }

  public void setDisplayValue(String displayValue)
  {
    this.displayValue = displayValue;
  }

  public String getDisplayValue()
  {
    return this.displayValue;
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
  
    public void setMultipleUniquePT(Map multipleUniquePT) {
        this.multipleUniquePT = multipleUniquePT;
    }

    public Map getMultipleUniquePT() {
        return this.multipleUniquePT;
    }

    public void setIsMultipleCheckUniquePT(Boolean isMultipleCheckUniquePT) {
        this.isMultipleCheckUniquePT = isMultipleCheckUniquePT;
    }

    public Boolean getIsMultipleCheckUniquePT() {
        return this.isMultipleCheckUniquePT;
    }

  @Override
  public String toString()
  {
    // Every value, including numbers, the Boolean and the collections, is wrapped in single
    // quotes, and an unset field prints as 'null'; for example type "T", wfServiceVersionMajor 2
    // and an empty parentJSON map give type='T', wfServiceVersionMajor='2' and parentJSON='{}'.
    // Map and List fields use their own toString, so their full contents appear in the text.
    return "SavePendingTaskInput{" +
            "structure='" + structure + '\'' +
            ", parentJSON='" + parentJSON + '\'' +
            ", detailJSON='" + detailJSON + '\'' +
            ", type='" + type + '\'' +
            ", branchCode='" + branchCode + '\'' +
            ", divisionCode='" + divisionCode + '\'' +
            ", uniquePT='" + uniquePT + '\'' +
            ", menuCode='" + menuCode + '\'' +
            ", parentTable='" + parentTable + '\'' +
            ", userId='" + userId + '\'' +
            ", modelMapping='" + modelMapping + '\'' +
            ", wfServiceTopicName='" + wfServiceTopicName + '\'' +
            ", wfServiceVersionMajor='" + wfServiceVersionMajor + '\'' +
            ", wfServiceVersionMinor='" + wfServiceVersionMinor + '\'' +
            ", menuName='" + menuName + '\'' +
            ", displayValue='" + displayValue + '\'' +
            ", createdBy='" + createdBy + '\'' +
            ", actionTypeCode='" + actionTypeCode + '\'' +
            ", actionTypeName='" + actionTypeName + '\'' +
             ", flowId='" + flowId + '\'' +
             ", detailId='" + detailId + '\'' +
             ", flowIdDetail='" + flowIdDetail + '\'' +
             ", pageIdDetail='" + pageIdDetail + '\'' +
             ", channelTenantList='" + channelTenantList + '\'' +
             ", channelTenantTable='" + channelTenantTable + '\'' +
             ", multipleUniquePT='" + multipleUniquePT + '\'' +
             ", isMultipleCheckUniquePT='" + isMultipleCheckUniquePT + '\'' +
            '}';
  }
}
