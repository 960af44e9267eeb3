/*
 * Holds the string keys that name task fields and that navigate the model mapping used by the
 * native-SQL task repository.
 */
package com.evlabex.wms.workflow.engine.helper;

public interface TaskInstanceConstants {
    
    /**
     * Logical task keys: in the key mapping, each one maps to a column name.
     */
    public static final String ID = "taskId";
    public static final String NM = "taskName";
    public static final String PI_ID = "taskProcessInstanceId";
    public static final String START_DATE = "taskStartDate";
    public static final String END_DATE = "taskEndDate";
    public static final String IS_OPEN = "taskIsOpen";
    public static final String IS_CANCEL = "taskIsCancel";
    public static final String CROSS_ACTOR_ID = "taskCrossActorId";    
    public static final String END = "taskEnd";
    
    /**
     * Keys into modelMapping and its nested maps; TASK_INSTANCE also selects the column name
     * inside each key-mapping entry.
     */
    public static final String KEY_MAPPING = "keyMapping";
    public static final String MODEL_MAPPING = "modelMapping";
    public static final String TABLE_MAPPING = "tableMapping";
    public static final String TASK_INSTANCE = "taskInstance";
    public static final String MODEL_ID = "modelId";
    
    public static final String ATTRIBUTE = "attribute";
    /**
     * Per-task flags that tell update whether to insert the row or rewrite it.
     */
    public static final String NEW_DATA= "new";
    public static final String UPDATE_DATA= "update";

}
