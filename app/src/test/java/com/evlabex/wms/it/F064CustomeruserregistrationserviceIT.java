/*
 * Drives the customer user registration flows against the database and checks the rows they leave
 * behind. A registration row is keyed by customer_id, which takes the corpId that the save flow
 * receives. Save also adds one channel tenant row per entry of channelTenantIdList. JUnit makes a
 * new instance per test, so each test gets its own corpId, and the after-each hook removes every
 * row tied to it.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The customeruserregistrationservice (064) writes of a customer user registration, each run as a flow step. */
class F064CustomeruserregistrationserviceIT extends GatewayTestBase {

    private final String corpId = "F064C" + System.nanoTime();

    @AfterEach
    void deleteRegistration() {
        // Channel tenant rows go first because the subquery finds them through the registration
        // ids, and those ids are gone once the registration rows are deleted. The OR clause also
        // takes rows whose fk_cust_user_reg holds the corpId itself, which is the shape the update
        // test finds after the update flow.
        jdbc.update("DELETE FROM tbl_base_customer_user_registration_chnl_tnt_v_1_0 WHERE fk_cust_user_reg IN "
                + "(SELECT id FROM tbl_base_customer_user_registration_v_1_0 WHERE customer_id = ?) OR fk_cust_user_reg = ?", corpId, corpId);
        jdbc.update("DELETE FROM tbl_base_customer_user_registration_v_1_0 WHERE customer_id = ?", corpId);
    }

    private void save() {
        Map<String, Object> out = runFlow("f064_saveCustomerUserRegistration", body("channelTenantIdList", Arrays.asList("CT1", "CT2"),
                "createdDate", 1704067200000L, "customerName", "Corp", "lastStatus", "NEW", "userGroupCode", "G1", "corpId", corpId,
                "userId", "user1", "userName", "User One", "roleCode", "MAKER"));
        // Failing here stops a test at its setup, before its own checks read rows that were never
        // written.
        assertEquals("Y", out.get("isSuccess"));
    }

    @Test
    void aRegistrationIsSavedWithOneRowPerChannelTenant() {
        save();
        assertEquals("NEW", jdbc.queryForObject("SELECT last_status FROM tbl_base_customer_user_registration_v_1_0 WHERE customer_id = ?",
                String.class, corpId));
        // ORDER BY 1 fixes the order, so the list equals [CT1, CT2] however the rows were stored.
        assertEquals(Arrays.asList("CT1", "CT2"), jdbc.queryForList("SELECT t.channel_tenant_id FROM tbl_base_customer_user_registration_chnl_tnt_v_1_0 t"
                + " JOIN tbl_base_customer_user_registration_v_1_0 r ON t.fk_cust_user_reg = r.id WHERE r.customer_id = ? ORDER BY 1",
                String.class, corpId));
    }

    @Test
    void anUpdateRewritesTheRegistrationAndItsChannelTenants() {
        save();
        assertEquals("Y", runFlow("f064_updateCustomerUserRegistration", body("channelTenantIdList", Arrays.asList("CT3"), "customerId", corpId,
                "customerName", "Corp 2", "lastStatus", "EDITED", "roleCode", "CHECKER", "userGroupCode", "G2")).get("isSuccess"));
        assertEquals("Corp 2", jdbc.queryForObject("SELECT customer_name FROM tbl_base_customer_user_registration_v_1_0 WHERE customer_id = ?",
                String.class, corpId));
        // After the update, the single CT3 row references the customer id directly, so no row
        // joins to a registration id, as the count of zero below confirms.
        assertEquals(Arrays.asList("CT3"), jdbc.queryForList("SELECT channel_tenant_id FROM tbl_base_customer_user_registration_chnl_tnt_v_1_0"
                + " WHERE fk_cust_user_reg = ?", String.class, corpId));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_customer_user_registration_chnl_tnt_v_1_0 t JOIN"
                + " tbl_base_customer_user_registration_v_1_0 r ON t.fk_cust_user_reg = r.id WHERE r.customer_id = ?", Integer.class, corpId));
    }

    @Test
    void onlyTheLastStatusIsChanged() {
        save();
        runFlow("f064_updateLastStatusOnly", body("customerId", corpId, "lastStatus", "APPROVED"));
        // Each row map keeps the SELECT's column order, so the one row flattens to [APPROVED,
        // Corp]: the status changed and the name from save did not.
        assertEquals(Arrays.asList("APPROVED", "Corp"), jdbc.queryForList("SELECT last_status, customer_name FROM "
                + "tbl_base_customer_user_registration_v_1_0 WHERE customer_id = ?", corpId).stream()
                .flatMap(r -> r.values().stream()).collect(java.util.stream.Collectors.toList()));
    }

    @Test
    void aRegistrationWithoutChannelTenantsAnswersN() {
        // Only corpId and customerName are sent, and the missing list is reported by name in
        // message.
        Map<String, Object> out = runFlow("f064_saveCustomerUserRegistration", body("corpId", corpId, "customerName", "Corp"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("channelTenantIdList is Mandatory", out.get("message"));
    }
}
