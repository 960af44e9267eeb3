"""Stand-in for the corporate data topic "corporatedataservice" (../shared/TOPICS.md 2), called by
013_PCCCUPendingTaskService, 073_helperutilsservice, 091_pcccuvalidationservice (getCorporateApprovalByCorporateId)
and 085_pcccausermaintenance (getCorporateById).

Answers are worked out from the request and from this data file in stubs/data/:
  corporates.json  corporate id -> {name, branchCode, branchName, businessUnitCode, businessUnitName,
                   isMaker, isVerifier, isApprover, isReleaser}
An unknown corporate has no corporateApproval (the callers keep their flags) and getCorporateById
answers isSuccess N.
"""
from stub_server import ok, fail, load_data

APPROVAL_KEYS = ("isMaker", "isVerifier", "isApprover", "isReleaser")


def get_corporate_approval_by_corporate_id(method, parts, body):
    # body {structure, corporateId}
    corporate = load_data("corporates", {}).get(body.get("corporateId") or "")
    if corporate is None:
        return ok(structure=body.get("structure"))
    return ok(corporateApproval={key: corporate.get(key, False) for key in APPROVAL_KEYS},
              structure=body.get("structure"))


def get_corporate_by_id(method, parts, body):
    # body {structure, corpId}
    corporate = load_data("corporates", {}).get(body.get("corpId") or "")
    if corporate is None:
        return fail("lang.message.error.corporate.not.found")
    return ok(corporateMap=dict(corporate, corpId=body.get("corpId")), structure=body.get("structure"))


ROUTES = {
    ("corporatedataservice", "getCorporateApprovalByCorporateId"): get_corporate_approval_by_corporate_id,
    ("corporatedataservice", "getCorporateById"): get_corporate_by_id,
}
