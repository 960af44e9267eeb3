/*
 * String keys shared by the corporate-admin approval workflow: the upper group names logical
 * fields that are looked up through the model key mapping, and the lower group names entries kept
 * in the workflow's application variables.
 */
package com.evlabex.wms.workflow.services.cms.corpadmin._1_0.helper;

public interface CMSCAConstants {
	String MENU = "menu";
	String MENU_ID = "menuId";
	
	String SEQ = "sequence";
	String SEQ_ID = "sequenceId";
	String SEQ_IDX = "sequenceIdx";
	String NO_OF_APPROVAL = "noOfApproval";
	
	// App Var Approval
	String WF_IS_SEQ = "isSequential";
	String WF_TOTAL_NO_OF_APRVL = "totalNoOfApproval";
	/**
	 * Holds the same string as NO_OF_APPROVAL, so both constants read and write one key.
	 */
	String WF_NO_OF_APPROVAL = "noOfApproval";
	String WF_NO_OF_LEVEL = "noOfLevel";
	String WF_NO_OF_APRVL_LVL = "noOfApprovalLv";
	String WF_CURRENT_APRVL_LVL = "currApprovalLv";
	String WF_APRVL_COUNT = "approvalCount";
	String WF_SEQUENCE_NO = "sequenceNo";
}
