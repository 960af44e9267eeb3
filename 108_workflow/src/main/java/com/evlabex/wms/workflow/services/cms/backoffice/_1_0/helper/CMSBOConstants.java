/*
 * Shared string keys for the back-office approval flow: the first group names attributes looked up
 * in a model key mapping, and the second names entries read from the approval schema and the
 * per-task maps.
 */
package com.evlabex.wms.workflow.services.cms.backoffice._1_0.helper;

public interface CMSBOConstants {
	//input parameter
	public static final String MENU = "menu";
	public static final String MENU_ID = "menuId";
	public static final String SEQ = "sequence";
	public static final String SEQ_ID = "sequenceId";
	public static final String SEQ_IDX = "sequenceIdx";
	public static final String SEQ_USER_GROUP = "sequenceUserGroup";
	public static final String NO_OF_APPROVAL = "noOfApproval";
	public static final String IS_NEED_APPROVAL = "isNeedApproval";
		
	//output parameter
	public static final String WF_IS_SEQ = "isSequential";
	public static final String WF_SAME_BRANCH = "sameBranch";
	public static final String WF_SAME_DIVISION = "sameDivision";
		
	public static final String WF_TOTAL_NO_OF_APRVL = "totalNoOfApproval";
	/**
	 * Same text as NO_OF_APPROVAL, so both constants address one map entry.
	 */
	public static final String WF_NO_OF_APPROVAL = "noOfApproval";
	public static final String WF_TARGET_USR_GRP = "targetUserGroup";
	public static final String WF_NO_OF_LEVEL = "noOfLevel";
		
	/**
	 * Used as a prefix with the level number appended, so level 2 reads the key noOfApprovalLv2.
	 */
	public static final String WF_NO_OF_APRVL_LVL = "noOfApprovalLv";
	public static final String WF_CURRENT_APRVL_LVL = "currApprovalLv";
	public static final String WF_APRVL_COUNT = "approvalCount";
	public static final String WF_SEQUENCE_NO = "sequenceNo";
}
