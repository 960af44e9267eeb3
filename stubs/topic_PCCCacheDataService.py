"""Stand-in for the local-currency path of the cache data topic "PCCCacheDataService"
(../shared/TOPICS.md 2), called by 013, 015, 087, 089, 095, 096, 097 and 098.
(getTimezoneByUserId of the same topic is answered by stub_server.py itself.)

Answers are worked out from the request and from this data file in stubs/data/:
  tenant_currencies.json  tenants: tenant code -> {localCurrency, currencies: {currencyId: code}}
A tenant the file does not hold is answered isSuccess N.
"""
from stub_server import ok, fail, load_data


def get_local_currency_by_tenant_code(method, parts, body):
    # body {structure, tenantCode}; currencyCode: the tenant's local currency
    tenant = load_data("tenant_currencies", {}).get("tenants", {}).get(body.get("tenantCode") or "")
    if not tenant or not tenant.get("localCurrency"):
        return fail("lang.message.error.tenant.local.currency.not.found")
    return ok(currencyCode=tenant["localCurrency"], structure=body.get("structure"))


ROUTES = {
    ("PCCCacheDataService", "getLocalCurrencyByTenantCode"): get_local_currency_by_tenant_code,
}
