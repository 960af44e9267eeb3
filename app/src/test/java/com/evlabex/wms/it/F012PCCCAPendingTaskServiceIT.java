package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class F012PCCCAPendingTaskServiceIT extends GatewayTestBase {

    private static final String PARENT = "tbl_base_pcc_ca_pt_parent_v_1_0";
    private static final String CH_TENANT = "tbl_base_pcc_ca_pt_parent_ch_tenant_v_1_0";

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM " + CH_TENANT + " WHERE fk_channel_tenant = 'F012CT'");
        jdbc.update("DELETE FROM " + PARENT + " WHERE corp_id = 'F012CORP'");
    }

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
        assertEquals("F012M", row.get("menu_id_detail"));
        assertEquals(id, jdbc.queryForObject("SELECT fk_pcc_ca_pt_parent FROM " + CH_TENANT + " WHERE fk_channel_tenant = 'F012CT'", String.class));
    }

    @Test
    void pendingTaskStatusIsUpdatedById() {
        String id = (String) save().get("id");
        runFlow("f012_updatePendingTaskById", body("id", id, "taskEndFlag", "Y", "wfStatusCode", "REJECTED", "parentTable", PARENT,
                "userId", "F012CHECKER", "reason", "wrong amount"));
        assertEquals(Map.of("wf_status_code", "REJECTED", "task_end_flag", "Y", "updated_by", "F012CHECKER", "reason", "wrong amount"),
                jdbc.queryForMap("SELECT wf_status_code, task_end_flag, updated_by, reason FROM " + PARENT + " WHERE id = ?", id));
    }

    @Test
    void statusUpdateWithoutStatusIsRefused() {
        Map<String, Object> out = runFlow("f012_updatePendingTaskById", body("id", "F012X", "taskEndFlag", "Y", "parentTable", PARENT, "userId", "F012CHECKER"));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void searchCriteriaKeepTheRequestedPage() {
        Map<String, Object> out = runFlow("f012_prepareUICriteriaPendingTask", body("page", 12, "pageSize", 10, "identifierKey", "ABC"));
        assertEquals(12, out.get("page"));
        assertEquals("CREATED_DATE", out.get("sortColumn"));
        assertEquals("%ABC%", out.get("identifierKey"));
    }
}
