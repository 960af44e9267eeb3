"""Stand-in for the corporate data topic "corporatedataservice" (../shared/TOPICS.md 2), called by
013_PCCCUPendingTaskService, 073_helperutilsservice, 091_pcccuvalidationservice (getCorporateApprovalByCorporateId)
and 085_pcccausermaintenance (getCorporateById).

Answers are read from the program's own tables: the corporate (tbl_base_pcc_corp_v_1_0), its servicing
branch (tbl_base_branch_v_1_0) and business unit (tbl_base_business_unit_v_1_0).
An unknown corporate has no corporateApproval (the callers keep their flags) and getCorporateById
answers isSuccess N.
"""
from stub_server import ok, fail, query

APPROVAL_KEYS = ("isMaker", "isVerifier", "isApprover", "isReleaser")


def corporate(corporate_id):
    rows = query("SELECT c.name, c.servicing_branch AS \"branchCode\", b.name AS \"branchName\","
                 " c.business_unit AS \"businessUnitCode\", bu.name AS \"businessUnitName\", c.is_maker AS \"isMaker\","
                 " c.is_verifier AS \"isVerifier\", c.is_approver AS \"isApprover\", c.is_releaser AS \"isReleaser\""
                 " FROM tbl_base_pcc_corp_v_1_0 c LEFT JOIN tbl_base_branch_v_1_0 b ON b.code = c.servicing_branch"
                 " LEFT JOIN tbl_base_business_unit_v_1_0 bu ON bu.code = c.business_unit WHERE c.id = %s LIMIT 1",
                 corporate_id or "")
    if not rows:
        return None
    return dict(rows[0], **{key: bool(rows[0][key]) for key in APPROVAL_KEYS})


def get_corporate_approval_by_corporate_id(method, parts, body):
    # body {structure, corporateId}
    found = corporate(body.get("corporateId"))
    if found is None:
        return ok(structure=body.get("structure"))
    return ok(corporateApproval={key: found[key] for key in APPROVAL_KEYS}, structure=body.get("structure"))


def get_corporate_by_id(method, parts, body):
    # body {structure, corpId}
    found = corporate(body.get("corpId"))
    if found is None:
        return fail("lang.message.error.corporate.not.found")
    return ok(corporateMap=dict(found, corpId=body.get("corpId")), structure=body.get("structure"))


ROUTES = {
    ("corporatedataservice", "getCorporateApprovalByCorporateId"): get_corporate_approval_by_corporate_id,
    ("corporatedataservice", "getCorporateById"): get_corporate_by_id,
}
