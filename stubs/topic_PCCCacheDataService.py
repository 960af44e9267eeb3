"""Stand-in for the cache data topic "PCCCacheDataService" (../shared/TOPICS.md 2): the time zone of a
corporate user (called by 005 010 012 013 078 079 082 090 094 099 102 103 104) and the local currency of a
tenant (013 015 087 089 095 096 097 098).

Answers are read from the program's own tables:
  tbl_base_pcc_user_v_1_0 (user_id, fk_default_tenant) -> tbl_base_tenant_v_1_0 (code, local_timezone,
  local_currency)
A user without a tenant time zone takes STUB_DEFAULT_TIMEZONE; a tenant without a local currency is
answered isSuccess N.
"""
from stub_server import ok, fail, query
from topic_bocachedataservice import timezone_answer


def get_timezone_by_user_id(method, parts, body):
    # body {structure, userId}; timezone: the time zone of the user's default tenant
    return timezone_answer(query(
        "SELECT t.local_timezone FROM tbl_base_pcc_user_v_1_0 u JOIN tbl_base_tenant_v_1_0 t ON t.code = u.fk_default_tenant"
        " WHERE u.user_id = %s AND t.local_timezone IS NOT NULL LIMIT 1", body.get("userId")), body)


def local_currency_of(tenant_code):
    rows = query("SELECT local_currency FROM tbl_base_tenant_v_1_0 WHERE code = %s AND local_currency IS NOT NULL LIMIT 1",
                 tenant_code or "")
    return rows[0]["local_currency"] if rows else None


def get_local_currency_by_tenant_code(method, parts, body):
    # body {structure, tenantCode}; currencyCode: the tenant's local currency
    currency = local_currency_of(body.get("tenantCode"))
    if not currency:
        return fail("lang.message.error.tenant.local.currency.not.found")
    return ok(currencyCode=currency, structure=body.get("structure"))


ROUTES = {
    ("PCCCacheDataService", "getTimezoneByUserId"): get_timezone_by_user_id,
    ("PCCCacheDataService", "getLocalCurrencyByTenantCode"): get_local_currency_by_tenant_code,
}
