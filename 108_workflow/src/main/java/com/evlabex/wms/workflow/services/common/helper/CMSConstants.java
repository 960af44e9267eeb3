/*
 * Shared string constants for the workflow services: status codes, keys into app vars and into the
 * model and key mappings, message keys for business errors, and config property names for the
 * currency matrix. As interface fields they are implicitly public, static and final, and classes
 * pull them in by static import.
 */
package com.evlabex.wms.workflow.services.common.helper;

public interface CMSConstants {


public static final String PARAM_VO = "paramVO";
public static final String STRUCTURE = "structure";
public static final String TYPE = "type";
public static final String MENU_CODE = "menuCode";

/**
 * Compared with equals, so status codes must match exactly, including case.
 */
public static final String WF_STATUS_APPROVED_CD = "APPROVED";
public static final String WF_STATUS_REJECTED_CD = "REJECTED";
public static final String WF_STATUS_EXPIRED_CD = "EXPIRED";
/**
 * Keys under which updateAppVars stores the status code and the acting user in app vars.
 */
public static final String WF_STATUS_CD = "wfStatusCode";
public static final String WF_LAST_UPDATE_BY = "lastUpdateBy";

public static final String WF_APRVL_SCHEMA = "approvalSchema";
/**
 * Each key-mapping entry maps a logical key to a map whose TASK_INSTANCE value is the real task
 * attribute name and whose APPROVAL_MATRIX value holds a model id and an attribute.
 */
public static final String KEY_MAPPING = "keyMapping";
public static final String MODEL_MAPPING = "modelMapping";
public static final String TABLE_MAPPING = "tableMapping";
public static final String APPROVAL_MATRIX = "approvalMatrix";
public static final String TASK_INSTANCE = "taskInstance";
public static final String MODEL_ID = "modelId";
public static final String ATTRIBUTE = "attribute";
public static final String ID = "taskId";
public static final String NM = "taskName";
public static final String PI_ID = "taskProcessInstanceId";
public static final String END = "taskEnd";
public static final String START_DATE = "taskStartDate";
public static final String END_DATE = "taskEndDate";
public static final String IS_OPEN = "taskIsOpen";
public static final String IS_CANCEL = "taskIsCancel";
public static final String CROSS_ACTOR_ID = "taskCrossActorId";
public static final String COMMA_DELIMITER = ",";

/**
 * Message keys rather than text; VerifierStageService throws the last one in a BusinessException
 * when no action status code is set.
 */
public static final String STAGE_SERVICES_NOT_CONFIGURED_ERROR_MESSAGE = "lang.message.error.stageservices.not.configured";
public static final String STAGE_SERVICES_WRONG_CONFIGURATION_ERROR_MESSAGE = "lang.message.error.stageservices.wrong.configuration";
public static final String WF_NO_OF_LVL_NOT_SET_ERROR_MESSAGE = "lang.message.error.nooflvl.not.set";
public static final String WF_NO_OF_APPROVAL_NOT_SET_ERROR_MESSAGE = "lang.message.error.noofapproval.not.set";
public static final String ACTION_WF_STATUS_CD_NOT_SET_ERROR_MESSAGE = "lang.message.error.actionwfstatuscd.not.set";

//Approval Schema currency matrix related data fetch
public static final String LL = "local_local";
/**
 * Config property names read by CMSUtils.prepareCurrencyMatrix, one for each relation of source,
 * target and local currency.
 */
public static final String LF = "local_forex";
public static final String FL = "forex_local";
public static final String FS = "forex_same";
public static final String FC = "forex_cross";

public static final String COUNTER_RATE_TYPE = "counter_rate";
public static final String SPECIAL_RATE_TYPE = "special_rate";

}
