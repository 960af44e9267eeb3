/*
 * Integration tests for the f046 back-office user-group flows, run through the gateway. Setup
 * stores group F046G with advance setting on, channel F046C, tenant F046T, and channel tenant
 * F046CT joining the two. It also stores link F046UGCT from the group to that channel tenant, so
 * reads can walk from group through link and channel tenant to channel and tenant names. The save
 * tests create group F046H, and the usage test adds user F046U. Teardown removes all of these,
 * removing links before the rows they point at.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F046BousergroupserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // Clearing first keeps leftovers of an aborted run from clashing with the fixed keys
        // below.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_bo_user_group_v_1_0 (code, name, description, is_advance_setting) VALUES ('F046G', 'F046 group', 'desc', true)");
        jdbc.update("INSERT INTO tbl_base_channel_v_1_0 (code, name) VALUES ('F046C', 'F046 channel')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F046T', 'F046 tenant')");
        jdbc.update("INSERT INTO tbl_base_channel_tenant_v_1_0 (id, fk_channel, fk_tenant) VALUES ('F046CT', 'F046C', 'F046T')");
        jdbc.update("INSERT INTO tbl_base_bo_ug_channel_tenant_v_1_0 (id, fk_bo_user_group, fk_channel_tenant) VALUES ('F046UGCT', 'F046G', 'F046CT')");
    }

    @AfterEach
    void cleanUp() {
        // Membership rows go first, then the user, then the group links, including any saved for
        // F046H. The channel tenant, tenant, channel and groups go last.
        jdbc.update("DELETE FROM tbl_base_bo_user_ug_v_1_0 WHERE fk_bo_user_group = 'F046G'");
        jdbc.update("DELETE FROM tbl_base_bo_user_v_1_0 WHERE user_id = 'F046U'");
        jdbc.update("DELETE FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F046UGCT' OR fk_bo_user_group = 'F046H'");
        jdbc.update("DELETE FROM tbl_base_channel_tenant_v_1_0 WHERE id = 'F046CT'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F046T'");
        jdbc.update("DELETE FROM tbl_base_channel_v_1_0 WHERE code = 'F046C'");
        jdbc.update("DELETE FROM tbl_base_bo_user_group_v_1_0 WHERE code IN ('F046G', 'F046H')");
    }

    @Test
    void searchListsTheGroupWithItsTenants() {
        // F046 is only a prefix of F046G, so the search matches on part of the code.
        Map out = runFlow("f046_search", body("userGroupCode", "F046", "currentPage", 0, "pageSize", 10));
        Map row = (Map) ((List) ((Map) out.get("userGroupMap")).get("data")).get(0);
        assertEquals("F046 group", row.get("userGroupName"));
        // tenantDisplay comes from the tenant reached through the group's channel-tenant link.
        assertEquals("F046 tenant", row.get("tenantDisplay"));
    }

    @Test
    void detailReadsTheGroupAndChannel() {
        Map detail = (Map) runFlow("f046_detail", body("userGroupCode", "F046G")).get("userGroupDetail");
        assertEquals("F046 channel", detail.get("channelName"));
        // isAdvanceSetting comes back as a Boolean, not as a string.
        assertEquals(Boolean.TRUE, detail.get("isAdvanceSetting"));
    }

    @Test
    void groupStillUsedByAUserAnswersN() {
        // With no member yet, the check answers Y.
        assertEquals("Y", runFlow("f046_checkUsed", body("userGroupCode", "F046G")).get("isSuccess"));
        jdbc.update("INSERT INTO tbl_base_bo_user_v_1_0 (user_id) VALUES ('F046U')");
        // Linking user F046U to the group is what turns the answer to N with the still-used
        // message.
        jdbc.update("INSERT INTO tbl_base_bo_user_ug_v_1_0 (fk_bo_user_group, fk_bo_user) VALUES ('F046G', 'F046U')");
        Map<String, Object> out = runFlow("f046_checkUsed", body("userGroupCode", "F046G"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.user.group.still.used", out.get("message"));
    }

    @Test
    void resultReportGivesOneRowPerDetailWithTheHeader() {
        List results = (List) runFlow("f046_resultReport", body("code", "F046G", "name", "F046 group", "isAdvanceSetting", true,
                "details", List.of(Map.of("menuName", "m1"), Map.of("menuName", "m2")))).get("results");
        // The header keys are copied onto every detail row, so two details give two rows that each
        // carry code.
        assertEquals(2, results.size());
        assertEquals("F046G", ((Map) results.get(1)).get("code"));
        assertEquals("m2", ((Map) results.get(1)).get("menuName"));
    }

    @Test
    void deleteRemovesTheGroupAndItsChannelLinks() {
        Map<String, Object> out = runFlow("f046_delete", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON", Map.of("userGroupCode", "F046G")));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE id = 'F046UGCT'", Integer.class));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_user_group_v_1_0 WHERE code = 'F046G'", Integer.class));
    }

    @Test
    void saveStoresTheGroupWithItsChannelTenant() {
        // Only the tenant name is sent; with channelCode F046C it resolves to channel tenant
        // F046CT, which the last check reads back.
        Map<String, Object> out = runFlow("f046_save", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON", Map.of("userGroupCode", "F046H",
                "userGroupName", "F046 new", "channelCode", "F046C", "isAdvanceSetting", true, "tenantMenuList", List.of(Map.of("tenantName", "F046 tenant")))));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        assertEquals("admin", jdbc.queryForObject("SELECT created_by FROM tbl_base_bo_user_group_v_1_0 WHERE code = 'F046H'", String.class));
        assertEquals(List.of("F046CT"), jdbc.queryForList("SELECT fk_channel_tenant FROM tbl_base_bo_ug_channel_tenant_v_1_0 WHERE fk_bo_user_group = 'F046H'", String.class));
    }

    @Test
    void aFailedSaveLeavesNoHalfSavedGroup() {
        // The null second tenant entry makes the save fail, and a count of 0 for F046H shows that
        // no group row is left behind.
        Map<String, Object> out = runFlow("f046_saveSupports", body("parentJSON", Map.of("createdBy", "admin"), "detailJSON", Map.of("userGroupCode", "F046H",
                "userGroupName", "F046 new", "channelCode", "F046C", "isAdvanceSetting", true, "tenantMenuList", Arrays.asList(Map.of("tenantName", "F046 tenant"), null))));
        assertEquals("N", out.get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_bo_user_group_v_1_0 WHERE code = 'F046H'", Integer.class));
    }

    @Test
    void pendingTaskDetailShapesTheOldMenusLikeTheNewSimpleGroup() {
        // Both sides use the simple form, with isAdvanceSetting false.
        Map data = (Map) runFlow("f046_pendingTask", body("detailJSON", Map.of("userGroupName", "F046 new", "isAdvanceSetting", false,
                "tenantMenuList", List.of("a"), "tenantMenuSimpleList", List.of("s"),
                "oldUserGroupDetail", Map.of("userGroupName", "F046 old", "isAdvanceSetting", false, "tenantMenuList", List.of("o"))), "data", Map.of())).get("data");
        assertEquals("F046 new", data.get("userGroupName"));
        Map oldValue = (Map) data.get("oldValue");
        assertEquals("F046 old", oldValue.get("userGroupName"));
        // The old detail's tenantMenuList is returned under tenantMenuSimpleList inside oldValue,
        // matching the name of the new side's simple list.
        assertEquals(List.of("o"), oldValue.get("tenantMenuSimpleList"));
    }
}
