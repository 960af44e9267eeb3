/*
 * Holds what UpdatePendingTaskById needs: the structure name, the record id, a task end flag, a
 * workflow status code, the parent table, the user id and an optional reason, all Strings set and
 * read through plain accessors.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdatePendingTaskByIdInput
{
  // Parameter WMS
  @Mandatory("BASE")
  private String structure;
  
  // Parameter Input  
  @Mandatory("BASE")
  private String id;

  /**
   * taskEndFlag and wfStatusCode share names and the String type with fields of
   * SetStatusAndMessageAfterNextProcessOutput, so values from that result can be set here
   * unchanged.
   */
  @Mandatory("BASE")
  private String taskEndFlag;

  @Mandatory("BASE")
  private String wfStatusCode;

  @Mandatory("BASE")
  private String parentTable;

  @Mandatory("BASE")
  private String userId;
  
  /**
   * reason is the only field here without the Mandatory flag and may be left null.
   */
  private String reason;
  
  public UpdatePendingTaskByIdInput()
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
  
  public void setId(String id)
  {
    this.id = id;
  }

  public String getId()
  {
    return this.id;
  }

  public void setTaskEndFlag(String taskEndFlag)
  {
    this.taskEndFlag = taskEndFlag;
  }

  public String getTaskEndFlag()
  {
    return this.taskEndFlag;
  }

  public void setWfStatusCode(String wfStatusCode)
  {
    this.wfStatusCode = wfStatusCode;
  }

  public String getWfStatusCode()
  {
    return this.wfStatusCode;
  }

    public void setParentTable(String parentTable) {
        this.parentTable = parentTable;
    }

    public String getParentTable() {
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

  public void setReason(String reason)
  {
    this.reason = reason;
  }

  public String getReason()
  {
    return this.reason;
  }

  @Override
  public String toString()
  {
    // Prints all seven fields in declaration order, each inside single quotes, so an unset reason
    // shows as reason='null'.
    return "UpdatePendingTaskByIdInput{" +
            "structure='" + structure + '\'' +
            ", id='" + id + '\'' +
            ", taskEndFlag='" + taskEndFlag + '\'' +
            ", wfStatusCode='" + wfStatusCode + '\'' +
            ", parentTable='" + parentTable + '\'' +
            ", userId='" + userId + '\'' +
            ", reason='" + reason + '\'' +
            '}';
  }
}
