/*
 * Exercises the 094 payment list flows for corporate C094: saving, validating names, searching,
 * showing detail, deleting, updating, and merging institution billing tabs. save() sends
 * parentJSON with the maker and workflow status, plus a detailJSON with the name and an empty
 * billingInfoTabs list. Only an APPROVED status writes a row; a pending one answers Y and stores
 * nothing. listWithNames() inserts one list together with its tenant, user group, institution and
 * category, so the search and detail flows can resolve display names. clean() removes all of these
 * by their fixed codes after each test. Name checks are made per corporate and ignore case.
 */
package com.evlabex.wms.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The payment list (094) jobs: search, detail, save, update and delete on approval, unique name check, institution tab merge. */
class F094PaymentListIT extends GatewayTestBase {

    @AfterEach
    void clean() {
        // Rows written by the save flow get ids the flow chooses, so they are removed by corp
        // rather than by id.
        jdbc.update("DELETE FROM tbl_base_pcc_payment_list_v_1_0 WHERE corp = 'C094'");
        jdbc.update("DELETE FROM tbl_base_tenant_v_1_0 WHERE code = 'T094'");
        jdbc.update("DELETE FROM tbl_base_pcc_user_group_v_1_0 WHERE id = 'UG094'");
        jdbc.update("DELETE FROM tbl_base_institution_v_1_0 WHERE code = 'I094'");
        jdbc.update("DELETE FROM tbl_base_institution_category_v_1_0 WHERE code = 'IC094'");
    }

    private Map<String, Object> save(String status) {
        // Defaults to a lower-case name so the tests can show it being stored in upper case.
        return save(status, "electricity 094");
    }

