/*
 * Integration tests for the f042 back-office service package flows: search, reading a package's
 * menus, the still-in-use check, add, edit, delete, and spreading edits to other packages and to
 * corporate custom packages. Each test starts with channel F042C, channel tenant F042CT, and three
 * packages linked to F042CT: F042P1 gold, F042P2 silver and F042P3, which is flagged deleted.
 * Helper builders produce the menu, service, limit, service-hour and charge lists that a package
 * form sends, and savedLists reads the same five kinds back from the database. Several tests also
 * check that a flow failing partway leaves the database as it was.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F042BoservicepackageserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clearing first means rows left by a run that stopped early cannot collide with the setup
        // keys.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F042C', 'F042 channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F042CT', 'F042C', 'F042T')");
        // F042P3 has is_delete true, so the searches are expected to skip it even though it is
        // linked to F042CT.
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name, is_default, is_delete) VALUES ('F042P1', 'F042 gold', false, false), ('F042P2', 'F042 silver', false, false), ('F042P3', 'F042 old', false, true)");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F042X1', 'F042P1', 'F042CT'), ('F042X2', 'F042P2', 'F042CT'), ('F042X3', 'F042P3', 'F042CT')");
    }

    @AfterEach
    void cleanUp() {
        // Dependent rows go before the rows they point to: corporate links, then user-group
        // limits, links and groups, then custom package menus, tenants and packages, then package
        // menus, then the reference data.
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp = 'F042CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_channel_tenant_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_menu_v_1_0 WHERE fk_bo_cstm_pckg_tnt LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_tnt_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_custom_package_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_package_menu_v_1_0 WHERE id LIKE 'F042%'");
        // Link tables to services, charge types and currencies are removed before the base tables
        // they reference, which follow in the next loop.
        for (String table : List.of("srvc_mnu_ch_tenant", "charge_type_srvc_mnu_ch_tenant", "currency_channel_tenant")) {
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE id LIKE 'F042%'");
        }
        for (String table : List.of("service", "charge_type", "currency")) {
            jdbc.update("DELETE FROM tbl_base_" + table + "_v_1_0 WHERE code LIKE 'F042%'");
        }
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_fo_menu_package_v_1_0 WHERE code LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F042T'");
        // The add and edit flows choose their own ids for child rows, so these rows are found
        // through LINK, by their package channel tenant belonging to any package whose code starts
        // with F042.
        for (String table : List.of("menu", "srvc_mnu_ch_tnt", "limit", "service_hour", "charge")) {
            jdbc.update("DELETE FROM tbl_base_bo_package_" + table + "_v_1_0 WHERE " + LINK, "F042%");
        }
        // Channel-tenant rows created by the add flow need not have an F042 id, so they are also
        // matched by their package code.
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id LIKE 'F042%' OR fk_bo_package LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F042CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F042C'");
    }

    @Test
    void searchPagesTheLivePackagesOfTheChannelTenants() {
        // code 'F042' matches all three packages, and pageSize 1 at currentPage 1 asks for a
        // single row.
        Map<String, Object> out = runFlow("f042_search", body("code", "F042", "name", "", "currentPage", 1, "pageSize", 1, "channelTenantIdList", List.of("F042CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // In this flow totalRecord sits at the top level of the output, not inside packageMap. A
        // total of 2 shows that the deleted F042P3 is left out.
        assertEquals(2, out.get("totalRecord"));
        List data = (List) ((Map) out.get("packageMap")).get("data");
        assertEquals(1, data.size());
    }

    @Test
    void searchMatchesTheNameInAnyCaseInTheListAndTheTotal() {
        // 'SILVER' in upper case has to match 'F042 silver' both in the listed rows and in the
        // total.
        Map<String, Object> out = runFlow("f042_search", body("code", "", "name", "SILVER", "currentPage", 0, "pageSize", 10, "channelTenantIdList", List.of("F042CT")));
        assertEquals(1, out.get("totalRecord"), String.valueOf(out));
        assertEquals(List.of("F042 silver"), ((List<Map>) ((Map) out.get("packageMap")).get("data")).stream().map(m -> m.get("name")).toList());
    }

    @Test
    void databaseDataHoldsTheMenusOfThePackage() {
        // The tenant row supplies tenantName, and the menu chain runs from the fo menu F042M,
        // through its channel-tenant row F042MC, to the package menu F042PM on F042P1's link
        // F042X1.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F042T', 'F042 tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name, parent_menu_code, idx) VALUES ('F042M', 'F042 menu', 'F042ROOT', '1')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F042MC', 'F042M', 'F042CT')");
        jdbc.update("INSERT INTO tbl_base_bo_package_menu_v_1_0 (id, is_checked, fk_bo_pckg_chn_tnt, fk_mnu_pckg_chn_tnt) VALUES ('F042PM', true, 'F042X1', 'F042MC')");
        Map<String, Object> out = runFlow("f042_databaseData", body("code", "F042P1", "channelTenantIdList", List.of("F042CT")));
        // Each menu row joins the channel tenant, the tenant name, the checked flag and the menu's
        // code, parent and name.
        assertEquals(List.of(Map.of("channelTenantId", "F042CT", "tenantCode", "F042T", "tenantName", "F042 tenant", "isChecked", true,
                "menuChnTntId", "F042MC", "menuCode", "F042M", "parentMenuCode", "F042ROOT", "menuName", "F042 menu")), out.get("menuList"), String.valueOf(out));
    }

    @Test
    void packageOfACorporateIsStillInUse() {
        // F042P1 has no corporate yet, so the check passes.
        assertEquals("Y", runFlow("f042_stillInUse", body("packageCode", "F042P1")).get("isSuccess"));
        // Linking a corporate to F042P1's channel-tenant row F042X1 is enough to make the package
        // count as in use.
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_package_chnnl_tnt) VALUES ('F042CORP', 'F042X1')");
        assertEquals("lang.package.still.used", runFlow("f042_stillInUse", body("packageCode", "F042P1")).get("message"));
    }

    @Test
    void approvedDeleteFlagsThePackageAndDropsItsChannelTenants() {
        // The delete runs as F042MAKER taken from parentJSON.createdBy.
        assertEquals("Y", runFlow("f042_delete", body("parentJSON", Map.of("createdBy", "F042MAKER"), "detailJSON", Map.of("packageCode", "F042P1"))).get("isSuccess"));
        // The package row is kept and flagged rather than removed. In PostgreSQL, || turns the
        // boolean into 'true'.
        assertEquals("F042MAKER/true", jdbc.queryForObject("SELECT updated_by || '/' || is_delete FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P1'", String.class));
        // Only F042P1's link F042X1 is dropped, while the other packages keep theirs.
        assertEquals(List.of("F042X2", "F042X3"), jdbc.queryForList("SELECT id FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id LIKE 'F042%' ORDER BY id", String.class));
    }

    @Test
    void userGroupLimitsOfTheDeletedLimitAreDeletedInEveryBatch() {
        // generate_series makes 1001 rows, F042UL1 to F042UL1001, all on limit F042LM, so the
        // deletion has to reach every one of them and not just part of the id list.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_srvc_mnu_ccy_mtrx) SELECT 'F042UL' || n, 'F042LM' FROM generate_series(1, 1001) n");
        // One row on a different limit, which has to survive.
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_srvc_mnu_ccy_mtrx) VALUES ('F042UN', 'F042LN')");
        // The id list sent holds all 1002 ids, and the limit to delete decides which of them
        // actually go.
        Map<String, Object> out = runFlow("f042_deleteUserGroupLimit", body("userGroupLimitIdList", jdbc.queryForList("SELECT id FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id LIKE 'F042%'", String.class),
                "limitDeleteList", List.of(Map.of("srvcMenuCurrMtrx", "F042LM"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F042UN"), jdbc.queryForList("SELECT id FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id LIKE 'F042%'", String.class));
    }

    @Test
    void deleteFromAnOtherPackageDropsTheServiceOfThatPackageOnly() {
        // The same service F042S1 sits in both F042P1 (through F042X1) and F042P2 (through
        // F042X2).
        jdbc.update("INSERT INTO tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_srvc_mnu_chn_tnt) VALUES ('F042PS1', 'F042X1', 'F042S1'), ('F042PS2', 'F042X2', 'F042S1')");
        Map<String, Object> out = runFlow("f042_deleteFromOtherPackage", body("deleteServiceList", List.of(Map.of("channelTenantId", "F042CT", "serviceMenuId", "F042S1")),
                "pckgChnTntIdMap", Map.of("F042CT", "F042X1")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(List.of("F042PS2"), jdbc.queryForList("SELECT id FROM tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 WHERE " + LINK, String.class, "F042%"));
    }

    /**
     * Matches rows whose fk_bo_pckg_chn_tnt belongs to a package whose code is LIKE the single
     * bound parameter. Callers pass either a pattern such as 'F042%' or an exact package code.
     */
    private static final String LINK = "fk_bo_pckg_chn_tnt IN (SELECT id FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package LIKE ?)";

    /** The menu, service, limit, service-hour and charge lists of a package form for the channel tenant F042CT. */
    private static Map<String, Object> packageLists(Map<String, Object> detail) {
        // The copy goes into a HashMap because Map.of maps are immutable and the puts below would
        // throw UnsupportedOperationException.
        Map<String, Object> lists = new java.util.HashMap<>(detail);
        // The checked menu F042MC under parent F042MP and the checked service F042S1 are both
        // given for F042CT.
        lists.put("packageList", List.of(Map.of("channelTenantId", "F042CT",
                "menusListFilter", List.of(Map.of("parentMenuChnTntId", "F042MP", "menuChnTntId", "F042MC", "isChecked", true)),
                "serviceListFilter", List.of(Map.of("serviceMenuId", "F042S1", "isChecked", true)))));
        // A limit on F042LM in currency F042CUR: per transaction from 10 to 100, with at most 500
        // per day and 5 transactions per day. Both unlimited flags are off.
        lists.put("packageLimitList", List.of(Map.of("channelTenantId", "F042CT", "limitList", Map.of("data", List.of(Map.of("srvcMenuCurrMtrx", "F042LM",
                "currency", Map.of("value", "F042CUR"), "minAmountTrx", 10, "maxAmountTrx", 100, "maxTrxAmountDay", 500, "maxTrxDay", 5,
                "unlimitedMaxAmountFlag", false, "unlimitedMaxAmountDayFlag", false))))));
        // Service hours for F042S1 run from 08:00 to 17:00, holidays included.
        lists.put("serviceHourList", List.of(Map.of("channelTenantId", "F042CT", "serviceHourList", Map.of("data", List.of(Map.of("serviceMenuId", "F042S1",
                "startTimeConvert", "08:00", "endTimeConvert", "17:00", "supportHoliday", true))))));
        // A fixed charge of 2.5 in F042CUR on charge type F042CG, sent as a financial charge.
        lists.put("chargePackageList", List.of(Map.of("channelTenantId", "F042CT", "chargeFinList", Map.of("data", List.of(Map.of("chargeTypeId", "F042CG",
                "chargeMethod", "FIXED", "chargeInstruction", "DEBIT", "billingInstruction", "MONTHLY", "valueFixed", 2.5, "isRounding", false,
                "currency", Map.of("value", "F042CUR")))))));
        return lists;
    }

    /** The rows saved from packageLists for a package. */
    private List<Object> savedLists(String packageCode) {
        // Returns five lists in the order of SAVED_LISTS: menus, services, limits, service hours
        // and charges, each filtered through LINK by the package code. concat_ws joins the columns
        // with '/', so one string per row can be compared with the expected text.
        return List.of(
                jdbc.queryForList("SELECT fk_mnu_pckg_chn_tnt || '/' || is_checked FROM tbl_base_bo_package_menu_v_1_0 WHERE " + LINK + " ORDER BY 1", String.class, packageCode),
                jdbc.queryForList("SELECT fk_srvc_mnu_chn_tnt FROM tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 WHERE " + LINK, String.class, packageCode),
                jdbc.queryForList("SELECT concat_ws('/', fk_srvc_mnu_curr_mtr, fk_curr_ch_tenant, min_amount_trx, max_amount_trx, max_trx_amount_day, max_trx_per_day)"
                        + " FROM tbl_base_bo_package_limit_v_1_0 WHERE " + LINK, String.class, packageCode),
                jdbc.queryForList("SELECT concat_ws('/', fk_srvc_mnu_ch_tnt, to_char(start_time, 'HH24:MI'), to_char(end_time, 'HH24:MI'), support_holiday::text)"
                        + " FROM tbl_base_bo_package_service_hour_v_1_0 WHERE " + LINK, String.class, packageCode),
                jdbc.queryForList("SELECT concat_ws('/', fk_cg_ty_sv_mnu_ch_t, charge_method, charge_instruction, billing_instruction, value_fixed, fk_curr_ch_tenant)"
                        + " FROM tbl_base_bo_package_charge_v_1_0 WHERE " + LINK, String.class, packageCode));
    }

    /**
     * The menu list has two rows, ordered by text, because the parent F042MP is saved as checked
     * next to F042MC. The limit row reads 10/100/500/5 from the numbers in packageLists, and the
     * hours are formatted as HH24:MI to match 08:00 and 17:00.
     */
    private static final List<Object> SAVED_LISTS = List.of(List.of("F042MC/true", "F042MP/true"), List.of("F042S1"), List.of("F042LM/F042CUR/10/100/500/5"),
            List.of("F042S1/08:00/17:00/true"), List.of("F042CG/FIXED/DEBIT/MONTHLY/2.5/F042CUR"));

    @Test
    void approvedAddSavesThePackageForItsChannelTenants() {
        // hourFormat HH:mm tells the flow how to read the 08:00 and 17:00 strings.
        Map<String, Object> out = runFlow("f042_add", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", packageLists(Map.of("packageCode", "F042P4", "packageName", "F042 new", "defaultPackage", "false", "channelTenantIdList", List.of("F042CT")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The new package is stored with its name and is_delete false.
        assertEquals("F042 new/false", jdbc.queryForObject("SELECT name || '/' || is_delete FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P4'", String.class));
        assertEquals(List.of("F042CT"), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P4'", String.class));
        assertEquals(SAVED_LISTS, savedLists("F042P4"));
    }

    @Test
    void compareTakesTheCustomMenuOfATenantAndKeepsTheOthers() {
        // convertedMenusMap holds the custom menu keyed by tenant code.
        Map<String, Object> out = runFlow("f042_compareMenu", body("convertedMenusMap", Map.of("T1", Map.of("tenantCode", "T1", "menu", "custom")),
                "menusList", List.of(Map.of("tenantCode", "T1", "menu", "original"), Map.of("tenantCode", "T2", "menu", "original"))));
        // T1's entry is replaced by its custom menu, while T2 keeps its original, and the input
        // order is kept.
        assertEquals(List.of("custom", "original"), ((List<Map>) out.get("newMenusList")).stream().map(m -> m.get("menu")).toList(), String.valueOf(out));
    }

    @Test
    void compareLimitTakesTheCustomLimitOfATenantOverItsDefault() {
        Map<String, Object> custom = Map.of("tenantCode", "T1", "limitList", Map.of("data", List.of(Map.of("srvcMenuCurrMtrx", "A", "limit", "custom"))));
        Map<String, Object> out = runFlow("f042_compareLimit", body("convertedPackageLimitMap", Map.of("T1", custom), "packageLimitList", List.of(
                Map.of("tenantCode", "T1", "limitList", Map.of("data", List.of(Map.of("srvcMenuCurrMtrx", "A", "limit", "default"), Map.of("srvcMenuCurrMtrx", "B", "limit", "default")))),
                Map.of("tenantCode", "T2", "limitList", Map.of()))));
        List<Map> rows = (List<Map>) out.get("newPackageLimitList");
        assertEquals(List.of("T1", "T2"), rows.stream().map(m -> m.get("tenantCode")).toList(), String.valueOf(out));
        // Within T1, the custom A replaces the default A while B keeps its default, so the merge
        // works per srvcMenuCurrMtrx and not per tenant.
        assertEquals(List.of("custom", "default"), ((List<Map>) ((Map) rows.get(0).get("limitList")).get("data")).stream().map(m -> m.get("limit")).toList());
    }

    @Test
    void approvedEditRenamesThePackageAndKeepsItsChannelTenants() {
        Map<String, Object> out = runFlow("f042_edit", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", packageLists(Map.of("packageCode", "F042P1", "packageName", "F042 platinum", "applyToOtherPackage", "false", "applyToCustomPackage", "updateCurrentPackage",
                        "channelTenantIdList", List.of("F042CT")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F042 platinum", jdbc.queryForObject("SELECT name FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P1'", String.class));
        // The edit renames the package without moving it off F042CT.
        assertEquals(List.of("F042CT"), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P1'", String.class));
        // After the edit the five saved lists match what packageLists sent, just as for a new
        // package.
        assertEquals(SAVED_LISTS, savedLists("F042P1"));
    }

    @Test
    void compareServiceHourTakesTheCustomHoursOfATenantOverItsDefault() {
        Map<String, Object> custom = Map.of("tenantCode", "T1", "serviceHourList", Map.of("data", List.of(Map.of("serviceMenuId", "S1", "hour", "custom"))));
        // T2 comes with an empty serviceHourList map and has to pass through unchanged.
        Map<String, Object> out = runFlow("f042_compareServiceHour", body("convertedServiceHourMap", Map.of("T1", custom), "serviceHourList", List.of(
                Map.of("tenantCode", "T1", "serviceHourList", Map.of("data", List.of(Map.of("serviceMenuId", "S1", "hour", "default"), Map.of("serviceMenuId", "S2", "hour", "default")))),
                Map.of("tenantCode", "T2", "serviceHourList", Map.of()))));
        List<Map> rows = (List<Map>) out.get("newServiceHourList");
        assertEquals(List.of("T1", "T2"), rows.stream().map(m -> m.get("tenantCode")).toList(), String.valueOf(out));
        // As with limits, the custom hour replaces S1's default while S2 keeps its default.
        assertEquals(List.of("custom", "default"), ((List<Map>) ((Map) rows.get(0).get("serviceHourList")).get("data")).stream().map(m -> m.get("hour")).toList());
    }

    private static List<?> mergedCharges(Map<String, Object> out, String key) {
        // Takes the first tenant row under key and returns the charge value of each entry in its
        // chargeList data, in order.
        Map<?, ?> row = (Map<?, ?>) ((List<?>) out.get(key)).get(0);
        return ((List<Map<?, ?>>) ((Map<?, ?>) row.get("chargeList")).get("data")).stream().map(m -> m.get("charge")).toList();
    }

    @Test
    void compareChargeTakesTheCustomChargesOfATenantInEachKind() {
        Map<String, Object> custom = Map.of("tenantCode", "T1", "chargeList", Map.of("data", List.of(Map.of("chargeTypeId", "C1", "charge", "custom"))));
        List<Map<String, Object>> rows = List.of(Map.of("tenantCode", "T1", "chargeList", Map.of("data", List.of(Map.of("chargeTypeId", "C1", "charge", "default"), Map.of("chargeTypeId", "C2", "charge", "default")))));
        // The same custom map and default rows are sent for all three charge kinds (fin, non-fin
        // and schedule), so any kind that is not merged shows up as a wrong list.
        Map<String, Object> out = runFlow("f042_compareCharge", body("convertedChargeFinMap", Map.of("T1", custom), "convertedChargeNonFinMap", Map.of("T1", custom), "convertedChargeScheduleMap", Map.of("T1", custom),
                "chargeFinList", rows, "chargeNonFinList", rows, "chargeScheduleList", rows));
        assertEquals(List.of(List.of("custom", "default"), List.of("custom", "default"), List.of("custom", "default")),
                List.of(mergedCharges(out, "newChargeFinList"), mergedCharges(out, "newChargeNonFinList"), mergedCharges(out, "newChargeScheduleList")), String.valueOf(out));
    }

    @Test
    void editAppliedToAnOtherPackageDropsTheRemovedChargeThereToo() {
        // Builds the full reference chain that a package charge points to: tenant, menu, menu on
        // F042CT, service, service on that menu, charge type, charge type on that service, and
        // currency on F042CT.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F042T', 'F042 tenant')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_v_1_0 (code, name) VALUES ('F042M', 'F042 menu')");
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F042MC', 'F042M', 'F042CT')");
        jdbc.update("INSERT INTO tbl_base_service_v_1_0 (code, name) VALUES ('F042SV', 'F042 service')");
        jdbc.update("INSERT INTO tbl_base_srvc_mnu_ch_tenant_v_1_0 (id, fk_service, fk_mnu_pckg_chn_tnt) VALUES ('F042SM', 'F042SV', 'F042MC')");
        jdbc.update("INSERT INTO tbl_base_charge_type_v_1_0 (code, name) VALUES ('F042CG', 'F042 fee')");
        jdbc.update("INSERT INTO tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 (id, fk_charge_type, fk_srvc_mnu_ch_tnt) VALUES ('F042CS', 'F042CG', 'F042SM')");
        jdbc.update("INSERT INTO tbl_base_currency_v_1_0 (code, name) VALUES ('F042CUR', 'F042 currency')");
        jdbc.update("INSERT INTO tbl_base_currency_channel_tenant_v_1_0 (id, fk_channel_tenant, fk_model) VALUES ('F042CC', 'F042CT', 'F042CUR')");
        // Both F042P1 and F042P2 hold the same charge F042CS.
        jdbc.update("INSERT INTO tbl_base_bo_package_charge_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_cg_ty_sv_mnu_ch_t, fk_curr_ch_tenant) VALUES ('F042PC1', 'F042X1', 'F042CS', 'F042CC'), ('F042PC2', 'F042X2', 'F042CS', 'F042CC')");
        // The edit sends no chargePackageList, so F042P1 ends with no charges, and
        // applyToOtherPackage with F042P2 selected carries that removal to F042P2.
        Map<String, Object> out = runFlow("f042_edit", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY", "detailJSON", Map.of("packageCode", "F042P1",
                "packageName", "F042 gold", "applyToOtherPackage", "true", "selectedPackage", Map.of("data", List.of(Map.of("value", "F042P2"))), "channelTenantIdList", List.of("F042CT"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The 'F042P%' pattern covers both packages, and neither may keep a charge row.
        assertEquals(List.of(), jdbc.queryForList("SELECT id FROM tbl_base_bo_package_charge_v_1_0 WHERE " + LINK, String.class, "F042P%"));
    }

    /** packageLists with a charge amount typed with a decimal comma, which the charge step cannot read. */
    private static Map<String, Object> commaChargeLists(Map<String, Object> detail) {
        // Only chargePackageList differs from packageLists: valueFixed is the string "2,5".
        Map<String, Object> lists = packageLists(detail);
        lists.put("chargePackageList", List.of(Map.of("channelTenantId", "F042CT", "chargeFinList", Map.of("data", List.of(Map.of("chargeTypeId", "F042CG", "valueFixed", "2,5"))))));
        return lists;
    }

    @Test
    void addFailingAtTheChargeStepLeavesNoPartOfThePackage() {
        // This calls the workflow flow directly, and it is expected to stop at the charge step
        // after writing the package.
        Map<String, Object> out = runFlow("f042_executeWFAddNewPackage", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", commaChargeLists(Map.of("packageCode", "F042P4", "packageName", "F042 new", "defaultPackage", "false", "channelTenantIdList", List.of("F042CT")))));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        // The UNION has to be empty: there may be neither a package row for F042P4 nor any of its
        // channel-tenant rows, so the steps before the charge step do not stay.
        assertEquals(List.of(), jdbc.queryForList("SELECT code FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P4' UNION SELECT id FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P4'", String.class));
    }

    @Test
    void editFailingAtTheChargeStepKeepsThePackageAsItWas() {
        // An existing charge on F042X1, which the edit would replace.
        jdbc.update("INSERT INTO tbl_base_bo_package_charge_v_1_0 (id, fk_bo_pckg_chn_tnt, fk_cg_ty_sv_mnu_ch_t) VALUES ('F042PC1', 'F042X1', 'F042CG')");
        Map<String, Object> out = runFlow("f042_executeWFEditPackage", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", commaChargeLists(Map.of("packageCode", "F042P1", "packageName", "F042 platinum", "applyToOtherPackage", "false", "applyToCustomPackage", "updateCurrentPackage",
                        "channelTenantIdList", List.of("F042CT")))));
        assertEquals("N", out.get("isSuccess"), String.valueOf(out));
        // The name is still 'F042 gold' although the rename comes before the failing charge step.
        assertEquals("F042 gold", jdbc.queryForObject("SELECT name FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P1'", String.class));
        // The old charge F042PC1 is still there, so charges removed before the failure come back
        // too.
        assertEquals(List.of("F042PC1"), jdbc.queryForList("SELECT id FROM tbl_base_bo_package_charge_v_1_0 WHERE " + LINK, String.class, "F042P%"));
    }

    @Test
    void applyToAnOtherPackageSkipsTheMenuItHoldsAlready() {
        // F042P2 already holds menu F042MC through F042X2.
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F042MC', 'F042M', 'F042CT')");
        jdbc.update("INSERT INTO tbl_base_bo_package_menu_v_1_0 (id, is_checked, fk_bo_pckg_chn_tnt, fk_mnu_pckg_chn_tnt) VALUES ('F042PM', true, 'F042X2', 'F042MC')");
        // The menu to add is the same F042MC, with parent F042MP.
        Map<String, Object> out = runFlow("f042_applyChangeToOtherPackage", body("selectedPackage", Map.of("data", List.of(Map.of("value", "F042P2"))), "channelTenantIdList", List.of("F042CT"),
                "addMenuList", List.of(Map.of("channelTenantId", "F042CT", "menuChnTntId", "F042MC", "parentMenuChnTntId", "F042MP"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // F042P2 is expected to end with a single F042MC row, with no second copy and no F042MP
        // row.
        assertEquals(List.of("F042MC"), jdbc.queryForList("SELECT fk_mnu_pckg_chn_tnt FROM tbl_base_bo_package_menu_v_1_0 WHERE " + LINK, String.class, "F042P2"));
    }

    /** The special corporate F042CORP under F042P1 and its custom package for the tenant F042T. */
    private void customPackage() {
        // Sets up corporate F042CORP, flagged special, on F042P1's link F042X1, its custom package
        // F042CP, and F042CP's tenant row F042CPT for F042T. Custom package menus and user groups
        // hang off these rows.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F042T', 'F042 tenant')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_channel_tenant, fk_package_chnnl_tnt, is_special) VALUES ('F042CORP', 'F042CT', 'F042X1', true)");
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_v_1_0 (id, fk_corp) VALUES ('F042CP', 'F042CORP')");
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_tnt_v_1_0 (id, fk_bo_custom_package, fk_tenant) VALUES ('F042CPT', 'F042CP', 'F042T')");
    }

    @Test
    void applyToACustomPackageSkipsTheMenuItsCustomerHoldsAlready() {
        customPackage();
        jdbc.update("INSERT INTO tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (id, fk_fo_menu_package, fk_channel_tenant) VALUES ('F042MC', 'F042M', 'F042CT')");
        // The corporate's custom package already holds F042MC.
        jdbc.update("INSERT INTO tbl_base_bo_custom_package_menu_v_1_0 (id, is_checked, fk_bo_cstm_pckg_tnt, fk_mnu_pckg_chn_tnt) VALUES ('F042CM', true, 'F042CPT', 'F042MC')");
        // 'selectedCustomer' limits the change to the corporates listed in specialCustomerData.
        Map<String, Object> out = runFlow("f042_applyChangeToCustomPackage", body("specialCustomerData", Map.of("data", List.of(Map.of("value", "F042CORP"))),
                "applyToCustomPackage", "selectedCustomer", "packageCode", "F042P1", "tenantCodeList", List.of("F042T"),
                "addMenuList", List.of(Map.of("tenantCode", "F042T", "menuChnTntId", "F042MC", "parentMenuChnTntId", "F042MP"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // As with other packages, the existing menu is not added a second time.
        assertEquals(List.of("F042MC"), jdbc.queryForList("SELECT fk_mnu_pckg_chn_tnt FROM tbl_base_bo_custom_package_menu_v_1_0 WHERE fk_bo_cstm_pckg_tnt = 'F042CPT'", String.class));
    }

    @Test
    void applyToAllCustomersUnderThePackageDropsTheUserGroupLimitsOfADeletedLimit() {
        customPackage();
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, fk_corp) VALUES ('F042UG', 'F042CORP')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_channel_tenant_v_1_0 (id, fk_user_group) VALUES ('F042UGC', 'F042UG')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_limit_v_1_0 (id, fk_usr_grp_chnl_tnt, fk_srvc_mnu_ccy_mtrx) VALUES ('F042UL', 'F042UGC', 'F042LM')");
        // 'allCustomerUnderPackage' reaches every corporate on F042P1, and here F042CORP is
        // reached through F042X1. deleteLimitList removes F042LM for tenant F042T.
        Map<String, Object> out = runFlow("f042_applyChangeToCustomPackage", body("applyToCustomPackage", "allCustomerUnderPackage", "packageCode", "F042P1",
                "tenantCodeList", List.of("F042T"), "channelTenantIdList", List.of("F042CT"), "deleteLimitList", List.of(Map.of("tenantCode", "F042T", "srvcMenuCurrMtrx", "F042LM"))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // The limit F042UL of F042CORP's user group on F042LM has to be gone.
        assertEquals(List.of(), jdbc.queryForList("SELECT id FROM tbl_base_pcc_user_group_limit_v_1_0 WHERE id LIKE 'F042%'", String.class));
    }

    @Test
    void editAppliedToOtherAndCustomPackagesAddsTheNewMenuToBoth() {
        customPackage();
        // One menu entry carries both channelTenantId and tenantCode, so it can be matched when
        // the change is applied to other packages and to custom packages.
        Map<String, Object> menu = Map.of("channelTenantId", "F042CT", "tenantCode", "F042T", "parentMenuChnTntId", "F042MP", "menuChnTntId", "F042MC", "isChecked", true);
        // The map is copied into a HashMap so packageList can be added; Map.of results cannot be
        // changed.
        Map<String, Object> detail = new java.util.HashMap<>(Map.of("packageCode", "F042P1", "packageName", "F042 gold", "applyToOtherPackage", "true",
                "selectedPackage", Map.of("data", List.of(Map.of("value", "F042P2"))), "applyToCustomPackage", "selectedCustomer",
                "specialCustomerData", Map.of("data", List.of(Map.of("value", "F042CORP"))), "tenantCodeList", List.of("F042T"), "channelTenantIdList", List.of("F042CT")));
        detail.put("packageList", List.of(Map.of("channelTenantId", "F042CT", "menusListFilter", List.of(menu))));
        Map<String, Object> out = runFlow("f042_edit", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY", "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        // F042P2 receives F042MC together with its parent F042MP, in contrast with the
        // applyChangeToOtherPackage test, where the menu was already held.
        assertEquals(List.of("F042MC", "F042MP"), jdbc.queryForList("SELECT fk_mnu_pckg_chn_tnt FROM tbl_base_bo_package_menu_v_1_0 WHERE " + LINK + " ORDER BY 1", String.class, "F042P2"));
        // The custom package tenant F042CPT receives the same two menus.
        assertEquals(List.of("F042MC", "F042MP"), jdbc.queryForList("SELECT fk_mnu_pckg_chn_tnt FROM tbl_base_bo_custom_package_menu_v_1_0 WHERE fk_bo_cstm_pckg_tnt = 'F042CPT' ORDER BY 1", String.class));
    }
}
