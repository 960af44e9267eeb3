/*
 * Integration tests for the back-office package flows, each run by name through runFlow with a
 * request built by body from key and value pairs, then checked against the output map and the
 * database. insertPackage seeds a package F005PKG bound through the package channel tenant F005PCT
 * to the channel tenant F005CT1 (channel F005CH, tenant F005TNT), plus a user f005.london whose
 * main tenant has a time zone. Each test adds the rows its flow reads, and cleanUp removes all of
 * them by their F005 keys after every test. Some flows are checked without any database rows,
 * since they only reshape their input.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F005BOGeneralPackageServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertPackage() {
        // Deleting first clears rows left by a run that stopped before its @AfterEach, so the
        // inserts below don't collide with them.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name) VALUES ('F005PKG', 'F005 Silver')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F005CH', 'F005 Channel')");
        // The tenant F005TNT is not inserted here; the tests that need its row insert it
        // themselves.
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F005CT1', 'F005CH', 'F005TNT')");
        // F005PCT is the key every package detail flow reaches the package through, so the limits,
        // menus and service hours below hang from it.
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F005PCT', 'F005PKG', 'F005CT1')");
        // a BO user whose main tenant holds the time zone the stand-in answers for it
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F005LDN', 'Europe/London')");
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f005.london', 'F005LDN')");
    }

    @AfterEach
    void cleanUp() {
        // Rows are removed by their F005 keys or prefixes only, so other data in the shared
        // database stays untouched. This also covers rows that only some tests insert, such as the
        // tenant F005TNT, the service hour and the user group limits.
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id LIKE 'F005UGL%'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id = 'F005UGCT'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'F005UG'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F005CCT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_service_hour_v_1_0 WHERE id = 'F005SH'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F005SMT'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F005SV'");
        jdbc.update("DELETE FROM tbl_base_bo_package_menu_v_1_0 WHERE fk_bo_pckg_chn_tnt = 'F005PCT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_limit_v_1_0 WHERE fk_bo_pckg_chn_tnt = 'F005PCT'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_currency_mtrx_v_1_0 WHERE id = 'F005SMC'");
        jdbc.update("DELETE FROM tbl_base_currency_matrix_v_1_0 WHERE code = 'F005CM'");
        jdbc.update("DELETE FROM tbl_base_currency_channel_tenant_v_1_0 WHERE id = 'F005CUR1'");
        jdbc.update("DELETE FROM tbl_base_currency_v_1_0 WHERE code = 'F005CUR'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id LIKE 'F005MPC%'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_v_1_0 WHERE code LIKE 'F005MP%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('F005TNT', 'F005LDN')");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'f005.london'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F005PCT'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F005CT1'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F005CH'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code = 'F005PKG'");
    }

    @Test
    void packageDroplistHoldsThePackage() {
        // body() with no pairs asks for every package.
        Map<String, Object> out = runFlow("f005_getAllBOPackageDroplist", body());
        List<Map> list = (List<Map>) out.get("servicePackageList");
        // Matching on map values alone keeps the test independent of the key names the flow gives
        // its entries; the whole output is printed if nothing matches.
        assertTrue(list.stream().anyMatch(p -> p.containsValue("F005PKG") && p.containsValue("F005 Silver")), String.valueOf(out));
    }

    @Test
    void packageChannelIsTheChannelOfItsChannelTenant() {
        // The flow follows F005PKG through F005PCT to the channel tenant F005CT1, whose channel is
        // F005CH.
        Map<String, Object> out = runFlow("f005_getPackageChannel", body("defaultPackage", "F005PKG"));
        assertEquals("F005CH", out.get("channelCode"), String.valueOf(out.get("message")));
    }

    @Test
    void applyUpdateLowersTheUserGroupLimitsAboveTheNewPackageLimit() {
        // A non-special corporate F005CORP uses the package F005PCT in F005CT1, so a change to
        // that package's limits reaches the corporate's user groups.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt, is_special)"
                + " VALUES ('F005CCT', 'F005CORP', 'F005CT1', 'F005PCT', false)");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, fk_corp) VALUES ('F005UG', 'F005CORP')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group, fk_channel_tenant) VALUES ('F005UGCT', 'F005UG', 'F005CT1')");
        // Two limits of one user group: F005UGL1 allows 1000 per day, F005UGL2 allows 200, and
        // both allow '5' transactions, held as text.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_usr_grp_chnl_tnt, max_trx_amount_day, max_transaction, fk_srvc_mnu_ccy_mtrx,"
                + " fk_ccy_chnl_tnt) VALUES ('F005UGL1', 'F005UGCT', 1000, '5', 'F005SMC', 'F005CUR1'), ('F005UGL2', 'F005UGCT', 200, '5', 'F005SMC', 'F005CUR1')");
        // the local currency of the tenant and the currency (id F005CUR1) of its channel tenant, both IDR
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name, local_currency) VALUES ('F005TNT', 'F005 Tenant', 'IDR')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F005CUR1', 'F005CT1', 'IDR')");
        // The new package limit is 500 per day and 3 transactions a day for the matrix F005SMC and
        // the currency F005CUR1 in F005CT1.
        Map<String, Object> out = runFlow("f005_applyUpdateToCorporateUserGroup", body("isSpecial", false, "packageCodeList", List.of("F005PKG"),
                "channelTenantIdList", List.of("F005CT1"), "updateLimitList", List.of(Map.of("srvcMenuCurrMtrx", "F005SMC",
                        "currencyId", "F005CUR1", "maxTrxAmountDay", 500, "maxTrxDay", 3, "channelTenantId", "F005CT1"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // Both limits are reported as touched, even though F005UGL2's amount of 200 is already
        // under 500.
        assertEquals(2, ((List) out.get("userGroupLimitIdList")).size());
        // ORDER BY id puts F005UGL1 at index 0 and F005UGL2 at index 1.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT max_trx_amount_day, max_transaction FROM tbl_base_pcc_user_group_limit_v_1_0"
                + " WHERE id LIKE 'F005UGL%' ORDER BY id");
        // compareTo is used instead of equals because a numeric column can come back with a
        // different scale, and BigDecimal equals treats 500 and 500.00 as different. The amount
        // 1000 is lowered to 500.
        assertEquals(0, new java.math.BigDecimal(500).compareTo((java.math.BigDecimal) rows.get(0).get("max_trx_amount_day")));
        // The amount 200 is under the new 500, so it stays as it was.
        assertEquals(0, new java.math.BigDecimal(200).compareTo((java.math.BigDecimal) rows.get(1).get("max_trx_amount_day")));
        // The transaction count of 5 is above the new 3, so it is lowered, and it comes back as
        // text.
        assertEquals("3", rows.get(1).get("max_transaction"));
    }

    @Test
    void consolidationReportShowsThePackageOfTheCorporatePerTenant() {
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt, is_special)"
                + " VALUES ('F005CCT', 'F005CORP', 'F005CT1', 'F005PCT', false)");
        // Here the tenant row F005TNT is not inserted, so the tenant name can only come from
        // channelTenantList in the request.
        Map<String, Object> out = runFlow("f005_getCorporateConsolidationPackageData", body("corpId", "F005CORP", "channelCode", "F005CH", "channelTenantIdList", List.of("F005CT1"),
                "tenantCodeList", List.of("F005TNT"), "hourFormat", "HH:mm", "userId", "f005.london", "channelTenantMap", Map.of("F005CH", List.of("F005CT1")),
                "channelTenantList", List.of(Map.of("channelCode", "F005CH", "tenantCode", "F005TNT", "tenantName", "F005 Tenant", "channelTenantId", "F005CT1"))));
        assertEquals("F005PKG", out.get("packageCode"), String.valueOf(out.get("message")));
        Map data = (Map) ((List) out.get("packageConsolidationData")).get(0);
        // The display joins the package code and name with " - ".
        assertEquals("F005PKG - F005 Silver", data.get("packageDisplay"));
        assertEquals("F005 Tenant", ((Map) ((List) data.get("packageList")).get(0)).get("tenantName"));
    }

    @Test
    void serviceHourDetailShowsTheHoursPerTenantInTheUsersZone() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F005TNT', 'F005 Tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('F005MP', 'F005 Menu')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F005MPC', 'F005MP')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('F005SV', 'F005 Transfer')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F005SMT', 'F005SV', 'F005MPC')");
        // The service hour links F005PCT to the service-menu channel tenant F005SMT, which ties
        // the service F005SV to the menu F005MP through F005MPC.
        jdbc.update("INSERT INTO tbl_base_bo_package_service_hour_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_srvc_mnu_ch_tnt, start_time, end_time, support_holiday)"
                + " VALUES ('F005SH', 'F005PCT', 'F005SMT', TIMESTAMP '2026-01-02 08:00:00', TIMESTAMP '2026-01-02 17:30:00', true)");
        Map<String, Object> out = runFlow("f005_getDetailPackageServiceHour", body("code", "F005PKG", "channelTenantIdList", List.of("F005CT1"),
                "hourFormat", "HH:mm", "userId", "f005.london"));
        // The result is a list per tenant, each holding its own serviceHourList map whose data
        // list carries the hours.
        Map tenant = (Map) ((List) out.get("serviceHourList")).get(0);
        assertEquals("F005 Tenant", tenant.get("tenantName"), String.valueOf(out.get("message")));
        Map hour = (Map) ((List) ((Map) tenant.get("serviceHourList")).get("data")).get(0);
        // The end time is expected as 17:30, rendered with the HH:mm pattern from the request for
        // the user f005.london.
        assertEquals("17:30", hour.get("endTimeConvert"));
    }

    @Test
    void menuDetailGroupsTheCheckedChildMenusUnderTheirParentPerTenant() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F005TNT', 'F005 Tenant')");
        // F005MPP has no parent and F005MP names it as its parent, so F005MP is the child menu and
        // F005MPP its parent.
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name, parent_menu_code, idx) VALUES ('F005MPP', 'F005 Parent', null, '1'),"
                + " ('F005MP', 'F005 Menu', 'F005MPP', '2')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F005MPC1', 'F005MPP'), ('F005MPC', 'F005MP')");
        // Both menus are checked in the package F005PCT, through their menu channel tenants
        // F005MPC1 (parent) and F005MPC (child).
        jdbc.update("INSERT INTO tbl_base_bo_package_menu_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_mnu_pckg_chn_tnt, is_checked) VALUES"
                + " ('F005PM1', 'F005PCT', 'F005MPC1', true), ('F005PM2', 'F005PCT', 'F005MPC', true)");
        Map<String, Object> out = runFlow("f005_getDetailPackageMenu", body("code", "F005PKG", "channelTenantIdList", List.of("F005CT1")));
        Map tenant = (Map) ((List) out.get("menusList")).get(0);
        assertEquals("F005CT1", tenant.get("channelTenantId"), String.valueOf(out.get("message")));
        Map menu = (Map) ((List) ((Map) tenant.get("menuList")).get("data")).get(0);
        // One entry carries the parent, the child, and the parent's menu channel tenant id
        // F005MPC1.
        assertEquals(List.of("F005 Parent", "F005 Menu", "F005MPC1"), List.of(menu.get("parentName"), menu.get("childName"), menu.get("parentMenuChnTntId")));
    }

    @Test
    void companyProfileReportStampsEachConsolidationRowWithPackageAndCorporate() {
        // No rows are needed, because the flow only copies the corporate and package fields into
        // each consolidation row.
        Map<String, Object> out = runFlow("f005_constructCompanyProfileReport", body("corpName", "F005 Corp", "packageCode", "F005PKG", "packageName", "F005 Silver",
                "packageConsolidationData", List.of(Map.of("tenantName", "F005 Tenant"))));
        // Map equality ignores key order, so the row must hold exactly these four entries and
        // nothing more.
        assertEquals(List.of(Map.of("tenantName", "F005 Tenant", "corpName", "F005 Corp", "packageCode", "F005PKG", "packageName", "F005 Silver")),
                out.get("results"), String.valueOf(out.get("message")));
    }

    @Test
    void limitDetailShowsTheFinancialLimitsPerTenantWithTheirCurrency() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F005TNT', 'F005 Tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('F005MP', 'F005 Menu')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F005MPC', 'F005MP')");
        // The service type TrxFinancial is set here because this flow shows limits of financial
        // services.
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name, type) VALUES ('F005SV', 'F005 Transfer', 'TrxFinancial')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F005SMT', 'F005SV', 'F005MPC')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_currency_mtrx_v_1_0 (id, fk_srvc_mnu_tenant, fk_currency_matrix) VALUES ('F005SMC', 'F005SMT', 'F005CM')");
        jdbc.update("INSERT INTO tbl_base_currency_matrix_v_1_0 (code, name) VALUES ('F005CM', 'F005 Matrix')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F005CUR', 'F005 Dollar')");
        // F005CUR1 is the currency of the channel tenant that the limit points at, and its model
        // is the currency F005CUR.
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_model) VALUES ('F005CUR1', 'F005CUR')");
        jdbc.update("INSERT INTO tbl_base_bo_package_limit_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_srvc_mnu_curr_mtr, fk_curr_ch_tenant, max_trx_per_day)"
                + " VALUES ('F005PL', 'F005PCT', 'F005SMC', 'F005CUR1', 3)");
        Map<String, Object> out = runFlow("f005_getDetailPackageLimit", body("code", "F005PKG", "channelTenantIdList", List.of("F005CT1")));
        Map tenant = (Map) ((List) out.get("packageLimitList")).get(0);
        assertEquals(List.of("F005 Tenant", "F005CT1"), List.of(tenant.get("tenantName"), tenant.get("channelTenantId")), String.valueOf(out.get("message")));
        Map limit = (Map) ((List) ((Map) tenant.get("limitList")).get("data")).get(0);
        // List equality uses equals, so maxTrxDay has to come back as the Integer 3; a Long or
        // BigDecimal would fail. The currency's value is the channel tenant currency id F005CUR1.
        assertEquals(List.of("F005 Matrix", "F005CUR1", 3), List.of(limit.get("currencyMatrix"), ((Map) limit.get("currency")).get("value"), limit.get("maxTrxDay")));
    }

    @Test
    void pendingTaskDetailTakesThePackageFromDetailAndTheMakerFromParent() {
        // The pending task carries the package in detailJSON and the maker and action in
        // parentJSON; the flow reads no rows.
        Map<String, Object> out = runFlow("f005_getPackageDetailPendingTask", body("detailJSON", Map.of("code", "F005PKG", "name", "F005 Silver"),
                "parentJSON", Map.of("createdBy", "f005maker", "actionTypeName", "Add")));
        Map data = (Map) out.get("data");
        assertEquals(List.of("F005PKG", "F005 Silver", "f005maker", "Add"), List.of(data.get("packageCode"), data.get("packageName"),
                data.get("createdBy"), data.get("actionTypeName")), String.valueOf(out.get("message")));
    }
}
