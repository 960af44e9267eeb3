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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F042C', 'F042 channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F042CT', 'F042C', 'F042T')");
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name, is_default, is_delete) VALUES ('F042P1', 'F042 gold', false, false), ('F042P2', 'F042 silver', false, false), ('F042P3', 'F042 old', false, true)");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F042X1', 'F042P1', 'F042CT'), ('F042X2', 'F042P2', 'F042CT'), ('F042X3', 'F042P3', 'F042CT')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE fk_corp = 'F042CORP'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code LIKE 'F042%'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F042CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F042C'");
    }

    @Test
    void searchPagesTheLivePackagesOfTheChannelTenants() {
        Map<String, Object> out = runFlow("f042_search", body("code", "F042", "name", "", "currentPage", 1, "pageSize", 1, "channelTenantIdList", List.of("F042CT")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(2, out.get("totalRecord"));
        List data = (List) ((Map) out.get("packageMap")).get("data");
        assertEquals(1, data.size());
    }

    @Test
    void packageOfACorporateIsStillInUse() {
        assertEquals("Y", runFlow("f042_stillInUse", body("packageCode", "F042P1")).get("isSuccess"));
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (fk_corp, fk_package_chnnl_tnt) VALUES ('F042CORP', 'F042X1')");
        assertEquals("lang.package.still.used", runFlow("f042_stillInUse", body("packageCode", "F042P1")).get("message"));
    }

    @Test
    void approvedDeleteFlagsThePackageAndDropsItsChannelTenants() {
        assertEquals("Y", runFlow("f042_delete", body("parentJSON", Map.of("createdBy", "F042MAKER"), "detailJSON", Map.of("packageCode", "F042P1"))).get("isSuccess"));
        assertEquals("F042MAKER/true", jdbc.queryForObject("SELECT updated_by || '/' || is_delete FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P1'", String.class));
        assertEquals(List.of("F042X2", "F042X3"), jdbc.queryForList("SELECT id FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id LIKE 'F042%' ORDER BY id", String.class));
    }

    @Test
    void approvedAddSavesThePackageForItsChannelTenants() {
        Map<String, Object> out = runFlow("f042_add", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", Map.of("packageCode", "F042P4", "packageName", "F042 new", "defaultPackage", "false", "channelTenantIdList", List.of("F042CT"),
                        "packageList", List.of(), "chargePackageList", List.of(), "serviceHourList", List.of(), "packageLimitList", List.of())));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F042 new/false", jdbc.queryForObject("SELECT name || '/' || is_delete FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P4'", String.class));
        assertEquals(List.of("F042CT"), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P4'", String.class));
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P4'");
    }

    @Test
    void compareTakesTheCustomMenuOfATenantAndKeepsTheOthers() {
        Map<String, Object> out = runFlow("f042_compareMenu", body("convertedMenusMap", Map.of("T1", Map.of("tenantCode", "T1", "menu", "custom")),
                "menusList", List.of(Map.of("tenantCode", "T1", "menu", "original"), Map.of("tenantCode", "T2", "menu", "original"))));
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
        assertEquals(List.of("custom", "default"), ((List<Map>) ((Map) rows.get(0).get("limitList")).get("data")).stream().map(m -> m.get("limit")).toList());
    }

    @Test
    void approvedEditRenamesThePackageAndKeepsItsChannelTenants() {
        Map<String, Object> out = runFlow("f042_edit", body("parentJSON", Map.of("createdBy", "F042MAKER"), "hourFormat", "HH:mm", "inquiryConstant", "INQUIRY",
                "detailJSON", Map.of("packageCode", "F042P1", "packageName", "F042 platinum", "applyToOtherPackage", "false", "applyToCustomPackage", "updateCurrentPackage",
                        "channelTenantIdList", List.of("F042CT"), "packageList", List.of(), "chargePackageList", List.of(), "serviceHourList", List.of(), "packageLimitList", List.of())));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("F042 platinum", jdbc.queryForObject("SELECT name FROM tbl_base_bo_package_v_1_0 WHERE code = 'F042P1'", String.class));
        assertEquals(List.of("F042CT"), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE fk_bo_package = 'F042P1'", String.class));
    }

    @Test
    void compareServiceHourTakesTheCustomHoursOfATenantOverItsDefault() {
        Map<String, Object> custom = Map.of("tenantCode", "T1", "serviceHourList", Map.of("data", List.of(Map.of("serviceMenuId", "S1", "hour", "custom"))));
        Map<String, Object> out = runFlow("f042_compareServiceHour", body("convertedServiceHourMap", Map.of("T1", custom), "serviceHourList", List.of(
                Map.of("tenantCode", "T1", "serviceHourList", Map.of("data", List.of(Map.of("serviceMenuId", "S1", "hour", "default"), Map.of("serviceMenuId", "S2", "hour", "default")))),
                Map.of("tenantCode", "T2", "serviceHourList", Map.of()))));
        List<Map> rows = (List<Map>) out.get("newServiceHourList");
        assertEquals(List.of("T1", "T2"), rows.stream().map(m -> m.get("tenantCode")).toList(), String.valueOf(out));
        assertEquals(List.of("custom", "default"), ((List<Map>) ((Map) rows.get(0).get("serviceHourList")).get("data")).stream().map(m -> m.get("hour")).toList());
    }

    private static List<?> mergedCharges(Map<String, Object> out, String key) {
        Map<?, ?> row = (Map<?, ?>) ((List<?>) out.get(key)).get(0);
        return ((List<Map<?, ?>>) ((Map<?, ?>) row.get("chargeList")).get("data")).stream().map(m -> m.get("charge")).toList();
    }

    @Test
    void compareChargeTakesTheCustomChargesOfATenantInEachKind() {
        Map<String, Object> custom = Map.of("tenantCode", "T1", "chargeList", Map.of("data", List.of(Map.of("chargeTypeId", "C1", "charge", "custom"))));
        List<Map<String, Object>> rows = List.of(Map.of("tenantCode", "T1", "chargeList", Map.of("data", List.of(Map.of("chargeTypeId", "C1", "charge", "default"), Map.of("chargeTypeId", "C2", "charge", "default")))));
        Map<String, Object> out = runFlow("f042_compareCharge", body("convertedChargeFinMap", Map.of("T1", custom), "convertedChargeNonFinMap", Map.of("T1", custom), "convertedChargeScheduleMap", Map.of("T1", custom),
                "chargeFinList", rows, "chargeNonFinList", rows, "chargeScheduleList", rows));
        assertEquals(List.of(List.of("custom", "default"), List.of("custom", "default"), List.of("custom", "default")),
                List.of(mergedCharges(out, "newChargeFinList"), mergedCharges(out, "newChargeNonFinList"), mergedCharges(out, "newChargeScheduleList")), String.valueOf(out));
    }
}
