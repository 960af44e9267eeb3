/*
 * Runs the deposit-type maintenance flows: search, workflow create, update and delete, detail and
 * edit data, pending-task detail and report, download report, channel drop list, and save
 * validation. Setup seeds one tenant, channel and channel-tenant, a tax code, and deposit type
 * F031D1 with a fixed creation date, linked to channel-tenant F031CT. Tests drive the flows
 * through runFlow and confirm the writes with direct SQL. All keys start with 'F031', and cleanUp
 * also removes the extra channel and channel-tenant that one test adds.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F031BodeposittypeserviceIT extends GatewayTestBase {

    /**
     * Holds the one seeded channel-tenant id, used as channelTenantIdList or
     * channelTenantIdListReturn.
     */
    private static final List<String> CT = List.of("F031CT");

    @BeforeEach
    void insertRows() {
        // Clears leftovers first so that the fixed keys can be inserted again after an aborted
        // run.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F031TA', 'F031 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F031CH', 'F031 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F031CT', 'F031CH', 'F031TA')");
        jdbc.update("INSERT INTO tbl_base_bo_tax_code_maintenance_v_1_0 (tax_code, tax_name) VALUES ('F031TX', 'F031 Tax')");
        // The fixed created_date lets the detail test look for '2026-03-04' after the flow formats
        // it with 'yyyy-MM-dd'.
        jdbc.update("INSERT INTO tbl_base_bo_deposit_type_code_maintenance_v_1_0 (deposit_type_code, deposit_type_name, fk_tax_code, is_delete, created_date)"
                + " VALUES ('F031D1', 'F031 Deposit', 'F031TX', false, '2026-03-04')");
        jdbc.update("INSERT INTO tbl_base_bo_deposit_channel_tenant_v_1_0 (id, fk_deposit_type_code, fk_channel_tenant) VALUES ('F031L1', 'F031D1', 'F031CT')");
    }

    @AfterEach
    void cleanUp() {
        // Link rows go first, then deposit types (including F031D2 from the workflow test, by
        // prefix), then tax code, channel-tenants, channels and tenant. F031CT2 and F031CI are
        // listed because one test inserts them.
        jdbc.update("DELETE FROM tbl_base_bo_deposit_channel_tenant_v_1_0 WHERE fk_deposit_type_code LIKE 'F031%'");
        jdbc.update("DELETE FROM tbl_base_bo_deposit_type_code_maintenance_v_1_0 WHERE deposit_type_code LIKE 'F031%'");
        jdbc.update("DELETE FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F031TX'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('F031CT', 'F031CT2')");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code IN ('F031CH', 'F031CI')");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F031TA'");
    }

    @Test
    void searchPagesTheDepositTypesOfTheChannelTenants() {
        Map<String, Object> out = runFlow("f031_getSearchDepositType", body("channelTenantMap", Map.of(), "channelTenantIdList", CT, "channelTenantList", List.of(), "taxCode", "F031TX",
                "deposit_type_code", "f031", "currentPage", 0, "pageSize", 10));
        Map table = (Map) out.get("searchResultDeposit");
        assertEquals(1, ((Number) table.get("totalRecord")).intValue(), String.valueOf(out));
    }

    @Test
    void executeWFCreatesUpdatesAndDeletesTheDepositType() {
        // A mutable HashMap lets the same detail travel through CREATE, UPDATE and DELETE, with
        // only the name changed between steps.
        Map<String, Object> detail = new HashMap<>(Map.of("deposit_type_code", "F031D2", "deposit_type_name", "F031 New", "taxCode", "F031TX",
                "tax_period_type", "MONTH", "channelTenantIdListReturn", CT, "channel", List.of("F031CH")));
        assertEquals("Y", runFlow("f031_executeWF", body("parentJSON", Map.of("createdBy", "F031U", "actionTypeCode", "CREATE"), "detailJSON", detail)).get("isSuccess"));
        detail.put("deposit_type_name", "F031 Renamed");
        assertEquals("Data has been saved.", runFlow("f031_executeWF", body("parentJSON", Map.of("createdBy", "F031U", "actionTypeCode", "UPDATE"), "detailJSON", detail)).get("message"));
        assertEquals("F031 Renamed", jdbc.queryForObject("SELECT deposit_type_name FROM tbl_base_bo_deposit_type_code_maintenance_v_1_0 WHERE deposit_type_code = 'F031D2'", String.class));
        // After CREATE and UPDATE there must still be one link row for the single channel-tenant
        // in the list, so the update does not add a second link.
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_deposit_channel_tenant_v_1_0 WHERE fk_deposit_type_code = 'F031D2'", Integer.class));
        assertEquals("Data has been deleted.", runFlow("f031_executeWF", body("parentJSON", Map.of("createdBy", "F031U", "actionTypeCode", "DELETE"), "detailJSON", detail)).get("message"));
        // DELETE keeps the row and sets is_delete to true.
        assertEquals(true, jdbc.queryForObject("SELECT is_delete FROM tbl_base_bo_deposit_type_code_maintenance_v_1_0 WHERE deposit_type_code = 'F031D2'", Boolean.class));
    }

    @Test
    void detailGivesTheDepositTypeWithItsChannels() {
        Map<String, Object> out = runFlow("f031_getDetailsDepositType", body("code", "F031D1", "userId", "F031U", "formatDate", "yyyy-MM-dd", "format", "HH:mm", "tenantCodeINA", "F031TA"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        String detail = String.valueOf(out.get("returnData"));
        // The detail must join the tax name through fk_tax_code, format the stored date, and
        // resolve the channel name through the link and channel-tenant rows.
        assertEquals(true, detail.contains("F031 Tax") && detail.contains("2026-03-04") && detail.contains("F031 Channel"), detail);
    }

    @Test
    void detailAndEditDataListEachChannelOnce() {
        // Adds a second channel linked to F031D1 through F031CT2, so the deposit type reaches two
        // channels under one tenant.
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F031CI', 'F031 Internet')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F031CT2', 'F031CI', 'F031TA')");
        jdbc.update("INSERT INTO tbl_base_bo_deposit_channel_tenant_v_1_0 (id, fk_deposit_type_code, fk_channel_tenant) VALUES ('F031L2', 'F031D1', 'F031CT2')");
        Map<String, Object> detail = runFlow("f031_getDetailsDepositType", body("code", "F031D1", "userId", "F031U", "formatDate", "yyyy-MM-dd", "format", "HH:mm", "tenantCodeINA", "F031TA"));
        Map<String, Object> edit = runFlow("f031_getEditData", body("code", "F031D1", "userId", "F031U", "formatDate", "yyyy-MM-dd", "format", "HH:mm", "tenantCode", "F031TA"));
        for (Map<String, Object> out : List.of(detail, edit)) {
            List<Map> channels = (List<Map>) ((Map) out.get("returnData")).get("channel");
            // Sorting makes the check ignore order. Each of the two channel codes must appear
            // exactly once in both the detail flow (tenantCodeINA) and the edit flow (tenantCode).
            assertEquals(List.of("F031CH", "F031CI"), channels.stream().map(c -> c.get("value")).sorted().toList(), String.valueOf(out));
        }
    }

    @Test
    void pendingTaskDetailGivesTheTaskValues() {
        // F031D3 is not in the database; the flow must echo the code from detailJSON into data.
        Map<String, Object> out = runFlow("f031_getDetailPendingTask", body("data", Map.of(), "detailJSON", Map.of("deposit_type_code", "F031D3", "taxName", "F031 Tax")));
        assertEquals("F031D3", ((Map) out.get("data")).get("deposit_type_code"), String.valueOf(out));
    }

    @Test
    void pendingTaskReportHasTheOldAndTheNewRow() {
        Map<String, Object> out = runFlow("f031_createReportPendingTask", body("pendingTask", Map.of("taskId", "F031P"),
                "oldValue", Map.of("deposit_type_code", "F031D1", "deposit_type_name", "Old", "remark", "r1"),
                "newValue", Map.of("deposit_type_code", "F031D1", "deposit_type_name", "New", "req_ass_no", true)));
        // The first result holds the details: the old value comes first, marked 'lang.old.value',
        // then the new value. Each shows 'code - name', so F031D1 with 'Old' becomes 'F031D1 -
        // Old'.
        List details = (List) ((Map) ((List) out.get("results")).get(0)).get("details");
        assertEquals(2, details.size(), String.valueOf(out));
        assertEquals("lang.old.value", ((Map) details.get(0)).get("valueType"));
        assertEquals("F031D1 - Old", ((Map) details.get(0)).get("depositTypeCodeServiceName"));
        assertEquals("r1", ((Map) details.get(0)).get("remark"));
        assertEquals("F031D1 - New", ((Map) details.get(1)).get("depositTypeCodeServiceName"));
        assertEquals(true, ((Map) details.get(1)).get("req_ass_no"));
    }

    @Test
    void downloadReportListsTheDepositTypesWithTitles() {
        Map<String, Object> out = runFlow("f031_getDataDepositTypeReport", body("channelTenantIdList", CT, "channelTenantList", List.of(), "taxCode", "F031TX",
                "deposit_type_code", "F031", "additionalMap", Map.of("title1", "Code")));
        List rows = (List) out.get("packageDownload");
        assertEquals(1, rows.size(), String.valueOf(out));
        // Entries of additionalMap, here title1 'Code', are copied onto each report row; the
        // 'F031' filter with tax F031TX yields the one seeded deposit type.
        assertEquals("Code", ((Map) rows.get(0)).get("title1"));
    }

    @Test
    void channelDropListOfTheDepositType() {
        Map<String, Object> out = runFlow("f031_getChannelCode", body("deposit_type_code", "F031D1"));
        assertEquals(true, String.valueOf(out).contains("F031 Channel"), String.valueOf(out));
    }

    @Test
    void saveWithoutNameAnswersMandatoryMessage() {
        // Only the code is given. The flow lists both missing fields, comma-joined in this order,
        // before the word 'is Mandatory'.
        assertEquals("deposit_type_name,tax_period_type is Mandatory", runFlow("f031_saveDepositTypeCode", body("deposit_type_code", "F031D9")).get("message"));
    }
}
