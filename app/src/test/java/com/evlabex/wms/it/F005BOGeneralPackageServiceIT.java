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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_package_v_1_0 (code, name) VALUES ('F005PKG', 'F005 Silver')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F005CH', 'F005 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F005CT1', 'F005CH', 'F005TNT')");
        jdbc.update("INSERT INTO tbl_base_bo_package_channel_tenant_v_1_0 (id, fk_bo_package, fk_channel_tenant) VALUES ('F005PCT', 'F005PKG', 'F005CT1')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_package_channel_tenant_v_1_0 WHERE id = 'F005PCT'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F005CT1'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F005CH'");
        jdbc.update("DELETE FROM tbl_base_bo_package_v_1_0 WHERE code = 'F005PKG'");
    }

    @Test
    void packageDroplistHoldsThePackage() {
        Map<String, Object> out = runFlow("f005_getAllBOPackageDroplist", body());
        List<Map> list = (List<Map>) out.get("servicePackageList");
        assertTrue(list.stream().anyMatch(p -> p.containsValue("F005PKG") && p.containsValue("F005 Silver")), String.valueOf(out));
    }

    @Test
    void packageChannelIsTheChannelOfItsChannelTenant() {
        Map<String, Object> out = runFlow("f005_getPackageChannel", body("defaultPackage", "F005PKG"));
        assertEquals("F005CH", out.get("channelCode"), String.valueOf(out.get("message")));
    }
}
