/*
 * Checks the division flows against rows each test owns. Before each test, one tenant, one active
 * and undeleted division named Finance, and the link between them are inserted under codes built
 * from k. Searches and reports are limited to the tenants given as tenantSession; the add, update
 * and workflow flows write divisions and their tenant links; and the display and report flows
 * reshape maps they are given. The after-each hook removes the tenant's links, then every division
 * whose code starts with k, then the tenant.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The divisionservice (067) jobs on divisions of the test's own tenants, each run as a flow through the gateway. */
class F067DivisionserviceIT extends GatewayTestBase {

    /**
     * nanoTime modulo 100000000 keeps the suffix to at most eight digits, so k is at most twelve
     * characters, and tenant and division each add one letter.
     */
    private final String k = "F067" + System.nanoTime() % 100000000;
    private final String tenant = k + "T";
    /**
     * Every division a test adds also starts with k, which lets the prefix delete in the
     * after-each hook find it.
     */
    private final String division = k + "D";

    @BeforeEach
    void insertDivision() {
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, ?)", tenant, "Tenant " + k);
        // Status true and is_delete false make this an active division; its name is what the %fin%
        // pattern and the drop list text match.
        jdbc.update("INSERT INTO tbl_base_division_v_1_0 (code, name, status, is_delete, tenant_display, description)"
                + " VALUES (?, 'Finance', true, false, 'Tenant', 'Money')", division);
        jdbc.update("INSERT INTO tbl_base_division_tenant_v_1_0 (id, fk_division, fk_tenant) VALUES (?, ?, ?)", division + "-t", division, tenant);
    }

    @AfterEach
    void deleteRows() {
        // Links go first because they name the division and tenant codes. Deleting by the tenant
        // also removes the links of the divisions the tests add for this tenant.
        jdbc.update("DELETE FROM tbl_base_division_tenant_v_1_0 WHERE fk_tenant = ?", tenant);
        // ILIKE ignores case, so the lowercase copy of the division code that the delete test adds
        // is removed too, since it starts with k in lower case.
        jdbc.update("DELETE FROM tbl_base_division_v_1_0 WHERE code ILIKE ?", k + "%");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = ?", tenant);
    }

    /**
     * The column name is joined into the SQL text and the value comes back as Object, so boolean
     * columns compare with true directly; it is only called with fixed column names here.
     */
    private Object column(String column, String code) {
        return jdbc.queryForObject("SELECT " + column + " FROM tbl_base_division_v_1_0 WHERE code = ?", Object.class, code);
    }

    private List<String> tenantsOf(String code) {
        return jdbc.queryForList("SELECT fk_tenant FROM tbl_base_division_tenant_v_1_0 WHERE fk_division = ?", String.class, code);
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchFindsTheDivisionsOfTheSessionTenants() {
        // The pattern is sent with its % signs and matches Finance despite the capital F. The
        // second search passes divisionStatus as the string false, which drops the only division,
        // an active one.
        Map<String, Object> table = (Map<String, Object>) runFlow("f067_searchDivision", body("tenantSession", Arrays.asList(tenant),
                "divisionName", "%fin%", "pageSize", 10, "currentPage", 0)).get("listDivision");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        assertEquals(1, data.size());
        assertEquals(division, data.get(0).get("divisionCode"));
        assertEquals(1, table.get("totalRecord"));
        table = (Map<String, Object>) runFlow("f067_searchDivision", body("tenantSession", Arrays.asList(tenant), "divisionStatus", "false",
                "pageSize", 10, "currentPage", 0)).get("listDivision");
        assertEquals(0, ((List<Object>) table.get("data")).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void theSearchShowsOnlyTheRequestedPage() {
        // A second matching division for the same tenant gives two hits, so one page of size one
        // cannot hold both.
        jdbc.update("INSERT INTO tbl_base_division_v_1_0 (code, name, status, is_delete) VALUES (?, 'Finance two', true, false)", k + "E");
        jdbc.update("INSERT INTO tbl_base_division_tenant_v_1_0 (id, fk_division, fk_tenant) VALUES (?, ?, ?)", k + "E-t", k + "E", tenant);
        Map<String, Object> table = (Map<String, Object>) runFlow("f067_searchDivision", body("tenantSession", Arrays.asList(tenant),
                "divisionName", "%fin%", "pageSize", 1, "currentPage", 1)).get("listDivision");
        List<Map<String, Object>> data = (List<Map<String, Object>>) table.get("data");
        // The second page holds the division ending E, which is only true if the search places the
        // division ending D before it.
        assertEquals(Arrays.asList(k + "E"), Arrays.asList(data.stream().map(r -> r.get("divisionCode")).toArray()));
        // totalRecord counts every match, 2, while data held only the one row of the requested
        // page.
        assertEquals(2, table.get("totalRecord"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDivisionsOfTheTenantsAreDropLists() {
        List<Map<String, Object>> list = (List<Map<String, Object>>) runFlow("f067_getDivisionDropListByTenantIdUser",
                body("tenantIdList", Arrays.asList(tenant))).get("divisionList");
        // Each drop list entry carries the division code as value and the name as text.
        assertEquals(Arrays.asList(division, "Finance"), Arrays.asList(list.get(0).get("value"), list.get(0).get("text")));
        List<Map<String, Object>> byTenant = (List<Map<String, Object>>) runFlow("f067_getDivisionByTenant",
                body("inputTenantId", Arrays.asList(tenant))).get("listDivision");
        assertEquals(division, byTenant.get(0).get("divisionCode"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theDetailAndItsDisplayFieldsHoldTheTenants() {
        Map<String, Object> detail = (Map<String, Object>) runFlow("f067_getDetailDivision", body("divisionCode", division)).get("listDetail");
        assertEquals("Finance", detail.get("divisionName"));
        // The detail map from one flow is fed to the next, which adds display fields. The tenant
        // name comes from the tenant table (Tenant plus k), not from the row's tenant_display;
        // status true becomes the lang.active key; and the code is echoed as divisionCodeInput.
        Map<String, Object> display = runFlow("f067_getDetailfromMap", body("listDetail", detail));
        assertEquals("Tenant " + k, display.get("tenantName"));
        assertEquals("lang.active", display.get("divisionStatusText"));
        assertEquals(division, display.get("divisionCodeInput"));
    }

    @Test
    void aNewDivisionIsActiveAndLinkedToItsTenants() {
        // No status is sent, yet the new division is stored as active, and tenantCode as a list
        // yields one link per tenant.
        assertEquals("Y", runFlow("f067_addDivision", body("divisionCode", k + "A", "divisionName", "Audit", "tenantCode",
                Arrays.asList(tenant), "tenantName", "Tenant", "createdBy", "tester")).get("isSuccess"));
        assertEquals(true, column("status", k + "A"));
        assertEquals(Arrays.asList(tenant), tenantsOf(k + "A"));
    }

    @Test
    void anUpdateReplacesTheTenantsOfTheDivision() {
        // The after-each hook works by the main tenant and does not cover this extra tenant, so
        // the finally block removes its link and row even when an assertion fails.
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES (?, 'Other')", k + "X");
        try {
            assertEquals("Y", runFlow("f067_updateDivision", body("divisionCode", division, "divisionName", "Treasury", "divisionStatus", false,
                    "tenantCode", Arrays.asList(k + "X"), "createdBy", "tester")).get("isSuccess"));
            assertEquals("Treasury", column("name", division));
            // Only the new tenant remains, so the update drops the old link rather than adding to
            // it.
            assertEquals(Arrays.asList(k + "X"), tenantsOf(division));
        } finally {
            jdbc.update("DELETE FROM tbl_base_division_tenant_v_1_0 WHERE fk_tenant = ?", k + "X");
            jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = ?", k + "X");
        }
    }

    @Test
    void approvedTasksCreateAndDeleteDivisions() {
        Map<String, Object> detail = new HashMap<>();
        detail.put("divisionCode", k + "W");
        detail.put("divisionName", "From task");
        detail.put("tenantCode", Arrays.asList(tenant));
        // actionTypeCode in parentJSON picks the operation: CREATE builds a division with its
        // links from detailJSON, and DELETE takes detailJSON's codeList.
        assertEquals("Y", runFlow("f067_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "CREATE"),
                "detailJSON", detail)).get("isSuccess"));
        assertEquals(Arrays.asList(tenant), tenantsOf(k + "W"));
        assertEquals("Y", runFlow("f067_executeWF", body("parentJSON", Collections.singletonMap("actionTypeCode", "DELETE"),
                "detailJSON", Collections.singletonMap("codeList", Arrays.asList(division)))).get("isSuccess"));
        // The DELETE action only marks the row, which column can still read with is_delete true.
        assertEquals(true, column("is_delete", division));
    }

    @Test
    void aDeleteRemovesTheDivisionAndItsTenantLinks() {
        // A copy whose code differs only in case shows that the delete below matches the code
        // exactly.
        jdbc.update("INSERT INTO tbl_base_division_v_1_0 (code, name) VALUES (?, 'Other case')", division.toLowerCase());
        assertEquals(Arrays.asList(tenant), runFlow("f067_getTenantCodefromDivisionCode", body("divisionCode", division)).get("tenantCodeList"));
        // Unlike the workflow and multi deletes, this removes the division row and its links
        // outright, while the lowercase copy survives.
        runFlow("f067_deleteDivision", body("divisionCode", division));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_division_v_1_0 WHERE code = ?", Integer.class, division));
        assertEquals(0, tenantsOf(division).size());
        assertEquals("Other case", column("name", division.toLowerCase()));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theChannelTenantsOfTheTenantsToDeleteAreFound() {
        Map<String, Object> row = new HashMap<>();
        row.put("channelTenantId", "CT1");
        row.put("tenantCode", tenant);
        // tenantCodeInput is one string with a comma and a space between codes. The entry with the
        // leading space still matches the row's tenantCode, and that row's channelTenantId is
        // returned in a map.
        List<Map<String, Object>> ids = (List<Map<String, Object>>) runFlow("f067_getChannelTenantListForDelete", body("tenantCodeInput",
                "OTHER, " + tenant, "channelTenantList", Arrays.asList(row))).get("channelTenantIdList");
        assertEquals("CT1", ids.get(0).get("channelTenantId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theCsvRowsAreKeyedByTheColumnTitles() {
        // Each title argument becomes the key for its field in every CSV row, so Code holds the
        // division code and Name holds its name.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f067_searchDivisionDownloadReportCSV", body("tenantSession",
                Arrays.asList(tenant), "divisionCodeTitle", "Code", "divisionNameTitle", "Name", "divisionTenantTitle", "Tenant",
                "divisionStatusTitle", "Status")).get("newDivisions");
        assertEquals(Arrays.asList(division, "Finance"), Arrays.asList(rows.get(0).get("Code"), rows.get(0).get("Name")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void thePendingTaskReportPairsOldAndNewValues() {
        // Each result holds oldValues, one entry per field pairing its old and new value:
        // divisionName pairs Finance with Treasury.
        List<Map<String, Object>> results = (List<Map<String, Object>>) runFlow("f067_createPendingTaskReportData", body("pendingTask",
                Collections.singletonMap("menuName", "Division"), "oldValue", Collections.singletonMap("divisionName", "Finance"),
                "newValue", Collections.singletonMap("divisionName", "Treasury"))).get("results");
        List<Map<String, Object>> rows = (List<Map<String, Object>>) results.get(0).get("oldValues");
        assertEquals(Arrays.asList("divisionName", "Finance", "Treasury"), Arrays.asList(rows.get(0).get("field"),
                rows.get(0).get("oldValue"), rows.get(0).get("newValue")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theReportListsTheDivisionsOfTheSessionTenantsUnpaged() {
        // No page arguments are sent, and the rows come back as a plain list under divisions.
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f067_searchDivisionReport", body("tenantSession",
                Arrays.asList(tenant), "divisionCode", division)).get("divisions");
        assertEquals(1, rows.size());
        assertEquals(division, rows.get(0).get("divisionCode"));
    }

    @Test
    void theReportAndTheCsvFilterByStatus() {
        // Filtering on status false removes the only division, an active one, from both outputs.
        assertEquals(Collections.emptyList(), runFlow("f067_searchDivisionReport", body("tenantSession", Arrays.asList(tenant),
                "divisionStatus", "false")).get("divisions"));
        assertEquals(Collections.emptyList(), runFlow("f067_searchDivisionDownloadReportCSV", body("tenantSession", Arrays.asList(tenant),
                "divisionStatus", "false")).get("newDivisions"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void theResultReportRowCarriesTheDivisionTenantsAndMessage() {
        // The arguments come back as a one-row list, with tenantList and message copied as given.
        Map<String, Object> out = runFlow("f067_createReportResult", body("divisionCode", division, "divisionName", "Finance",
                "divisionStatus", true, "tenantList", Arrays.asList(tenant), "message", "lang.saved"));
        Map<String, Object> row = ((List<Map<String, Object>>) out.get("divisionResultReports")).get(0);
        assertEquals(Arrays.asList(division, true, Arrays.asList(tenant), "lang.saved"),
                Arrays.asList(row.get("divisionCode"), row.get("divisionStatus"), row.get("tenantList"), row.get("message")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void eachReportRowGetsTheSwitchIconOfItsStatus() {
        Map<String, Object> on = new HashMap<>(Collections.singletonMap("divisionStatus", true));
        Map<String, Object> off = new HashMap<>(Collections.singletonMap("divisionStatus", false));
        List<Map<String, Object>> rows = (List<Map<String, Object>>) runFlow("f067_mergeCCIDataWithIconForReportResult",
                body("iconSwitchEnable", "on.png", "iconSwitchDisable", "off.png", "fileFormatterMap", Arrays.asList(on, off))).get("fileFormatterMap");
        // A true status gets the enable icon and false gets the disable one, so the two rows read
        // on.png then off.png.
        assertEquals(Arrays.asList("on.png", "off.png"), Arrays.asList(rows.get(0).get("iconSwitch"), rows.get(1).get("iconSwitch")));
    }

    @Test
    void aMultiDeleteMarksEveryListedDivisionDeleted() {
        // This is a soft delete: the row stays, with is_delete true and updated_by set from
        // createdBy.
        assertEquals("Y", runFlow("f067_deleteDivisionMulti", body("codeList", Arrays.asList(division), "createdBy", "tester")).get("isSuccess"));
        assertEquals(Arrays.asList(true, "tester"), Arrays.asList(column("is_delete", division), column("updated_by", division)));
    }
}
