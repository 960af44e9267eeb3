/*
 * Shared string labels: the type and action recorded for workflow history, keys for result maps,
 * and keys for error messages.
 */
package com.evlabex.wms.workflow.engine.helper;

public interface WorkflowEngineConstants {

    public static final String WF_HISTORY_TYPE_PROCESS = "Process";
    public static final String WF_HISTORY_TYPE_TASK = "Task";
    public static final String WF_HISTORY_ACTION_CREATE = "Create";
    public static final String WF_HISTORY_ACTION_UPDATE = "Update";
    public static final String WF_HISTORY_ACTION_END = "End";
    public static final String WF_HISTORY_ACTION_CANCEL = "Cancel";
    
    public static final String EMPTY_STRING = "";
    /**
     * These map keys differ from the task-level ones: processInstanceId here, against
     * taskProcessInstanceId in TaskInstanceConstants.
     */
    public static final String PI_ID = "processInstanceId";
    public static final String STAGE_NAME = "stageName";
    public static final String APP_VARS = "appVars";
    public static final String IS_SUCCESS = "isSuccess";
    public static final String TASK_LIST = "taskList";
    
    /**
     * The values are dotted keys, not the message text itself.
     */
    public static final String START_PROCESS_EMPTY_TASK_ERROR_MESSAGE = "lang.message.error.start.process.empty.task";
    public static final String NEXT_PROCESS_EMPTY_TASK_ERROR_MESSAGE = "lang.message.error.next.process.empty.task";
    public static final String PROCESS_INSTANCE_NOT_FOUND_OR_ENDED_ERROR_MESSAGE = "lang.message.error.processinstance.not.found.or.ended";
}
