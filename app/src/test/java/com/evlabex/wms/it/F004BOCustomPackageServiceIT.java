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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name) VALUES ('F004PKG', 'F004 Gold')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F004PCT', 'F004PKG', 'F004CT1')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_v_1_0 (id, name) VALUES ('F004CORP', 'F004 Corp')");
        jdbc.update("INSERT INTO tbl_base_pcc_corp_channel_tenant_v_1_0 (id, fk_corp, fk_channel_tenant, fk_package_chnnl_tnt)"
                + " VALUES ('F004CCT', 'F004CORP', 'F004CT1', 'F004PCT')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_corp_channel_tenant_v_1_0 WHERE id = 'F004CCT'");
        jdbc.update("DELETE FROM tbl_base_pcc_corp_v_1_0 WHERE id = 'F004CORP'");
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F004PCT'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code = 'F004PKG'");
    }

    @Test
    void corporatePackageOfTheChannelIsShownAsCodeAndName() {
        Map<String, Object> out = runFlow("f004_getCorporatePackageByChannel", body("corporateId", "F004CORP", "channelCode", "F004CH",
                "channelTenantMap", Map.of("F004CH", List.of("F004CT1"))));
        assertEquals("F004PKG", out.get("packageCode"), String.valueOf(out.get("message")));
        assertEquals("F004PKG - F004 Gold", out.get("packageDisplay"));
    }

    @Test
    void currencyDroplistTakesTheChannelTenantsOfChannelAndTenant() {
        Map<String, Object> out = runFlow("f004_getChannelTenantIdForCurrencyDropList", body("channelCode", "F004CH", "tenantCode", "F004TN",
                "channelTenantList", List.of(Map.of("channelCode", "F004CH", "tenantCode", "F004TN", "channelTenantId", "F004CT1"),
                        Map.of("channelCode", "F004CH", "tenantCode", "OTHER", "channelTenantId", "F004CT2"))));
        assertEquals(List.of("F004CT1"), out.get("channelTenantIdList"));
    }
}
