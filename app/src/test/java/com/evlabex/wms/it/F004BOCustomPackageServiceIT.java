/*
 * Integration tests for the custom package flows of a corporate, run by name through runFlow.
 * insertCorporatePackage builds one link chain: package F004PKG is tied through F004PCT to
 * channel-tenant F004CT1 (channel F004CH, tenant F004TN), and corporate F004CORP is tied to both
 * through F004CCT. Tests add custom package, tenant, menu, service hour and user rows on top.
 * cleanUp removes these along with whatever the flows wrote, matching generated rows by the keys
 * they reference or by id prefix.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F004BOCustomPackageServiceIT extends GatewayTestBase {

    @BeforeEach
    void insertCorporatePackage() {
        // cleanUp runs first so that rows left by an earlier run do not clash with the fixed ids
        // inserted here.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name) VALUES ('F004PKG', 'F004 Gold')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F004TN', 'F004 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F004CH', 'F004 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F004CT1', 'F004CH', 'F004TN')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F004PCT', 'F004PKG', 'F004CT1')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('F004CORP', 'F004 Corp')");
        // This row ties the corporate to the channel-tenant and, through F004PCT, to package
        // F004PKG, the package the corporate tests expect back.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt)"
                + " VALUES ('F004CCT', 'F004CORP', 'F004CT1', 'F004PCT')");
    }

    @AfterEach
    void cleanUp() {
        // Flows write charge, limit, menu and hour rows whose ids this code does not choose. These
        // deletes therefore match them by the fixed keys they reference: the charge type prefix
        // F004CG, the matrix F004SMC and the package tenant F004CPT.
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_charge_v_1_0 WHERE fk_cg_ty_sv_mnu_ch_t LIKE 'F004CG%'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_limit_v_1_0 WHERE fk_srvc_mnu_curr_mtr = 'F004SMC'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_menu_v_1_0 WHERE fk_bo_cstm_pckg_tnt = 'F004CPT'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_pckg_srvc_hour_v_1_0 WHERE fk_bo_cstm_pckg_tnt = 'F004CPT'");
        jdbc.update("DELETE FROM tbl_base_srvc_mnu_ch_tenant_v_1_0 WHERE id = 'F004SMT'");
        jdbc.update("DELETE FROM tbl_base_service_v_1_0 WHERE code = 'F004SV'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id LIKE 'F004MPC%'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_v_1_0 WHERE code LIKE 'F004MP%'");
        // Custom package tenants and custom packages are matched by tenant and by corporate, which
        // also removes the rows the add and update flows create.
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_tnt_v_1_0 WHERE fk_tenant = 'F004TN'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_v_1_0 WHERE fk_corp = 'F004CORP'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F004CT1'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F004CH'");
        // F004LDN is the time zone tenant that only the service hour test adds.
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code IN ('F004TN', 'F004LDN')");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'f004.london'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F004CCT'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F004CORP'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F004PCT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code = 'F004PKG'");
    }

    @Test
    void corporatePackageOfTheChannelIsShownAsCodeAndName() {
        // channelTenantMap lists the channel-tenant ids of each channel. The seeded chain links
        // F004CT1 to F004PKG, and the display joins code and name as code - name.
        Map<String, Object> out = runFlow("f004_getCorporatePackageByChannel", body("corporateId", "F004CORP", "channelCode", "F004CH",
                "channelTenantMap", Map.of("F004CH", List.of("F004CT1"))));
        assertEquals("F004PKG", out.get("packageCode"), String.valueOf(out.get("message")));
        assertEquals("F004PKG - F004 Gold", out.get("packageDisplay"));
    }

    @Test
    void currencyDroplistTakesTheChannelTenantsOfChannelAndTenant() {
        // Only the entry that matches both channelCode and tenantCode passes, so F004CT2 of tenant
        // OTHER is dropped and the list holds just F004CT1.
        Map<String, Object> out = runFlow("f004_getChannelTenantIdForCurrencyDropList", body("channelCode", "F004CH", "tenantCode", "F004TN",
                "channelTenantList", List.of(Map.of("channelCode", "F004CH", "tenantCode", "F004TN", "channelTenantId", "F004CT1"),
                        Map.of("channelCode", "F004CH", "tenantCode", "OTHER", "channelTenantId", "F004CT2"))));
        assertEquals(List.of("F004CT1"), out.get("channelTenantIdList"));
    }

    @Test
    void addWFMarksTheCorporateSpecialAndSavesThePackageForEachTenant() {
        // Each packageLimitList entry names a tenant and holds its limits under limitList.data,
        // and currency.value must be stored as fk_curr_ch_tenant.
        Map<String, Object> out = runFlow("f004_executeWFAdd", body("parentJSON", Map.of("createdBy", "f004checker"),
                "detailJSON", Map.of("corporateId", "F004CORP", "channelCode", "F004CH", "packageCode", "F004PKG",
                        "tenantIdList", List.of("F004TN"), "channelTenantIdList", List.of("F004CT1"), "packageList", List.of(),
                        "packageLimitList", List.of(Map.of("tenantCode", "F004TN", "limitList", Map.of("data", List.of(Map.of("srvcMenuCurrMtrx", "F004SMC",
                                "currency", Map.of("value", "F004CUR1"), "maxTrxAmountDay", 500, "maxTrxDay", 3))))),
                        "serviceHourList", List.of(), "chargePackageList", List.of())));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The join checks that the limit hangs off a custom package tenant row the flow created
        // for F004TN, not off a fixed id.
        assertEquals("F004TN", jdbc.queryForObject("SELECT t.fk_tenant FROM tbl_base_bo_custom_package_limit_v_1_0 l JOIN tbl_base_bo_custom_package_tnt_v_1_0 t"
                + " ON t.id = l.fk_bo_cstm_pckg_tnt WHERE l.fk_srvc_mnu_curr_mtr = 'F004SMC' AND l.fk_curr_ch_tenant = 'F004CUR1'", String.class));
        // Adding a custom package must set is_special to true on the corporate's channel-tenant
        // row F004CCT.
        assertEquals(true, jdbc.queryForObject("SELECT is_special FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F004CCT'", Boolean.class));
        assertEquals("f004checker", jdbc.queryForObject("SELECT p.created_by FROM tbl_base_bo_custom_package_v_1_0 p JOIN tbl_base_bo_custom_package_tnt_v_1_0 t"
                + " ON t.fk_bo_custom_package = p.id WHERE p.fk_corp = 'F004CORP' AND t.fk_tenant = 'F004TN'", String.class));
    }

    @Test
    void deleteWFRemovesTheCustomPackageAndClearsTheSpecialFlag() {
        // The package row and the raised flag are set by hand so that both the flow's delete and
        // its clearing of is_special can be seen.
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        jdbc.update("UPDATE tbl_base_pcc_corp_channel_tenant_v_1_0 SET is_special = true WHERE id = 'F004CCT'");
        Map<String, Object> out = runFlow("f004_executeWFDeleteCustomPackage", body("parentJSON", Map.of("createdBy", "f004checker"),
                "detailJSON", Map.of("customPackageId", "F004CP", "corporateId", "F004CORP", "channelCode", "F004CH")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_custom_package_v_1_0 WHERE id = 'F004CP'", Integer.class));
        assertEquals(false, jdbc.queryForObject("SELECT is_special FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F004CCT'", Boolean.class));
    }

    @Test
    void updateWFSavesTheTenantsOfTheCustomPackageAnew() {
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        // F004CPT is the old tenant row. The flow must delete it and write a new row for the same
        // tenant under another id, which the two queries below check.
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_tenant, fk_bo_custom_package) VALUES ('F004CPT', 'F004TN', 'F004CP')");
        Map<String, Object> out = runFlow("f004_executeWFUpdateCustomPackage", body("parentJSON", Map.of("createdBy", "f004checker"),
                "detailJSON", Map.of("customPackageId", "F004CP", "corporateId", "F004CORP", "channelCode", "F004CH", "packageCode", "F004PKG",
                        "tenantIdList", List.of("F004TN"), "channelTenantIdList", List.of("F004CT1"), "packageList", List.of(),
                        "packageLimitList", List.of(), "serviceHourList", List.of(), "chargePackageList", List.of())));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F004TN"), jdbc.queryForList("SELECT fk_tenant FROM tbl_base_bo_custom_package_tnt_v_1_0"
                + " WHERE fk_bo_custom_package = 'F004CP' AND id <> 'F004CPT'", String.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_custom_package_tnt_v_1_0 WHERE id = 'F004CPT'", Integer.class));
    }

    @Test
    void searchAndDetailShowTheCustomPackageWithCorporateAndPackage() {
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        // The same channel appears twice in channelTenantList, and the first data row must still
        // show corporate and package as code - name.
        Map<String, Object> out = runFlow("f004_searchCustomPackage", body("pageSize", 10, "currentPage", 0,
                "channelTenantList", List.of(Map.of("channelCode", "F004CH"), Map.of("channelCode", "F004CH"))));
        Map row = (Map) ((List) ((Map) out.get("packageList")).get("data")).get(0);
        assertEquals("F004CORP - F004 Corp", row.get("corporateName"), String.valueOf(out.get("message")));
        assertEquals("F004PKG - F004 Gold", row.get("packageName"));
        // The detail flow reuses the out variable and must name the channel and the corporate from
        // the seeded rows.
        out = runFlow("f004_getCustomPackageDetailData", body("channelCode", "F004CH", "corporateId", "F004CORP",
                "channelTenantMap", Map.of("F004CH", List.of("F004CT1"))));
        assertEquals("F004 Channel", out.get("channelName"), String.valueOf(out.get("message")));
        assertEquals("F004CORP - F004 Corp", out.get("corporateDisplay"));
    }

    @Test
    void searchAnswersWithThePageAskedFor() {
        Map<String, Object> out = runFlow("f004_searchCustomPackage", body("pageSize", 10, "currentPage", 2, "channelTenantList", List.of(Map.of("channelCode", "F004CH"))));
        // Page 2 lies past the data, yet page in the answer must still read 2.
        assertEquals(2, ((Map) out.get("packageList")).get("page"), String.valueOf(out.get("message")));
    }

    @Test
    void saveChargeForOtherTenantSavesEachChargeTypeForTheTenantsNotAddedYet() {
        // pckgTntIdMap maps a tenant to its custom package tenant id. F004OLD is in
        // addedTenantList, so its charge F004CG9 is skipped, while the F004TN charges of all three
        // kinds are saved against F004CPT.
        Map<String, Object> out = runFlow("f004_saveChargeForOtherTenant", body("pckgTntIdMap", Map.of("F004TN", "F004CPT"), "addedTenantList", List.of("F004OLD"),
                "chargeFinList", List.of(charge("F004TN", "F004CG1")), "chargeNonFinList", List.of(charge("F004TN", "F004CG2"), charge("F004OLD", "F004CG9")),
                "chargeScheduleList", List.of(charge("F004TN", "F004CG3"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // ORDER BY 1 sorts on the joined text, so the rows compare in a fixed order: F004CG1,
        // F004CG2, then F004CG3.
        assertEquals(List.of("F004CG1 F004CPT", "F004CG2 F004CPT", "F004CG3 F004CPT"), jdbc.queryForList("SELECT fk_cg_ty_sv_mnu_ch_t || ' ' || fk_bo_cstm_pckg_tnt"
                + " FROM tbl_base_bo_custom_package_charge_v_1_0 WHERE fk_cg_ty_sv_mnu_ch_t LIKE 'F004CG%' ORDER BY 1", String.class));
    }

    /**
     * Builds one tenant entry in the shape the charge lists use: the tenant code, plus a
     * chargeList whose data holds a single chargeTypeId.
     */
    private static Map<String, Object> charge(String tenantCode, String chargeTypeId) {
        return Map.of("tenantCode", tenantCode, "chargeList", Map.of("data", List.of(Map.of("chargeTypeId", chargeTypeId))));
    }

    @Test
    void updatePendingTaskDetailKeepsOnlyTheSubmittedValuesInNewValue() {
        // For an Update action, newValue must keep only actionTypeName and tenantIdList, leaving
        // out corporateId, customer, packageList and the oldValue map. customer is copied to data,
        // and oldValue passes through as given.
        Map<String, Object> out = runFlow("f004_getDetailPendingTask", body("data", Map.of(), "actionUpdateName", "Update", "detailJSON", Map.of("actionTypeName", "Update", "corporateId", "F004CORP",
                "customer", "F004CORP - F004 Corp", "packageList", List.of(), "oldValue", Map.of("tenantIdList", List.of()),
                "tenantIdList", List.of("F004TN"))));
        Map data = (Map) out.get("data");
        assertEquals("F004CORP - F004 Corp", data.get("customer"), String.valueOf(out.get("message")));
        assertEquals(Map.of("actionTypeName", "Update", "tenantIdList", List.of("F004TN")), data.get("newValue"));
        assertEquals(Map.of("tenantIdList", List.of()), data.get("oldValue"));
    }

    @Test
    void downloadListsTheCustomPackagesOfTheCorporateUnderTheHeaders() {
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        // corporateId carries a % wildcard. Each header string is returned as a value in every
        // row, and the channel shows as code - name.
        Map<String, Object> out = runFlow("f004_downloadListingCustomPackage", body("channelCode", "F004CH", "corporateId", "F004%",
                "channelHeader", "Channel", "customerHeader", "Customer", "packageHeader", "Package"));
        List<Map> rows = (List<Map>) out.get("packageListQuery");
        assertEquals(1, rows.size(), String.valueOf(out.get("message")));
        assertEquals("Customer", rows.get(0).get("customerHeader"));
        assertEquals("F004CH - F004 Channel", rows.get(0).get("channelName"));
    }

    @Test
    void menuDetailShowsTheCustomMenusOfEachTenantUnderTheirParent() {
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_tenant, fk_bo_custom_package) VALUES ('F004CPT', 'F004TN', 'F004CP')");
        // F004MPP has no parent and F004MP sits under it, so the detail pairs the child with its
        // parent's name.
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name, parent_menu_code, idx) VALUES ('F004MPP', 'F004 Parent', null, '1'),"
                + " ('F004MP', 'F004 Menu', 'F004MPP', '2')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F004MPC1', 'F004MPP'), ('F004MPC2', 'F004MP')");
        // Both menus are checked for custom package tenant F004CPT, and the expected row carries
        // the parent's channel-tenant menu id, F004MPC1.
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_menu_v_1_0 (id, fk_bo_cstm_pckg_tnt, fk_mnu_pckg_chn_tnt, is_checked) VALUES"
                + " ('F004CM1', 'F004CPT', 'F004MPC1', true), ('F004CM2', 'F004CPT', 'F004MPC2', true)");
        Map<String, Object> out = runFlow("f004_getDetailPackageMenu", body("corporateId", "F004CORP", "channelCode", "F004CH", "tenantIdList", List.of("F004TN")));
        // menusList holds one entry per tenant, and that tenant's menus sit under menuList.data.
        Map tenant = (Map) ((List) out.get("menusList")).get(0);
        assertEquals("F004 Tenant", tenant.get("tenantName"), String.valueOf(out.get("message")));
        Map menu = (Map) ((List) ((Map) tenant.get("menuList")).get("data")).get(0);
        assertEquals(List.of("F004 Parent", "F004 Menu", "F004MPC1"), List.of(menu.get("parentName"), menu.get("childName"), menu.get("parentMenuChnTntId")));
    }

    @Test
    void compareForLimitTakesTheConvertedLimitOfTheTenantAndKeepsTheOthers() {
        // The tenant with an entry in convertedPackageLimitMap gets that whole entry, so its
        // maxTrxDay reads 9, not 3. F004T2 has no entry and keeps 4, and the order of
        // packageLimitList is kept.
        Map<String, Object> out = runFlow("f004_compareDataForLimit", body("packageLimitList", List.of(Map.of("tenantCode", "F004TN", "maxTrxDay", "3"),
                Map.of("tenantCode", "F004T2", "maxTrxDay", "4")), "convertedPackageLimitMap", Map.of("F004TN", Map.of("tenantCode", "F004TN", "maxTrxDay", "9"))));
        List<Map> rows = (List<Map>) out.get("newPackageLimitList");
        assertEquals(Map.of("tenantCode", "F004TN", "maxTrxDay", "9"), rows.get(0), String.valueOf(out.get("message")));
        assertEquals(List.of("F004T2", "4"), List.of(rows.get(1).get("tenantCode"), rows.get(1).get("maxTrxDay")));
    }

    @Test
    void serviceHourDetailShowsTheCustomHoursPerTenantInTheUsersZone() {
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp, fk_channel) VALUES ('F004CP', 'F004CORP', 'F004CH')");
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_tenant, fk_bo_custom_package) VALUES ('F004CPT', 'F004TN', 'F004CP')");
        // The menu, channel-tenant menu, service and service-menu rows form the chain from the
        // hour row to the service name F004 Transfer.
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('F004MP', 'F004 Menu')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package) VALUES ('F004MPC2', 'F004MP')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('F004SV', 'F004 Transfer')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F004SMT', 'F004SV', 'F004MPC2')");
        jdbc.update("INSERT INTO tbl_base_bo_custom_pckg_srvc_hour_v_1_0 (id, fk_bo_cstm_pckg_tnt, fk_srvc_mnu_ch_tnt, start_time, end_time, support_holiday)"
                + " VALUES ('F004SH', 'F004CPT', 'F004SMT', TIMESTAMP '2026-01-02 08:00:00', TIMESTAMP '2026-01-02 17:30:00', true)");
        // a BO user whose main tenant holds the time zone the stand-in answers for it
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, local_timezone) VALUES ('F004LDN', 'Europe/London')");
        // The user's main tenant, F004LDN, carries the time zone, so userId decides the zone in
        // which the stored times are shown.
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id, fk_user_main_tenant) VALUES ('f004.london', 'F004LDN')");
        Map<String, Object> out = runFlow("f004_getDetailPackageServiceHour", body("corporateId", "F004CORP", "channelCode", "F004CH", "tenantIdList", List.of("F004TN"),
                "hourFormat", "HH:mm", "userId", "f004.london"));
        // serviceHourList holds one entry per tenant, and each entry has its own
        // serviceHourList.data.
        Map tenant = (Map) ((List) out.get("serviceHourList")).get(0);
        assertEquals("F004 Tenant", tenant.get("tenantName"), String.valueOf(out.get("message")));
        Map hour = (Map) ((List) ((Map) tenant.get("serviceHourList")).get("data")).get(0);
        // With hourFormat HH:mm, the stored clock times must appear as 08:00 and 17:30, matching
        // what was inserted.
        assertEquals(List.of("08:00", "17:30", "F004 Transfer"), List.of(hour.get("startTimeConvert"), hour.get("endTimeConvert"), hour.get("serviceName")));
    }

    @Test
    void saveLimitForOtherTenantSavesOnlyTheTenantsNotAddedYet() {
        // F004OLD is in addedTenantList, so its limit with F004CUR3 is skipped and only the F004TN
        // limit is saved, against F004CPT.
        Map<String, Object> out = runFlow("f004_saveLimitForOtherTenant", body("pckgTntIdMap", Map.of("F004TN", "F004CPT"), "addedTenantList", List.of("F004OLD"),
                "packageLimitList", List.of(Map.of("tenantCode", "F004TN", "limitList", Map.of("data", List.of(Map.of("srvcMenuCurrMtrx", "F004SMC",
                        "currency", Map.of("value", "F004CUR2"), "maxTrxDay", 3)))), Map.of("tenantCode", "F004OLD", "limitList", Map.of("data",
                        List.of(Map.of("srvcMenuCurrMtrx", "F004SMC", "currency", Map.of("value", "F004CUR3"))))))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // queryForList gives one column map per row, so the result must hold exactly one row with
        // these three columns, and any second saved limit fails the check.
        assertEquals(List.of(Map.of("fk_bo_cstm_pckg_tnt", "F004CPT", "fk_curr_ch_tenant", "F004CUR2", "max_trx_per_day", 3)), jdbc.queryForList("SELECT fk_bo_cstm_pckg_tnt,"
                + " fk_curr_ch_tenant, max_trx_per_day FROM tbl_base_bo_custom_package_limit_v_1_0 WHERE fk_srvc_mnu_curr_mtr = 'F004SMC'"));
    }
}
