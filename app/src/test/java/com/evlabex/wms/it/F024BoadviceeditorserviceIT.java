package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F024BoadviceeditorserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F024TA', 'F024 Tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F024CH', 'F024 Channel')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F024CT', 'F024CH', 'F024TA')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_v_1_0 (template_code, template_nm_display, channel_display) VALUES ('F024TPL', 'F024 Name', 'F024 Channel')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_channel_tenant_v_1_0 (id, fk_advice_editor, fk_channel_tenant) VALUES ('F024L', 'F024TPL', 'F024CT')");
        jdbc.update("INSERT INTO tbl_base_bo_advice_editor_detail_v_1_0 (id, fk_adv_edt_chnl_tnt, template_name, advice_language, advice_type)"
                + " VALUES ('F024D1', 'F024L', 'F024 Name', 'EN', 'T')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE id = 'F024D1'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_channel_tenant_v_1_0 WHERE id = 'F024L'");
        jdbc.update("DELETE FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024TPL'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F024CT'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F024CH'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F024TA'");
    }

    @Test
    void searchFindsTheTemplatesOfTheChannelTenants() {
        Map<String, Object> out = runFlow("f024_searchAdviceEditor", body("channelCode", "F024CH", "tenantCodeList", List.of("F024TA"),
                "channelTenantIdList", List.of("F024CT"), "currentPage", 0, "pageSize", 10));
        Map result = (Map) out.get("templateResult");
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(1, ((Number) result.get("totalRecord")).intValue(), String.valueOf(result));
    }

    @Test
    void deleteRemovesTemplateLinksAndDetails() {
        Map<String, Object> out = runFlow("f024_deleteAdviceEditor", body("detailJSON", Map.of("templateCode", "F024TPL",
                "adviceEditorDetailList", List.of(Map.of("adviceEditorDetailId", "F024D1", "adviceEditorDetailCorpList", List.of())))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_detail_v_1_0 WHERE id = 'F024D1'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_advice_editor_v_1_0 WHERE template_code = 'F024TPL'", Integer.class));
    }
}
