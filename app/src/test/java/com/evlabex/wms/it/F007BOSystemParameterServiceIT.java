/*
 * Integration tests for the system parameter flows, which read and write the values of one
 * parameter across the channel tenants of a channel. Setup gives F007SESSION the value 10 in
 * F007CT1 (tenant A) and 20 in F007CT2 (tenant B). CHANNEL_TENANTS tells every flow which channel
 * tenants belong to F007CH. The workflow test then checks the write straight in the table.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F007BOSystemParameterServiceIT extends GatewayTestBase {

    /**
     * Maps the channel code to its channel tenant ids; the flows take it as channelTenantMap to
     * find which value rows to read.
     */
    private static final Map<String, Object> CHANNEL_TENANTS = Map.of("F007CH", List.of("F007CT1", "F007CT2"));

    @BeforeEach
    void insertParameters() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F007TA', 'F007 Tenant A'), ('F007TB', 'F007 Tenant B')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES"
                + " ('F007CT1', 'F007CH', 'F007TA'), ('F007CT2', 'F007CH', 'F007TB')");
        jdbc.update("INSERT INTO tbl_base_sys_param_v_1_0 (code, name) VALUES ('F007SESSION', 'F007 Session Timeout')");
        // Each channel tenant gets its own row for the one parameter, so a channel with two
        // tenants yields two values.
        jdbc.update("INSERT INTO tbl_base_sys_param_channel_tenant_v_1_0 (id, description, value, fk_sys_param, fk_channel_tenant) VALUES"
                + " ('F007P1', 'minutes', '10', 'F007SESSION', 'F007CT1'), ('F007P2', 'minutes', '20', 'F007SESSION', 'F007CT2')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_sys_param_channel_tenant_v_1_0 WHERE id IN ('F007P1', 'F007P2')");
        jdbc.update("DELETE FROM tbl_base_sys_param_v_1_0 WHERE code = 'F007SESSION'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id IN ('F007CT1', 'F007CT2')");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('F007TA', 'F007TB')");
    }

    @Test
    void listReadsTheParametersOfTheChannelsTenants() {
        Map<String, Object> out = runFlow("f007_getSystemParameterByChannel", body("channelCode", "F007CH",
                "channelTenantMap", CHANNEL_TENANTS, "name", "%Session%"));
        List<Map> list = (List<Map>) out.get("systemParameterList");
        // One row per channel tenant value: F007P1 and F007P2.
        assertEquals(2, list.size(), String.valueOf(out.get("message")));
        assertEquals("F007 Session Timeout", list.get(0).get("name"));
    }

    @Test
    void editDataGroupsParametersByTenant() {
        Map<String, Object> out = runFlow("f007_createSysParamMapByTenant", body("channelCode", "F007CH", "channelTenantMap", CHANNEL_TENANTS));
        Map byTenant = (Map) out.get("sysParamReturnMap");
        // Rows are keyed by tenant name, so tenant B's first row holds the value 20 from F007CT2.
        assertEquals("20", ((Map) ((List) byTenant.get("F007 Tenant B")).get(0)).get("value"), String.valueOf(out.get("message")));
    }

    @Test
    void executeWFWritesApprovedValues() {
        // Each entry of systemParameterList holds tableData rows that name the value row to change
        // by sysParamChannelTenantId.
        Map<String, Object> out = runFlow("f007_executeWF", body("parentJSON", Map.of("createdBy", "f007checker"),
                "detailJSON", Map.of("systemParameterList", List.of(Map.of("tableData",
                        List.of(Map.of("sysParamChannelTenantId", "F007P1", "description", "min", "value", "15")))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT value, description, updated_by FROM tbl_base_sys_param_channel_tenant_v_1_0 WHERE id = 'F007P1'");
        assertEquals("15", row.get("value"));
        // The updater is the checker from parentJSON.
        assertEquals("f007checker", row.get("updated_by"));
    }

    @Test
    void missingChannelTenantMapAnswersN() {
        // Without channelTenantMap there are no channel tenants to read, and the flow answers N.
        assertEquals("N", runFlow("f007_getSystemParameterByChannel", body("channelCode", "F007CH")).get("isSuccess"));
    }

    @Test
    void reportHasTheTitlesThenOneRowPerTenantByTenantName() {
        List<Map> rows = (List<Map>) runFlow("f007_systemParameterSearchReport", body("channelCode", "F007CH", "channelTenantMap", CHANNEL_TENANTS,
                "titleParameter", "Parameter", "titleValue", "Value", "titleDescription", "Description", "titleTenantName", "Tenant",
                "fileFormatterId", "F007CSV")).get("results");
        // Row 0 carries the titles, with the parameter title in the name column.
        assertEquals("Parameter", rows.get(0).get("name"));
        // The rows after the titles are in tenant name order, A before B, so the values come out
        // as 10 then 20.
        assertEquals(List.of("10", "20"), rows.subList(1, rows.size()).stream().map(r -> r.get("value")).toList());
    }

    @Test
    void editDataGivesEachChosenParameterItsRowsOfAllTenants() {
        List<Map> edit = (List<Map>) runFlow("f007_getEditData", body("channelCode", "F007CH", "channelTenantMap", CHANNEL_TENANTS,
                "systemParameterList", List.of(Map.of("sysParamCode", "F007SESSION", "name", "F007 Session Timeout")))).get("sysParamReturnListOutput");
        // The chosen parameter gets one row for each of the two channel tenants in the map.
        assertEquals(2, ((List) edit.get(0).get("tableData")).size());
    }
}
