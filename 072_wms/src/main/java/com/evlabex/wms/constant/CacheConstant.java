/*
 * Defines public string constants used as keys. Each constant's text is what callers actually
 * store or compare, so changing a value changes every lookup that uses it even though the field
 * name stays the same.
 */
package com.evlabex.wms.constant;

public class CacheConstant {
	
	public static final String KEY_STRUCTURE_ID = "structureId";
	public static final String KEY_STRUCTURE_ANCESTOR = "structureAncestor";
	public static final String KEY_PROCESS_FLOW = "processFlow";
	public static final String KEY_APP_LOGIN = "applicationLogin";
	public static final String KEY_SYS_PARAM = "systemParameter";
	public static final String KEY_PENDING_TASK = "pendingTask";
	public static final String KEY_MENU_TOPIC = "menuTopic";
	public static final String KEY_WORKFLOW_SERVICE = "workflowService";
	public static final String KEY_WORKFLOW_MAPPING = "workflowMapping";
	public static final String KEY_CONFIG_PROPERTIES = "configProperties";
	public static final String KEY_LANGUAGE = "language";
	public static final String KEY_MENU = "page";
}
