package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F013PCCCUPendingTaskServiceIT extends GatewayTestBase {

    private static final String PARENT = "tbl_base_pcc_cu_pt_parent_v_1_1";

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + PARENT + " WHERE corp_id = 'F013CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_task_instance_v_1_1 WHERE id = 'F013TI'");
        jdbc.update("DELETE FROM tbl_base_bo_pending_task_detail_v_1_0 WHERE detail_id = 'F013D'");
    }

    private void insertTask(String id, String uniquePT, String expiry) {
        jdbc.update("INSERT INTO " + PARENT + " (id, process_instance_id, corp_id, menu_code, unique_pt, wf_status_code, task_end_flag, task_expiry_date)"
                + " VALUES (?, ?, 'F013CORP', 'F013MENU', ?, 'WAITING_APPROVAL', 'N', " + expiry + ")", id, "PI-" + id, uniquePT);
    }

    private Map<String, Object> tokenCheck(boolean authenticated) {
        return runFlow("f013_updateCounterToAuthDevicebyUserId", body("serialNo", "F013SN", "authenticateFlag", authenticated, "statusLocked", "LOCKED"));
    }

    @Test
    void thirdFailedTokenCheckLocksTheDevice() {
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (serial_no, counter, status) VALUES ('F013SN', 2, 'ACTIVE')");
        assertEquals(3, tokenCheck(false).get("counter"));
        assertEquals(Map.of("counter", 3, "status", "LOCKED"),
                jdbc.queryForMap("SELECT counter, status FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'"));
    }

    @Test
    void successfulTokenCheckResetsTheCounter() {
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (serial_no, counter, status) VALUES ('F013SN', 2, 'ACTIVE')");
        tokenCheck(true);
        assertEquals(Map.of("counter", 0, "status", "ACTIVE"),
                jdbc.queryForMap("SELECT counter, status FROM tbl_base_pcc_auth_device_v_1_1 WHERE serial_no = 'F013SN'"));
    }

    @Test
    void parentOfPendingTaskIsSaved() {
        Map<String, Object> out = runFlow("f013_savePendingTaskParentAndDetail", body("menuCode", "F013MENU", "parentTable", PARENT,
                "processInstanceId", "PI-F013NEW", "menuName", "Menu 13", "wfStatusCode", "WAITING_APPROVAL", "createdBy", "F013MAKER",
                "actionTypeCode", "ADD", "actionTypeName", "Add", "flowId", "f013_flow", "detailId", "F013DETAIL", "flowIdDetail", "f013_detail",
                "pageIdDetail", "F013M,F013P", "channelTenantList", List.of(), "channelTenantId", "F013CT", "channelTenantTable", "unused",
                "corporateId", "F013CORP", "uniquePT", "U1"));
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM " + PARENT + " WHERE id = ?", out.get("id"));
        assertEquals("PI-F013NEW", row.get("process_instance_id"));
        assertEquals("F013M", row.get("menu_id_detail"));
        assertEquals("F013P", row.get("page_id_detail"));
    }

    @Test
    void approvedPendingTaskIsClosed() {
        insertTask("F013PT1", "U1", "now()");
        runFlow("f013_updatePendingTask", body("processInstanceId", "PI-F013PT1", "parentTable", PARENT, "updatedBy", "F013CHECKER"));
        assertEquals(Map.of("wf_status_code", "APPROVED", "task_end_flag", "Y", "updated_by", "F013CHECKER"),
                jdbc.queryForMap("SELECT wf_status_code, task_end_flag, updated_by FROM " + PARENT + " WHERE id = 'F013PT1'"));
    }

    @Test
    void openPendingTaskWithSameKeyIsRefused() {
        insertTask("F013PT1", "U1", "now()");
        Map<String, Object> in = body("parentTable", PARENT, "uniquePT", "U1", "menuCode", "F013MENU", "corporateId", "F013CORP", "isMultipleCheckUniquePT", false);
        Map<String, Object> out = runFlow("f013_checkUniquePendingTask", in);
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.error.pendingtask.exist", out.get("message"));
        in.put("uniquePT", "U2");
        assertEquals("Y", runFlow("f013_checkUniquePendingTask", in).get("isSuccess"));
    }

    @Test
    void pendingTasksExpiringOnTheDayAreCounted() {
        int before = ((Number) runFlow("f013_getTotalCountExpiredPendingTask", body("input", "01-03-2031")).get("count")).intValue();
        insertTask("F013PT1", "U1", "timestamp '2031-03-01 10:00'");
        insertTask("F013PT2", "U2", "timestamp '2031-03-02 10:00'");
        assertEquals(before + 1, ((Number) runFlow("f013_getTotalCountExpiredPendingTask", body("input", "01-03-2031")).get("count")).intValue());
    }

    @Test
    void pendingTaskIsReadWithItsDetail() {
        insertTask("F013PT1", "U1", "now()");
        jdbc.update("UPDATE " + PARENT + " SET detail_id = 'F013D', menu_id_detail = 'F013M', menu_name = 'Menu 13' WHERE id = 'F013PT1'");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_task_instance_v_1_1 (id, name, process_instance_id, is_open) VALUES ('F013TI', 'Approver Task', 'PI-F013PT1', true)");
        jdbc.update("INSERT INTO tbl_base_bo_pending_task_detail_v_1_0 (id, detail_id, data) VALUES ('F013D1', 'F013D', '{\"taxCode\":\"T13\"}')");
        Map<String, Object> out = runFlow("f013_getPendingTask", body("parentTable", PARENT, "taskInstanceTable", "tbl_base_pcc_cu_task_instance_v_1_1",
                "id", "F013PT1", "taskInstanceId", "F013TI", "type", "cuTaxCode"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out));
        assertEquals("Menu 13", ((Map<?, ?>) out.get("parentJSON")).get("menuName"));
        assertEquals("F013M", out.get("menuIdDetail"));
        assertEquals("T13", ((Map<?, ?>) out.get("detailJSON")).get("taxCode"));
    }
}
