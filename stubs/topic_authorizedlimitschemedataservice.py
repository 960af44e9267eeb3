"""Stand-in for the authorized-limit-scheme data topic "authorizedlimitschemedataservice"
(../shared/TOPICS.md 2), called by 013_PCCCUPendingTaskService.

Answers are worked out from the request and from this data file in stubs/data/:
  authorized_limit_schemes.json  tenant code -> user id -> {authorizedLimitSchemeId, limitCurrencyCode,
                                 makerLimit, singleApprovalLimit, intraGroupApprovalLimit,
                                 crossGroupApprovalLimit, approvalLevelCode, approvalLevelAlias}
A user without a scheme is answered with an empty authorizedLimitScheme, which the caller handles.
"""
from stub_server import ok, load_data


def get_authorize_limit_scheme(method, parts, body):
    # body {structure, tenantCode, userId}
    schemes = load_data("authorized_limit_schemes", {}).get(body.get("tenantCode") or "", {})
    return ok(authorizedLimitScheme=schemes.get(body.get("userId") or "", {}), structure=body.get("structure"))


ROUTES = {
    ("authorizedlimitschemedataservice", "getAuthorizeLimitSchemeIdByUserIdAndTenantCode"): get_authorize_limit_scheme,
}
