/*
 * Integration tests that run the product holding flows through runFlow and check both their
 * replies and the rows they leave in tbl_base_product_holding_v_1_0. Each test starts from one
 * product type F041T, one tenant F041TN and three active holdings, F041A to F041C, that point at
 * them. Every row shares the F041 prefix, so cleanUp can remove them all by pattern.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class F041BoproductholdingsetupserviceIT extends GatewayTestBase {

    @BeforeEach
    void insertRows() {
        // cleanUp runs here as well as after each test, so rows left by a run that stopped early
        // cannot double the seed rows or skew the counts.
        cleanUp();
        jdbc.update("INSERT INTO tbl_base_product_type_v_1_0 (code, name, is_active, is_delete) VALUES ('F041T', 'F041 type', true, false)");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('F041TN', 'F041 tenant')");
        for (String code : new String[] {"F041A", "F041B", "F041C"}) {
            jdbc.update("INSERT INTO tbl_base_product_holding_v_1_0 (code, name, is_active, is_delete, fk_product_type, fk_tenant) VALUES (?, ?, true, false, 'F041T', 'F041TN')", code, code + " name");
        }
    }

    @AfterEach
    void cleanUp() {
        // Holdings go before the type and tenant rows that their fk_product_type and fk_tenant
        // name. The LIKE pattern also catches F041N, the row the save test creates.
        jdbc.update("DELETE FROM tbl_base_product_holding_v_1_0 WHERE code LIKE 'F041%'");
        jdbc.update("DELETE FROM tbl_base_product_type_v_1_0 WHERE code = 'F041T'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'F041TN'");
    }

    @Test
    void searchPagesTheMatches() {
        Map out = (Map) runFlow("f041_search", body("productCode", "F041", "currentPage", 1, "pageSize", 2)).get("productHoldingMap");
        // Three codes share the prefix F041, and a pageSize of 2 gives two pages (3 / 2 rounded
        // up); the first row of page 1 is expected to be F041C.
        assertEquals(3, out.get("totalRecord"));
        assertEquals(2, out.get("pages"));
        assertEquals("F041C", ((Map) ((List) out.get("data")).get(0)).get("productCode"));
    }

    @Test
    void detailReadsTheHoldingWithTypeAndTenant() {
        Map detail = (Map) runFlow("f041_detail", body("productCode", "F041B")).get("productHoldingDetail");
        assertEquals("F041 type", detail.get("productTypeName"));
        assertEquals("F041 tenant", detail.get("productTenantName"));
    }

    @Test
    void detailWithoutCodeAnswersN() {
        // An empty body carries no productCode, and the flow answers isSuccess N instead of
        // returning a detail.
        assertEquals("N", runFlow("f041_detail", body()).get("isSuccess"));
    }

    @Test
    void saveUpdateAndDeleteWriteTheRow() {
        Map parent = Map.of("createdBy", "f041user");
        Map<String, Object> detail = Map.of("productCode", "F041N", "productName", "new", "productTypeCode", "F041T", "productTenantCode", "F041TN", "productIsActive", false);
        assertEquals("Y", runFlow("f041_save", body("parentJSON", parent, "detailJSON", detail)).get("isSuccess"));
        // The read-back requires the saved row to be active and not deleted.
        assertEquals("new", jdbc.queryForObject("SELECT name FROM tbl_base_product_holding_v_1_0 WHERE code = 'F041N' AND is_active AND NOT is_delete", String.class));
        assertEquals("Y", runFlow("f041_update", body("parentJSON", parent, "detailJSON", Map.of("productCode", "F041N", "productName", "renamed", "productIsActive", false))).get("isSuccess"));
        // The update must leave the row renamed and inactive, with updated_by taken from createdBy
        // in parentJSON.
        assertEquals("f041user", jdbc.queryForObject("SELECT updated_by FROM tbl_base_product_holding_v_1_0 WHERE code = 'F041N' AND name = 'renamed' AND NOT is_active", String.class));
        assertEquals("Y", runFlow("f041_delete", body("parentJSON", parent, "detailJSON", Map.of("productCode", "F041N"))).get("isSuccess"));
        // Delete keeps the row and only sets is_delete, so this select still finds it.
        assertEquals(Boolean.TRUE, jdbc.queryForObject("SELECT is_delete FROM tbl_base_product_holding_v_1_0 WHERE code = 'F041N'", Boolean.class));
    }
}
