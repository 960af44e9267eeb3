/*
 * Holds the inputs for SetStatusAndMessageAfterNextProcess: the structure name, an action workflow
 * status code, a type, an optional reason, the latest stage name and a task end flag, all as
 * Strings with plain getters and setters.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SetStatusAndMessageAfterNextProcessInput
{
  // Parameter WMS
  @Mandatory("BASE")
  private String structure;
  
  // Parameter Input
  @Mandatory("BASE")
  private String actionWfStatusCode;

  @Mandatory("BASE")
  private String type;

  /**
   * reason is the only field here without the Mandatory flag, so it may be left null.
   */
  private String reason;

  @Mandatory("BASE")
  private String latestStageName;
  
  /**
   * The end flag is a String, not a boolean, so its allowed values are whatever text the callers
   * agree on; this class does not restrict them.
   */
  @Mandatory("BASE")
  private String taskEndFlag;
  
  public SetStatusAndMessageAfterNextProcessInput()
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
  
  public void setActionWfStatusCode(String actionWfStatusCode)
  {
    this.actionWfStatusCode = actionWfStatusCode;
  }

  public String getActionWfStatusCode()
  {
    return this.actionWfStatusCode;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getType()
  {
    return this.type;
  }

  public void setReason(String reason)
  {
    this.reason = reason;
  }

  public String getReason()
  {
    return this.reason;
  }

  public void setLatestStageName(String latestStageName)
  {
    this.latestStageName = latestStageName;
  }

  public String getLatestStageName()
  {
    return this.latestStageName;
  }
  
  public void setTaskEndFlag(String taskEndFlag)
  {
    this.taskEndFlag = taskEndFlag;
  }

  public String getTaskEndFlag()
  {
    return this.taskEndFlag;
  }

  @Override
  public String toString()
  {
    return "SetStatusAndMessageAfterNextProcessInput{" +
            "structure='" + structure + '\'' +
            ", actionWfStatusCode='" + actionWfStatusCode + '\'' +
            ", type='" + type + '\'' +
            ", reason='" + reason + '\'' +
            ", latestStageName='" + latestStageName + '\'' +
            ", taskEndFlag='" + taskEndFlag + '\'' +
            '}';
  }
}