    private Map<String, Object> save(String status, String name) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("corpId", "C094");
        detail.put("name", name);
        detail.put("tenant", "T094");
        detail.put("institution", "PLN");
        // An empty tab list keeps the save from depending on institution billing data.
        detail.put("billingInfoTabs", new ArrayList<>());
        Map<String, Object> parent = new HashMap<>();
        parent.put("createdBy", "maker094");
        parent.put("actionWfStatusCode", status);
        return runFlow("f094_savePaymentList", body("parentJSON", parent, "detailJSON", detail));
    }

    @Test
    void approvedListIsSavedUnderItsUpperCaseName() {
        // Saved as 'ELECTRICITY 094', with created_by taken from parentJSON and is_delete false.
        assertEquals("Y", save("APPROVED").get("isSuccess"));
        Map<String, Object> row = jdbc.queryForMap("SELECT name, created_by, institution, is_delete FROM tbl_base_pcc_payment_list_v_1_0 WHERE corp = 'C094'");
        assertEquals("ELECTRICITY 094", row.get("name"));
        assertEquals("maker094", row.get("created_by"));
        assertEquals(false, row.get("is_delete"));
    }

    @Test
    void nameAlreadySavedForTheCorporateIsRefusedInAnyCase() {
        // The name is stored in upper case while 'water 094' is sent in lower case, so the refusal
        // shows the comparison ignores case.
        jdbc.update("INSERT INTO tbl_base_pcc_payment_list_v_1_0 (id, corp, name) VALUES ('PL094', 'C094', 'WATER 094')");
        Map<String, Object> out = save("APPROVED", "water 094");
        assertEquals("N", out.get("isSuccess"));
        // The save flow answers with a different message key than f094_validatePaymentListName
        // does for the same clash.
        assertEquals("lang.message.code.already.exist", out.get("message"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void institutionTabsWithoutPaymentTabAreKept() {
        // The institution's billing_info holds a JSON array of tab objects; with no payment tabs,
        // merging returns that one tab as it is.
        jdbc.update("INSERT INTO tbl_base_institution_v_1_0 (code, billing_info) VALUES ('I094', '[{\"key\":\"K094\"}]')");
        List<Map<String, Object>> tabs = (List<Map<String, Object>>) runFlow("f094_mergeByInstitution",
                body("institutionCode", "I094", "billingInfoTabsPayment", new ArrayList<>())).get("newBillingInfoTabs");
        assertEquals(1, tabs.size());
        assertEquals("K094", tabs.get(0).get("key"));
    }

    @Test
    void listStillInWorkflowIsNotSaved() {
        assertEquals("Y", save("PENDING").get("isSuccess"));
        // A PENDING status answers Y but writes nothing, so the count stays 0.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_payment_list_v_1_0 WHERE corp = 'C094'", Integer.class));
    }

    @Test
    void nameTakenByTheCorporateAnswersN() {
        jdbc.update("INSERT INTO tbl_base_pcc_payment_list_v_1_0 (id, corp, name) VALUES ('PL094', 'C094', 'WATER 094')");
        Map<String, Object> out = runFlow("f094_validatePaymentListName", body("corpId", "C094", "name", "water 094"));
        assertEquals("N", out.get("isSuccess"));
        assertEquals("lang.message.payment.list.name.already.exist", out.get("message"));
        // A name the corporate does not use yet answers Y.
        assertEquals("Y", runFlow("f094_validatePaymentListName", body("corpId", "C094", "name", "gas 094")).get("isSuccess"));
    }

    private void listWithNames() {
        // The list row refers to every lookup code inserted below, so each display name can be
        // resolved.
        jdbc.update("INSERT INTO tbl_base_pcc_payment_list_v_1_0 (id, corp, name, tenant, user_group, institution, inst_category, billing_info)"
                + " VALUES ('PL094', 'C094', 'WATER 094', 'T094', 'UG094', 'I094', 'IC094', '[]')");
        jdbc.update("INSERT INTO tbl_base_tenant_v_1_0 (code, name) VALUES ('T094', 'Tenant 094')");
        jdbc.update("INSERT INTO tbl_base_pcc_user_group_v_1_0 (id, name) VALUES ('UG094', 'Group 094')");
        jdbc.update("INSERT INTO tbl_base_institution_v_1_0 (code, name) VALUES ('I094', 'Water Works')");
        jdbc.update("INSERT INTO tbl_base_institution_category_v_1_0 (code, name) VALUES ('IC094', 'Utilities')");
    }

    @Test
    @SuppressWarnings("unchecked")
    void searchFindsTheCorporatesListsByPartOfTheName() {
        listWithNames();
        // "ater" matches 'WATER 094', so the search matches part of the name and ignores case;
        // paging starts at page 0 with 10 rows.
        List<Map<String, Object>> found = (List<Map<String, Object>>) runFlow("f094_getSearchPaymentList",
                body("name", "ater", "corpId", "C094", "currentPage", 0, "pageSize", 10)).get("searchResult");
        assertEquals(1, found.size());
        assertEquals("Tenant 094", found.get(0).get("tenantDisplay"));
        assertEquals(0, ((List<?>) runFlow("f094_getSearchPaymentList", body("name", "gas", "corpId", "C094", "currentPage", 0, "pageSize", 10))
                .get("searchResult")).size());
    }

    @Test
    @SuppressWarnings("unchecked")
    void corporateUserSearchWithoutTenantFindsTheGroupsLists() {
        listWithNames();
        // The corporate-user search filters by userGroup, with no tenant given, and resolves the
        // group's display name.
        List<Map<String, Object>> found = (List<Map<String, Object>>) runFlow("f094_getSearchPaymentListCorpUser",
                body("userGroup", "UG094", "name", "ater", "corpId", "C094", "currentPage", 0, "pageSize", 10)).get("searchResult");
        assertEquals(1, found.size(), String.valueOf(found));
        assertEquals("WATER 094", found.get(0).get("name"));
        assertEquals("Group 094", found.get(0).get("userGroupDisplay"));
    }

    @Test
    @SuppressWarnings("unchecked")
    void detailNamesTenantGroupAndInstitution() {
        listWithNames();
        // Detail is fetched by paymentId and resolves the category name through inst_category.
        Map<String, Object> data = (Map<String, Object>) runFlow("f094_detailPaymentList", body("paymentId", "PL094", "langCode", "en")).get("data");
        assertEquals("WATER 094", data.get("name"));
        assertEquals("Tenant 094", data.get("tenantDisplay"));
        assertEquals("Utilities", data.get("instCategoryDisplay"));
    }

    @Test
    void approvedDeleteRemovesTheList() {
        jdbc.update("INSERT INTO tbl_base_pcc_payment_list_v_1_0 (id, corp, name) VALUES ('PL094', 'C094', 'WATER 094')");
        Map<String, Object> parent = new HashMap<>();
        parent.put("actionWfStatusCode", "APPROVED");
        // On approval the row is removed outright, not just marked in is_delete, so the count
        // drops to 0.
        Map<String, Object> out = runFlow("f094_deletePaymentList", body("parentJSON", parent, "detailJSON", Collections.singletonMap("id", "PL094")));
        assertEquals("Y", out.get("isSuccess"));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM tbl_base_pcc_payment_list_v_1_0 WHERE id = 'PL094'", Integer.class));
    }

    @Test
    void updateRenamesTheListInUpperCase() {
        jdbc.update("INSERT INTO tbl_base_pcc_payment_list_v_1_0 (id, corp, name) VALUES ('PL094', 'C094', 'WATER 094')");
        Map<String, Object> detail = new HashMap<>();
        detail.put("id", "PL094");
        detail.put("corpId", "C094");
        detail.put("name", "water works 094");
        detail.put("billingInfoTabs", new ArrayList<>());
        // The createdBy in parentJSON of an update is stored as updated_by, and the new name is
        // stored in upper case.
        Map<String, Object> out = runFlow("f094_updatePaymentList", body("parentJSON", Collections.singletonMap("createdBy", "checker094"), "detailJSON", detail));
        assertEquals("Y", out.get("isSuccess"), String.valueOf(out.get("message")));
        Map<String, Object> row = jdbc.queryForMap("SELECT name, updated_by FROM tbl_base_pcc_payment_list_v_1_0 WHERE id = 'PL094'");
        assertEquals("WATER WORKS 094", row.get("name"));
        assertEquals("checker094", row.get("updated_by"));
    }
}
