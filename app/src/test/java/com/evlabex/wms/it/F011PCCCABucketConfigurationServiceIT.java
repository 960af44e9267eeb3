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
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_v_1_0 (code, name) VALUES ('F011MENU', 'Menu 11')");
        jdbc.update("INSERT INTO tbl_base_pcc_cu_menu_channel_tenant_v_1_0 (id, fk_pcc_cu_menu, fk_channel_tenant) VALUES "
                + "('F011MCT1', 'F011MENU', 'F011CT1'), ('F011MCT2', 'F011MENU', 'F011CT2')");
        jdbc.update("INSERT INTO tbl_base_bucket_configuration_v_1_0 (id, fk_cu_mnu_chn_tnt, config_value, fk_corp_id) VALUES "
                + "('F011B1', 'F011MCT1', '10', 'F011CORP')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bucket_configuration_v_1_0 WHERE fk_corp_id = 'F011CORP'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_channel_tenant_v_1_0 WHERE id LIKE 'F011MCT%'");
        jdbc.update("DELETE FROM tbl_base_pcc_cu_menu_v_1_0 WHERE code = 'F011MENU'");
    }

    @Test
    void bucketOfMenuAndCorporateIsRead() {
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenuAndCorporate",
                body("corporateId", "F011CORP", "menu", "F011MENU", "channelTenantId", "F011CT1"));
        assertEquals("10", out.get("configValue"));
    }

    @Test
    void bucketsOfMenuAreListedForTheChannelTenants() {
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenu",
                body("corpId", "F011CORP", "menuCode", "F011MENU", "channelTenantIdList", List.of("F011CT1", "F011CT2")));
        List<?> list = (List<?>) out.get("bucketConfigurationList");
        assertEquals(1, list.size());
        assertEquals("Menu 11", ((Map<?, ?>) list.get(0)).get("menuName"));
    }

    @Test
    void approvedEditUpdatesStoredBucketAndAddsNewOne() {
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
    void bucketListWithoutMenuIsRefused() {
        Map<String, Object> out = runFlow("f011_getBucketConfigurationByMenu",
                body("corpId", "F011CORP", "channelTenantIdList", List.of("F011CT1")));
        assertEquals("N", out.get("isSuccess"));
    }
}
