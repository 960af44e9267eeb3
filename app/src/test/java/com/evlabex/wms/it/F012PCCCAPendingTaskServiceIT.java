/*
 * Integration tests run the pending-task flows of one service through runFlow and check the
 * resulting database rows through jdbc. Tasks are created in two ways. submit() goes through the
 * workflow engine and yields a process instance with one open task instance. save() writes a
 * parent row directly under the fixed process instance PI-F012. submitAndAct() builds on submit()
 * to approve or reject, and the listing test reuses submit() with a channel tenant attached. Every
 * row a test creates carries an F012 key, so cleanUp() after each test removes exactly those rows.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F012PCCCAPendingTaskServiceIT extends GatewayTestBase {

    /**
     * Parent table of pending tasks. Flows receive its name as parentTable, and cleanUp() and the
     * assertions query it directly.
     */
    private static final String PARENT = "tbl_base_pcc_ca_pt_parent_v_1_0";
    /**
     * Link table from a pending task to its channel tenants, joined by fk_pcc_ca_pt_parent and
     * fk_channel_tenant, as the save test checks.
     */
    private static final String CH_TENANT = "tbl_base_pcc_ca_pt_parent_ch_tenant_v_1_0";

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + CH_TENANT + " WHERE fk_channel_tenant = 'F012CT'");
        // Task instances are deleted before parent rows because this subquery finds them through
        // the parents' process_instance_id. In the reverse order the subquery would match nothing.
        jdbc.update("DELETE FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id IN (SELECT process_instance_id FROM " + PARENT + " WHERE corp_id = 'F012CORP')");
        jdbc.update("DELETE FROM " + PARENT + " WHERE corp_id = 'F012CORP'");
        // Rows under PI-F012 come from save(), whose process instance id is fixed in the request
        // rather than issued by the workflow.
        jdbc.update("DELETE FROM tbl_base_pcc_ca_task_instance_v_1_0 WHERE process_instance_id = 'PI-F012'");
        jdbc.update("DELETE FROM tbl_base_ca_appr_mtrx_seq_v_1_0 WHERE id = 'F012CAS'");
        jdbc.update("DELETE FROM tbl_base_ca_appr_mtrx_menu_v_1_0 WHERE id = 'F012CA'");
    }

    /** Submits a task of menu F012MENU (one level of one approval) through the workflow engine. */
    private Map<String, Object> submit(List<?> channelTenants) throws Exception {
        // The approval-matrix menu and its sequence must exist before the flow runs. Both are
        // plain inserts with fixed ids, and each test calls submit() at most once; cleanUp()
        // removes them by id.
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_menu_v_1_0 VALUES ('F012CA', 'F012MENU', true, 1)");
        jdbc.update("INSERT INTO tbl_base_ca_appr_mtrx_seq_v_1_0 VALUES ('F012CAS', 'F012CA', 1, 1)");
        Map<String, Object> modelMapping = modelMapping("caTaxCode");
        Map<String, Object> out = runFlow("f012_savePendingTask", body("uniquePT", "U9", "menuCode", "F012MENU", "parentTable", PARENT, "userId", "F012MAKER",
                "modelMapping", modelMapping, "wfServiceTopicName", "CMSCAService", "wfServiceVersionMajor", 1, "wfServiceVersionMinor", 0,
                "menuName", "Menu 12", "createdBy", "F012MAKER", "actionTypeCode", "ADD", "actionTypeName", "Add", "flowId", "f012_flow",
                "detailId", "F012DETAIL", "flowIdDetail", "f012_detail", "pageIdDetail", "F012M,F012P", "channelTenantTable", CH_TENANT,
                "channelTenantList", channelTenants, "corporateId", "F012CORP", "userIdDisplay", "F012MAKER", "userName", "Maker 12"));
        // The waiting-approval message shows the workflow accepted the task. The whole output is
        // the failure message, so a refused submit shows why.
        assertEquals("lang.msg.request.submit.waiting.approval", out.get("message"), String.valueOf(out));
        // The open task instance of the new process instance is stored as taskId, which later
        // flows receive as taskInstanceId. queryForObject fails unless exactly one open task
        // exists.
        out.put("taskId", jdbc.queryForObject("SELECT id FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Object.class, out.get("processInstanceId")));
        return out;
    }

    /** Submits a task (submit()) and acts on its open task. */
    private Map<String, Object> submitAndAct(String action) throws Exception {
        // The action flow needs the same model mapping that submit() builds internally, so it is
        // built again here.
        Map<String, Object> modelMapping = modelMapping("caTaxCode");
        Map<String, Object> out = submit(List.of());
        String pi = (String) out.get("processInstanceId");
        // The parent row must read PENDING APPROVAL before acting, so a failure here points at the
        // submit rather than the action.
        assertEquals("PENDING APPROVAL", jdbc.queryForObject("SELECT wf_status_code FROM " + PARENT + " WHERE process_instance_id = ?", String.class, pi));
        Object taskId = out.get("taskId");
        out = runFlow("f012_executeApproveRejectPendingTask", body("id", out.get("id"), "parentTable", PARENT, "userId", "F012CHECKER", "modelMapping", modelMapping,
                "processInstanceId", pi, "taskInstanceId", taskId, "actionWfStatusCode", action, "type", "caTaxCode", "reason", "checked"));
        // Whichever action is taken, no open task instance may remain for the process instance
        // afterwards.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_task_instance_v_1_0 WHERE process_instance_id = ? AND is_open", Integer.class, pi));
        out.put("row", jdbc.queryForMap("SELECT wf_status_code, task_end_flag FROM " + PARENT + " WHERE process_instance_id = ?", pi));
        return out;
    }

    @Test
    void submittedTaskIsApprovedThroughTheWorkflowEngine() throws Exception {
        Map<String, Object> out = submitAndAct("APPROVED");
        assertEquals(Map.of("wf_status_code", "APPROVED", "task_end_flag", "Y"), out.get("row"), String.valueOf(out));
    }

    @Test
    void rejectedTaskIsClosedAsRejected() throws Exception {
        Map<String, Object> out = submitAndAct("REJECTED");
        assertEquals(Map.of("wf_status_code", "REJECTED", "task_end_flag", "Y"), out.get("row"), String.valueOf(out));
        // Besides closing the row, a rejection reports trxStatusCode 0004 in the flow output.
        assertEquals("0004", out.get("trxStatusCode"));
    }

    /**
     * Writes the parent row and one channel-tenant link through the flow, with status
     * WAITING_APPROVAL and no workflow run. Returns the output holding the new row's id.
     */
    private Map<String, Object> save() {
        return runFlow("f012_savePendingTaskParentAndDetail", body("uniquePT", "U1", "menuCode", "F012MENU", "parentTable", PARENT,
                "processInstanceId", "PI-F012", "menuName", "Menu 12", "wfStatusCode", "WAITING_APPROVAL", "displayValue", "shown",
                "createdBy", "F012MAKER", "actionTypeCode", "EDIT", "actionTypeName", "Edit", "flowId", "f012_flow", "detailId", "F012DETAIL",
                "flowIdDetail", "f012_detail", "pageIdDetail", "F012M,F012P", "channelTenantTable", CH_TENANT,
                "channelTenantList", List.of(Map.of("channelTenantId", "F012CT", "channelName", "Channel 12", "tenantName", "Tenant 12")),
                "corporateId", "F012CORP", "userIdDisplay", "F012MAKER", "userName", "Maker 12"));
    }

    @Test
    void pendingTaskIsSavedWithItsChannelTenants() {
        String id = (String) save().get("id");
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", id);
        assertEquals("Channel 12", row.get("channel_display"));
        assertEquals("Tenant 12", row.get("tenant_display"));
        // menu_id_detail holds the first item of pageIdDetail: F012M out of F012M,F012P.
        assertEquals("F012M", row.get("menu_id_detail"));
        assertEquals(id, jdbc.queryForObject("SELECT fk_pcc_ca_pt_parent FROM " + CH_TENANT + " WHERE fk_channel_tenant = 'F012CT'", String.class));
    }

    @Test
    void pendingTaskStatusIsUpdatedById() {
        String id = (String) save().get("id");
        runFlow("f012_updatePendingTaskById", body("id", id, "taskEndFlag", "Y", "wfStatusCode", "REJECTED", "parentTable", PARENT,
                "userId", "F012CHECKER", "reason", "wrong amount"));
        // The update writes the status, the end flag, the acting user as updated_by and the reason
        // onto the row with the given id.
        assertEquals(Map.of("wf_status_code", "REJECTED", "task_end_flag", "Y", "updated_by", "F012CHECKER", "reason", "wrong amount"),
                jdbc.queryForMap("SELECT wf_status_code, task_end_flag, updated_by, reason FROM " + PARENT + " WHERE id = ?", id));
    }

    @Test
    void statusUpdateWithoutStatusIsRefused() {
        // With no wfStatusCode in the request, the flow reports isSuccess N.
        Map<String, Object> out = runFlow("f012_updatePendingTaskById", body("id", "F012X", "taskEndFlag", "Y", "parentTable", PARENT, "userId", "F012CHECKER"));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void searchCriteriaKeepTheRequestedPage() {
        // Page 12 comes back as given, the sort column defaults to CREATED_DATE, and identifierKey
        // is wrapped in percent signs for a contains match: ABC becomes %ABC%.
        Map<String, Object> out = runFlow("f012_prepareUICriteriaPendingTask", body("page", 12, "pageSize", 10, "identifierKey", "ABC"));
        assertEquals(12, out.get("page"));
        assertEquals("CREATED_DATE", out.get("sortColumn"));
        assertEquals("%ABC%", out.get("identifierKey"));
    }

    @Test
    void approverListsAndOpensTheTaskTheWorkflowWroteForAnotherMaker() throws Exception {
        // The task is submitted with channel tenant F012CT so that the listing, filtered by
        // channelTenantIdList, can reach it through the link table.
        Map<String, Object> saved = submit(List.of(Map.of("channelTenantId", "F012CT", "channelName", "Channel 12", "tenantName", "Tenant 12")));
        Map<String, Object> in = body("roleCode", "CA_APPR", "parentTable", PARENT, "taskInstanceTable", "tbl_base_pcc_task_instance_v_1_0",
                "channelTenantTable", CH_TENANT, "pageSize", 10, "page", 0, "dateFormat", "dd-MM-yyyy", "corporateId", "F012CORP", "userId", "F012CHECKER",
                "channelCode", "IB", "channelTenantMap", Map.of("IB", List.of("F012CT")), "channelTenantList", List.of(Map.of("channelTenantId", "F012CT", "channelCode", "IB")),
                "channelTenantIdList", List.of("F012CT"));
        Map<?, ?> list = (Map<?, ?>) runFlow("f012_getPendingTaskList", in).get("pendingTaskList");
        List<?> data = (List<?>) list.get("data");
        assertEquals(1, data.size(), String.valueOf(list));
        assertEquals("Menu 12", ((Map<?, ?>) data.get(0)).get("menuName"));
        // Adding this fromDate filter still leaves the task in the list.
        in.put("fromDate", 86400000000L);
        assertEquals(1, ((List<?>) ((Map<?, ?>) runFlow("f012_getPendingTaskList", in).get("pendingTaskList")).get("data")).size());
        // Asked as F012MAKER, who created the task, the list comes back empty: a user sees only
        // tasks made by others.
        in.put("userId", "F012MAKER");
        assertEquals(List.of(), ((Map<?, ?>) runFlow("f012_getPendingTaskList", in).get("pendingTaskList")).get("data"));
        // Opening the task by parent id and task instance id returns the parent row as parentJSON,
        // with the maker as createdBy.
        Map<String, Object> out = runFlow("f012_getPendingTask", body("parentTable", PARENT, "taskInstanceTable", "tbl_base_pcc_task_instance_v_1_0",
                "id", saved.get("id"), "taskInstanceId", saved.get("taskId"), "type", "caTaxCode"));
        assertEquals(List.of("Menu 12", "F012MAKER"), List.of(((Map<?, ?>) out.get("parentJSON")).get("menuName"), ((Map<?, ?>) out.get("parentJSON")).get("createdBy")), String.valueOf(out));
    }
}
