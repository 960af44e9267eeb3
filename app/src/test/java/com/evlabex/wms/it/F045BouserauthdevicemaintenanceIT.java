package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F045BouserauthdevicemaintenanceIT extends GatewayTestBase {

    @BeforeEach
    void insertToken() {
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_pcc_auth_device_v_1_1 (id, serial_no, status) VALUES ('F045D', 'F045S1', 'ACTIVE')");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F045D'");
    }

    @Test
    void checkExistsCountsTheSerial() {
        assertEquals(1, runFlow("f045_checkExists", body("tokenSerial", "F045S1")).get("countToken"));
        assertEquals(0, runFlow("f045_checkExists", body("tokenSerial", "F045S2")).get("countToken"));
    }

    @Test
    void updateStatusWritesTheTokensStatus() {
        assertEquals("Y", runFlow("f045_updateStatus", body("requiredNumberMobileToken", "F045S1", "status", "BLOCKED")).get("isSuccess"));
        assertEquals("BLOCKED", jdbc.queryForObject("SELECT status FROM tbl_base_pcc_auth_device_v_1_1 WHERE id = 'F045D'", String.class));
    }
}
