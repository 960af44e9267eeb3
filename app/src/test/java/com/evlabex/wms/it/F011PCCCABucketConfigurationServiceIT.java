/*
 * Runs the bucket-configuration flows for corporate menus. Every test starts with menu F011MENU
 * linked to two menu-channel-tenant slots: F011MCT1 on F011CT1 and F011MCT2 on F011CT2. It also
 * has one stored bucket, F011B1, with value "10" for F011CORP on F011MCT1. That leaves F011MCT2 as
 * a slot with no bucket yet. Some tests add package, channel-tenant or tenant rows, which cleanUp
 * deletes by fixed ids. The menu drop-list test removes its own user-group rows in a finally
 * block.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F011PCCCABucketConfigurationServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertBucket() {
        // Clearing first keeps rows left by an aborted run from colliding with the fixed ids
        // below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_v_1_0 (code, name) VALUES ('F011MENU', 'Menu 11')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_channel_tenant_v_1_0 (id, fk_pcc_cu_menu, fk_channel_tenant) VALUES "
                + "('F011MCT1', 'F011MENU', 'F011CT1'), ('F011MCT2', 'F011MENU', 'F011CT2')");
        // Only F011MCT1 gets a bucket. The search and edit tests tell a stored slot from an empty
        // one by this difference.
        jdbc.update("INSERT INTO tbl_base_bucket_configuration_v_1_0 (id, fk_cu_mnu_chn_tnt, config_value, fk_corp_id) VALUES "
                + "('F011B1', 'F011MCT1', '10', 'F011CORP')");
    }

    @AfterEach
    void cleanUp() {
        // Buckets are deleted before the menu links they point at, and the links are deleted
        // before the menu.
        jdbc.update("DELETE FROM tbl_base_bucket_configuration_v_1_0 WHERE fk_corp_id = 'F011CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 WHERE id LIKE 'F011MCT%'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_v_1_0 WHERE code = 'F011MENU'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp = 'F011CORP'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F011PCT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_menu_v_1_0 WHERE fk_bo_pckg_chn_tnt = 'F011PCT'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id = 'F011FMP'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id LIKE 'F011CT%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F011TEN'");
    }

    @Test
    void menuDropListHoldsTheMenusOfTheUsersGroups() {
        // These rows form a chain from the user to the menu. The user belongs to group F011UG,
        // which has channel-tenant F011CT1, which carries bo menu F011BOM. The flow must follow
        // the whole chain to reach F011BOM.
        jdbc.update("INSERT INTO tbl_base_bo_menu_v_1_0 (code, name) VALUES ('F011BOM', 'Bucket Menu 11')");
        jdbc.update("INSERT INTO tbl_base_bo_menu_channel_tenant_v_1_0 (id, fk_bo_menu, fk_channel_tenant) VALUES ('F011BMCT', 'F011BOM', 'F011CT1')");
        jdbc.update("INSERT INTO tbl_base_bo_user_ug_v_1_0 (id, fk_bo_user_group, fk_bo_user) VALUES ('F011UUG', 'F011UG', 'f011.user')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_channel_tenant_v_1_0 (id, fk_bo_user_group, fk_channel_tenant) VALUES ('F011UGCT', 'F011UG', 'F011CT1')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_menu_channel_tenant_v_1_0 (id, fk_bo_ug_ch_tenant, fk_bo_mnu_ch_tenant) VALUES ('F011UGM', 'F011UGCT', 'F011BMCT')");
        try {
            Map<String, Object> out = runFlow("f011_getMenuDropDownList", body("userId", "f011.user"));
            // The result maps each menu code to its name.
            assertEquals(Map.of("F011BOM", "Bucket Menu 11"), out.get("resultMap"), String.valueOf(out));
        } finally {
            jdbc.update("DELETE FROM tbl_base_bo_ug_menu_channel_tenant_v_1_0 WHERE id = 'F011UGM'");
            jdbc.update("DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F011UGCT'");
            jdbc.update("DELETE FROM tbl_base_bo_user_ug_v_1_0 WHERE id = 'F011UUG'");
            jdbc.update("DELETE FROM tbl_base_bo_menu_channel_tenant_v_1_0 WHERE id = 'F011BMCT'");
            jdbc.update("DELETE FROM tbl_base_bo_menu_v_1_0 WHERE code = 'F011BOM'");
        }
    }

    @Test
    void pendingTaskDetailComparesOldAndNewBuckets() {
        List<Map<String, Object>> oldList = List.of(Map.of("configValue", "10")), newList = List.of(Map.of("configValue", "20"));
        Map<String, Object> detail = Map.of("bucketConfigurationOldList", oldList, "bucketConfigurationReturnList", newList);
        Map<String, Object> out = runFlow("f011_getPendingTaskDetail", body("detailJSON", detail));
        // The old list is returned under oldValue and the return list under newValue, each wrapped
        // as bucketConfigurationList.
        assertEquals(Map.of("oldValue", Map.of("bucketConfigurationList", oldList), "newValue", Map.of("bucketConfigurationList", newList)), out.get("data"));
        assertEquals("Y", runFlow("f011_getBucConfigEditDetailPT", body("data", Map.of(), "detailJSON", detail)).get("isSuccess"));
    }

    @Test
    void bucketOfMenuAndCorporateIsRead() {
        // The corporate, menu and channel-tenant together pick slot F011MCT1, whose stored bucket
        // has value "10".
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenuAndCorporate",
                body("corporateId", "F011CORP", "menu", "F011MENU", "channelTenantId", "F011CT1"));
        assertEquals("10", out.get("configValue"));
    }

    @Test
    void bucketsOfMenuAreListedForTheChannelTenants() {
        // Both channel-tenants are asked for, but only F011MCT1 has a stored bucket, so the list
        // holds one row, named by its menu.
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenu",
                body("corpId", "F011CORP", "menuCode", "F011MENU", "channelTenantIdList", List.of("F011CT1", "F011CT2")));
        List<?> list = (List<?>) out.get("bucketConfigurationList");
        assertEquals(1, list.size());
        assertEquals("Menu 11", ((Map<?, ?>) list.get(0)).get("menuName"));
    }

    @Test
    void approvedEditUpdatesStoredBucketAndAddsNewOne() {
        // A row with an id updates that stored bucket. A row without an id inserts a new bucket
        // for its menuChnTntId under corpId.
        Map<String, Object> table = Map.of("data", List.of(Map.of("id", "F011B1", "configValue", "20"),
                Map.of("menuChnTntId", "F011MCT2", "configValue", "7")));
        Map<String, Object> detail = Map.of("corpId", "F011CORP", "bucketConfigurationReturnList", List.of(Map.of("tableData", table)));
        Map<String, Object> out = runFlow("f011_executeWF", body("detailJSON", detail, "parentJSON", Map.of("createdBy", "F011MAKER")));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals("20", jdbc.queryForObject("SELECT config_value FROM tbl_base_bucket_configuration_v_1_0 WHERE id = 'F011B1'", String.class));
        assertEquals("7", jdbc.queryForObject("SELECT config_value FROM tbl_base_bucket_configuration_v_1_0 "
                + "WHERE fk_cu_mnu_chn_tnt = 'F011MCT2' AND fk_corp_id = 'F011CORP'", String.class));
    }

    @Test
    void bucketsReloadedByIdAreGivenAsPagedTableOfTheirTenant() {
        Map<String, Object> out = runFlow("f011_getBucketConfigurationListByIDs", body("corpId", "F011CORP",
                "bucketConfigurationList", List.of(Map.of("tableData", Map.of("data", List.of(Map.of("id", "F011B1"))))),
                "channelTenantList", List.of(Map.of("channelTenantId", "F011CT1", "tenantName", "Tenant 11"))));
        Map<?, ?> group = (Map<?, ?>) ((List<?>) out.get("bucketConfigurationReturnList")).get(0);
        // The group is named from channelTenantList, using the channel-tenant of the bucket's
        // slot, which is F011CT1.
        assertEquals("Tenant 11", group.get("tenantName"), String.valueOf(out));
        assertEquals("10", ((Map<?, ?>) ((List<?>) ((Map<?, ?>) group.get("tableData")).get("data")).get(0)).get("configValue"));
    }

    @Test
    void bucketListWithoutMenuIsRefused() {
        // Without menuCode, the flow refuses with "N".
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenu",
                body("corpId", "F011CORP", "channelTenantIdList", List.of("F011CT1")));
        assertEquals("N", out.get("isSuccess"));
    }

    @Test
    void searchShowsStoredBucketOfEachPackageMenu() {
        // The menu type is set so that bucketMenuType matches it. The rows below link the
        // corporate to F011MENU through the package channel-tenant F011PCT and the menu package
        // F011FMP.
        jdbc.update("UPDATE tbl_base_pcc_cu_menu_v_1_0 SET menu_type_code = 'F011BUCKET' WHERE code = 'F011MENU'");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F011TEN', 'Tenant 11')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F011CT1', 'F011CH', 'F011TEN'), ('F011CT2', 'F011CH', 'F011TEN')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_package_chnnl_tnt) VALUES ('F011CCT', 'F011CORP', 'F011PCT')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id) VALUES ('F011PCT')");
        jdbc.update("INSERT INTO tbl_base_bo_package_menu_v_1_0 (fk_bo_pckg_chn_tnt, fk_mnu_pckg_chn_tnt) VALUES ('F011PCT', 'F011FMP')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F011FMP', 'F011MENU')");
        Map<String, Object> out = runFlow("f011_searchBucketConfiguration", body("corpId", "F011CORP", "bucketMenuType", "F011BUCKET",
                "channelTenantIdList", List.of("F011CT1", "F011CT2"), "channelTenantList", List.of(Map.of("channelTenantId", "F011CT1"), Map.of("channelTenantId", "F011CT2")),
                "channelTenantMap", Map.of("F011CH", List.of("F011CT1", "F011CT2"))));
        List<?> tables = (List<?>) out.get("bucketConfigurationReturnList");
        // Both channel-tenants belong to F011TEN, so they form one table. totalRecord is 2 because
        // it counts both slots, including F011MCT2, which has no stored bucket.
        assertEquals(1, tables.size(), String.valueOf(out));
        Map<?, ?> table = (Map<?, ?>) ((Map<?, ?>) tables.get(0)).get("tableData");
        assertEquals(2, table.get("totalRecord"));
        Map<?, ?> stored = (Map<?, ?>) ((List<?>) table.get("data")).stream().filter(r -> "F011MCT1".equals(((Map<?, ?>) r).get("menuChnTntId"))).findFirst().get();
        assertEquals("10", stored.get("configValue"));
        assertEquals("F011B1", stored.get("id"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void editReportJoinsTheRowsOfEveryMenuTable() {
        // Two menu tables, one with 2 rows and one with 1 row, merge into a single report holding
        // all 3 rows in their original order.
        Map<String, Object> out = runFlow("f011_constructEditReportData", body("bucketConfigurationList", List.of(
                Map.of("tableData", Map.of("data", List.of(Map.of("configValue", "1"), Map.of("configValue", "2")))),
                Map.of("tableData", Map.of("data", List.of(Map.of("configValue", "3")))))));
        List<Map<String, Object>> reports = (List<Map<String, Object>>) out.get("reports");
        assertEquals(1, reports.size(), String.valueOf(out));
        assertEquals(List.of(Map.of("configValue", "1"), Map.of("configValue", "2"), Map.of("configValue", "3")), reports.get(0).get("bucketConfigurations"));
    }

    @Test
    void editKeepsOnlyTheTenantsWithSelectedBuckets() {
        List<Map<String, Object>> chosen = List.of(Map.of("id", "F011B1", "configValue", "10"));
        // Tenant groups with an empty selectionData are dropped. For each group that stays,
        // tableData becomes the list of its selected rows.
        Map<String, Object> out = runFlow("f011_getEditData", body("bucketConfigurationList", List.of(
                Map.of("tenantName", "Tenant 11", "tableData", Map.of("selectionData", chosen)),
                Map.of("tenantName", "Other", "tableData", Map.of("selectionData", List.of())))));
        assertEquals(List.of(Map.of("tenantName", "Tenant 11", "tableData", chosen)), out.get("bucketConfigurationReturnList"), String.valueOf(out));
    }
}
