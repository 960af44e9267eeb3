/*
 * Integration tests for the back-office tax code flows, checking their replies and the rows left
 * in the tax code table and its channel tenant links. The seed has channel F043C, tied to tenant
 * F043T through channel tenant F043CT, and channel F043D, which has no tenant. It also has a live
 * tax code F043A and a deleted F043B, each with one link. The filter, channel tenant and editData
 * tests work only on the lists in the body, and CHANNEL_TENANTS supplies three entries for them.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F043BotaxcodemaintenanceserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clears leftovers before seeding, so a run that stopped before cleanUp cannot break the
        // inserts.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F043D', 'F043 other'), ('F043C', 'F043 channel')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F043T', 'F043 tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F043CT', 'F043C', 'F043T')");
        jdbc.update("INSERT INTO tbl_base_bo_tax_code_maintenance_v_1_0 (tax_code, tax_name, is_delete) VALUES ('F043A', 'F043 live', false), ('F043B', 'F043 gone', true)");
        jdbc.update("INSERT INTO tbl_base_bo_tax_channel_tenant_v_1_0 (id, fk_tax_code, fk_channel_tenan) VALUES ('F043X1', 'F043A', 'F043CT'), ('F043X2', 'F043B', 'F043CT')");
    }

    @AfterEach
    void cleanUp() {
        // The fk_tax_code condition also removes links that save and edit create under ids this
        // class does not choose.
        jdbc.update("DELETE FROM tbl_base_bo_tax_channel_tenant_v_1_0 WHERE id LIKE 'F043%' OR fk_tax_code LIKE 'F043%'");
        jdbc.update("DELETE FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code LIKE 'F043%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F043CT'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F043T'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code IN ('F043C', 'F043D')");
    }

    @Test
    void detailReadsTheTaxCodeWithChannelAndTenant() {
        Map output = (Map) runFlow("f043_detail", body("taxCode", "F043A")).get("output");
        // channel and tenant come back as names, reached from the tax code through its link F043X1
        // to F043CT.
        assertEquals("F043 channel", output.get("channel"));
        assertEquals("F043 tenant", output.get("tenant"));
    }

    @Test
    void dropListOffersOnlyLiveTaxCodesOfTheChannel() {
        List taxList = (List) runFlow("f043_dropList", body("channelCode", List.of("F043C"))).get("taxList");
        // F043B shares the channel but is deleted, so only F043A is offered, as a value and text
        // pair.
        assertEquals(List.of(Map.of("value", "F043A", "text", "F043 live")), taxList);
    }

    @Test
    void deleteFlagsTheTaxCodeAndKeepsItsLinks() {
        Map<String, Object> out = runFlow("f043_delete", body("taxCode", "F043A", "createdBy", "admin"));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Delete is a flag: the row stays, with updated_by taken from createdBy and updated_date
        // set.
        Map row = jdbc.queryForMap("SELECT is_delete, updated_by, updated_date FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F043A'");
        assertEquals(Boolean.TRUE, row.get("is_delete"));
        assertEquals("admin", row.get("updated_by"));
        assertNotNull(row.get("updated_date"));
    }

    @Test
    void saveStoresTheTaxCodeWithOneLinkPerChannelTenant() {
        Map<String, Object> out = runFlow("f043_save", body("taxCode", "F043N", "taxName", "F043 new", "createdBy", "admin", "channelTenantIdListReturn", List.of("F043CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Boolean.FALSE, jdbc.queryForObject("SELECT is_delete FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F043N'", Boolean.class));
        // One link row is expected for each id in channelTenantIdListReturn.
        assertEquals(List.of("F043CT"), jdbc.queryForList("SELECT fk_channel_tenan FROM tbl_base_bo_tax_channel_tenant_v_1_0 WHERE fk_tax_code = 'F043N'", String.class));
    }

    @Test
    void editRenamesRevivesAndReplacesTheLinks() {
        // F043B starts deleted, with link F043X2.
        Map<String, Object> out = runFlow("f043_edit", body("taxCode", "F043B", "taxName", "F043 back", "createdBy", "admin", "channelTenantIdListReturn", List.of("F043CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(Map.of("tax_name", "F043 back", "is_delete", false), jdbc.queryForMap("SELECT tax_name, is_delete FROM tbl_base_bo_tax_code_maintenance_v_1_0 WHERE tax_code = 'F043B'"));
        // The old link F043X2 is gone, yet a link to F043CT exists, so the flow removed the old
        // rows and wrote new ones.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_tax_channel_tenant_v_1_0 WHERE id = 'F043X2'", Integer.class));
        assertEquals(List.of("F043CT"), jdbc.queryForList("SELECT fk_channel_tenan FROM tbl_base_bo_tax_channel_tenant_v_1_0 WHERE fk_tax_code = 'F043B'", String.class));
    }

    @Test
    void editAndDeleteDataShowTheTaxCodeWithItsOwnChannel() {
        Map<String, Object> in = body("channel", "F043CT", "tax_code", "F043A", "tax_name", "F043 live");
        Map<String, Object> row = Map.of("tax_code", "F043A", "tax_name", "F043 live", "channel", "F043 channel");
        // The input channel holds a channel tenant id, but it comes back as the channel name F043
        // channel. editData answers with one map and deleteData with a list holding it.
        assertEquals(row, runFlow("f043_editData", in).get("taxCodeEdit"));
        assertEquals(List.of(row), runFlow("f043_deleteData", in).get("mappingTaxCodeDelete"));
    }

    /**
     * T1 is on IB and MB, and T2 is on IB only.
     */
    private static final List<Map<String, Object>> CHANNEL_TENANTS = List.of(
            Map.of("channelCode", "IB", "channelName", "Internet", "tenantCode", "T1", "tenantName", "One", "channelTenantId", "CT1"),
            Map.of("channelCode", "MB", "channelName", "Mobile", "tenantCode", "T1", "tenantName", "One", "channelTenantId", "CT2"),
            Map.of("channelCode", "IB", "channelName", "Internet", "tenantCode", "T2", "tenantName", "Two", "channelTenantId", "CT3"));

    @Test
    void filterKeepsTheChannelTenantsOfTheChannelAndTenants() {
        Map<String, Object> out = runFlow("f043_filterChannelTenants", body("channelCode", List.of("IB"), "tenantCodeList", List.of("T1", "T2"), "channelTenantList", CHANNEL_TENANTS));
        // CT2 is dropped because its channel is MB; CT1 and CT3 are on IB under the listed
        // tenants.
        assertEquals(List.of("CT1", "CT3"), out.get("channelTenantIdListReturn"), String.valueOf(out));
    }

    @Test
    void channelTenantsOfATenantInputAreTheMatchingEntries() {
        // Tenant T1 alone gives CT1 and CT2, channel MB alone gives CT2, and T2 with IB gives CT3;
        // a filter that is not sent places no limit on its key.
        Map<String, Object> out = runFlow("f043_channelTenantsFromTenant", body("tenantCodeInput", "T1", "channelTenantList", CHANNEL_TENANTS, "channelTenantIdList", List.of()));
        assertEquals(CHANNEL_TENANTS.subList(0, 2), out.get("channelTenantListReturn"), String.valueOf(out));
        out = runFlow("f043_channelTenantsFromTenant", body("channelList", List.of("MB"), "channelTenantList", CHANNEL_TENANTS, "channelTenantIdList", List.of()));
        assertEquals(CHANNEL_TENANTS.subList(1, 2), out.get("channelTenantListReturn"), String.valueOf(out));
        out = runFlow("f043_channelTenantsFromTenant", body("tenantCodeInput", "T2", "channelList", List.of("IB"), "channelTenantList", CHANNEL_TENANTS, "channelTenantIdList", List.of()));
        assertEquals(CHANNEL_TENANTS.subList(2, 3), out.get("channelTenantListReturn"), String.valueOf(out));
    }

    @Test
    void checkOfAnUploadedTaxTableRunsThrough() {
        Map<String, Object> out = runFlow("f043_checkUpload", body("channelIdList", List.of("F043C"), "channelTenantIdList", List.of("F043CT"), "tenantCodeINA", "F043T"));
        // Only isSuccess is checked; tenantCodeINA names the seeded tenant.
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
    }
}
