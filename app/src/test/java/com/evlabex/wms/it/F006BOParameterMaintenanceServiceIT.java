/*
 * Integration tests for the parameter maintenance flows, where a parameter type row names the
 * table of its parameters and the table linking them to channel tenants. insertParameters creates
 * those two tables if they are missing and points the types F006T and F006P at them. It then seeds
 * F006A in both channel tenants and F006B only in F006CT1. The flows are run by name through
 * runFlow, and their writes are checked straight in the tables with jdbc.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The parameter type F006T keeps its parameters in the tables f006_param_v_1_0 and
 * f006_param_ct_v_1_0 (a type names its own tables); F006P is the same type with itself as parent.
 */
class F006BOParameterMaintenanceServiceIT extends GatewayTestBase {

    /**
     * MODEL and MODEL_CT are used both to create the tables and as the table names stored in the
     * type rows, so the flows reach these tables only through the type.
     */
    private static final String MODEL = "f006_param_v_1_0";
    private static final String MODEL_CT = "f006_param_ct_v_1_0";

    @BeforeEach
    void insertParameters() {
        // cleanUp runs after the CREATE statements, because its DELETE on these tables would fail
        // if they did not exist yet. IF NOT EXISTS lets this run before every test.
        jdbc.execute("CREATE TABLE IF NOT EXISTS " + MODEL + " (code VARCHAR, name VARCHAR, description VARCHAR, is_active BOOLEAN,"
                + " is_delete BOOLEAN, remark VARCHAR, created_by VARCHAR, created_date TIMESTAMP, updated_by VARCHAR,"
                + " updated_date TIMESTAMP, channel_display VARCHAR, tenant_display VARCHAR, fk_parent_model VARCHAR)");
        jdbc.execute("CREATE TABLE IF NOT EXISTS " + MODEL_CT + " (id VARCHAR, fk_channel_tenant VARCHAR, fk_model VARCHAR, fk_parent_chn_tnt VARCHAR)");
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_parameter_type_v_1_0 (id, name, model_name, model_channel_tenant) VALUES (?, ?, ?, ?)",
                "F006T", "F006 Type", MODEL, MODEL_CT);
        // F006P names the same tables as its parent tables, so its parent droplist is drawn from
        // the parameters of F006T.
        jdbc.update("INSERT INTO tbl_base_parameter_type_v_1_0 (id, name, model_name, model_channel_tenant, parent_model_name, parent_model_chn_tnt)"
                + " VALUES (?, ?, ?, ?, ?, ?)", "F006P", "F006 Child Type", MODEL, MODEL_CT, MODEL, MODEL_CT);
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES (?, ?)", "F006CH", "F006 Channel");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", "F006TN", "F006 Tenant");
        // Both channel tenants belong to one channel and one tenant, so any difference between
        // them comes only from the links below.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES (?, ?, ?), (?, ?, ?)",
                "F006CT1", "F006CH", "F006TN", "F006CT2", "F006CH", "F006TN");
        jdbc.update("INSERT INTO " + MODEL + " (code, name, description, is_active, is_delete, created_by, created_date)"
                + " VALUES ('F006A', 'F006 Alpha', 'first', true, false, 'f006maker', TIMESTAMP '2026-01-02 03:04:05'),"
                + " ('F006B', 'F006 Beta', 'second', true, false, 'f006maker', TIMESTAMP '2026-01-02 03:04:05')");
        // F006A is linked to F006CT1 and F006CT2, and F006B only to F006CT1; the search, paging
        // and parent tests rely on this split.
        jdbc.update("INSERT INTO " + MODEL_CT + " (id, fk_channel_tenant, fk_model) VALUES"
                + " ('F006A1', 'F006CT1', 'F006A'), ('F006A2', 'F006CT2', 'F006A'), ('F006B1', 'F006CT1', 'F006B')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_parameter_type_v_1_0 WHERE id IN ('F006T', 'F006P')");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F006CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F006TN'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('F006CT1', 'F006CT2')");
        // The parameter tables hold only test rows, so they are emptied without a WHERE.
        jdbc.update("DELETE FROM " + MODEL);
        jdbc.update("DELETE FROM " + MODEL_CT);
    }

    @Test
    void typeDroplistHoldsTheTypes() {
        List<Map> types = (List<Map>) runFlow("f006_getAllParameterType", body()).get("parameterTypeListQuery");
        assertTrue(types.stream().anyMatch(t -> "F006T".equals(t.get("value")) && "F006 Type".equals(t.get("text"))));
    }

    @Test
    void searchListsTheParametersOfTheChosenChannelTenants() {
        // The lowercase pattern %alpha% finds 'F006 Alpha', so the name match ignores case.
        Map<String, Object> out = runFlow("f006_searchParameterMaintenanceReport", body("parameterTypeId", "F006T", "name", "%alpha%",
                "channelTenantMap", Map.of(), "channelTenantList", List.of(), "channelTenantIdList", List.of("F006CT1", "F006CT2")));
        List<Map> rows = (List<Map>) out.get("parameterListQuery");
        // F006A has two channel tenants but gives one row, so the report lists each parameter
        // once.
        assertEquals(1, rows.size(), String.valueOf(out.get("message")));
        assertEquals("F006A", rows.get(0).get("parameterCode"));
    }

    @Test
    void detailReadsParameterDatesAndChannelTenants() {
        Map<String, Object> out = runFlow("f006_detailParameterMaintenance", body("code", "F006A", "parameterTypeId", "F006T",
                "channelTenantAccess", List.of("F006CT1", "F006CT2"), "dateFormat", "dd-MM-yyyy", "userId", "ops.london"));
        Map parameter = (Map) out.get("parameter");
        assertEquals("F006 Alpha", parameter.get("parameterName"), String.valueOf(out.get("message")));
        // The created date comes back in the requested dd-MM-yyyy pattern.
        assertEquals("02-01-2026", parameter.get("createdDate"));
        List<Map> channelTenants = (List<Map>) out.get("channelTenantListQuery");
        // Both links of F006A are listed, and each gets its tenant name through the channel
        // tenant.
        assertEquals(2, channelTenants.size());
        assertEquals("F006 Tenant", channelTenants.get(0).get("tenantName"));
    }

    @Test
    void saveWFInsertsParameterAndItsChannelTenants() {
        // The checker in parentJSON makes the workflow run, and the new parameter's channel
        // tenants come from tableList.
        Map<String, Object> out = runFlow("f006_saveParameterMaintenanceExecuteWF", body("parentJSON", Map.of("createdBy", "f006checker"),
                "detailJSON", Map.of("parameterTypeId", "F006T", "parameterCode", "F006C", "parameterName", "F006 Gamma",
                        "tableList", List.of(Map.of("channelTenantId", "F006CT1")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // A saved parameter must be active and not deleted.
        assertEquals("F006 Gamma", jdbc.queryForObject("SELECT name FROM " + MODEL + " WHERE code = 'F006C' AND is_active AND NOT is_delete", String.class));
        assertEquals("F006CT1", jdbc.queryForObject("SELECT fk_channel_tenant FROM " + MODEL_CT + " WHERE fk_model = 'F006C'", String.class));
    }

    @Test
    void editWFUpdatesParameterAndReplacesItsChannelTenants() {
        Map<String, Object> out = runFlow("f006_editParameterMaintenanceExecuteWF", body("parentJSON", Map.of("createdBy", "f006checker"),
                "detailJSON", Map.of("parameterTypeId", "F006T", "parameterCode", "F006A", "parameterName", "F006 Alpha2",
                        "parameterIsActive", false, "channelTenantIdList", List.of("F006CT1", "F006CT2"),
                        "tableList", List.of(Map.of("channelTenantId", "F006CT2")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F006 Alpha2", jdbc.queryForObject("SELECT name FROM " + MODEL + " WHERE code = 'F006A' AND NOT is_active", String.class));
        // Only F006CT2, the link in tableList, is left; the earlier links of F006A are gone.
        assertEquals(List.of("F006CT2"), jdbc.queryForList("SELECT fk_channel_tenant FROM " + MODEL_CT + " WHERE fk_model = 'F006A'", String.class));
    }

    @Test
    void deleteWFMarksParameterDeleted() {
        Map<String, Object> out = runFlow("f006_deleteParameterMaintenanceExecuteWF", body("parentJSON", Map.of("createdBy", "f006checker"),
                "detailJSON", Map.of("parameterTypeId", "F006T", "parameterCode", "F006B", "remark", "gone")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The delete is soft: the row stays, marked deleted and inactive, with the remark and the
        // checker as updater.
        Map<String, Object> row = jdbc.queryForMap("SELECT is_delete, is_active, remark, updated_by FROM " + MODEL + " WHERE code = 'F006B'");
        assertEquals(true, row.get("is_delete"));
        assertEquals(false, row.get("is_active"));
        assertEquals("gone", row.get("remark"));
        assertEquals("f006checker", row.get("updated_by"));
    }

    @Test
    void checkUniqueAnswersNForAnExistingCodeAndYForANewOne() {
        // The lowercase code f006a still counts as taken, so the uniqueness check ignores case.
        assertEquals("N", runFlow("f006_checkUniqueDataParameterMaintenance", body("code", "f006a", "parameterTypeId", "F006T")).get("isSuccess"));
        assertEquals("Y", runFlow("f006_checkUniqueDataParameterMaintenance", body("code", "F006Z", "parameterTypeId", "F006T")).get("isSuccess"));
    }

    @Test
    void parentDroplistKeepsParentsOfEveryChosenChannelTenant() {
        List<Map> parents = (List<Map>) runFlow("f006_getParentDropList", body("parameterTypeId", "F006P",
                "channelTenantIdList", List.of("F006CT1", "F006CT2"))).get("parentDropList");
        // Only F006A, linked to both chosen channel tenants, is offered; F006B has no link to
        // F006CT2 and is left out.
        assertEquals(1, parents.size());
        assertEquals("F006A", parents.get(0).get("value"));
    }

    @Test
    void unknownTypeOrMissingTypeAnswersN() {
        // NOPE matches no type row, and the second call gives no parameterTypeId at all; both
        // answer N.
        assertEquals("N", runFlow("f006_detailParameterMaintenance", body("code", "F006A", "parameterTypeId", "NOPE",
                "channelTenantAccess", List.of("F006CT1"), "userId", "ops.london")).get("isSuccess"));
        assertEquals("N", runFlow("f006_getParentDropList", body("channelTenantIdList", List.of("F006CT1"))).get("isSuccess"));
    }

    @Test
    void searchPagesTheParametersOfTheType() {
        Map<String, Object> out = runFlow("f006_searchParameterMaintenance", body("parameterTypeId", "F006T", "pageSize", 1, "currentPage", 1,
                "channelTenantMap", Map.of(), "channelTenantList", List.of(), "channelTenantIdList", List.of("F006CT1")));
        Map page = (Map) out.get("parameterList");
        // With a page size of 1, totalRecord still counts both parameters of F006CT1, and the
        // single row on page 1 is F006B.
        assertEquals(2, page.get("totalRecord"), String.valueOf(out.get("message")));
        assertEquals("F006B", ((Map) ((List) page.get("data")).get(0)).get("parameterCode"));
    }

    @Test
    void searchAnswersWithThePageAskedFor() {
        Map<String, Object> out = runFlow("f006_searchParameterMaintenance", body("parameterTypeId", "F006T", "pageSize", 10, "currentPage", 2,
                "channelTenantMap", Map.of(), "channelTenantList", List.of(), "channelTenantIdList", List.of("F006CT1")));
        // Page 2 of size 10 lies beyond the two records, yet the flow echoes the requested page
        // number.
        assertEquals(2, ((Map) out.get("parameterList")).get("page"), String.valueOf(out.get("message")));
    }
}
