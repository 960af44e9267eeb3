"""Stand-in for the local-currency paths of the cache data topic "bocachedataservice"
(../shared/TOPICS.md 2), called by 004_BOCustomPackageService and 005_BOGeneralPackageService.
(getTimezoneByUserId of the same topic is answered by stub_server.py itself.)

Answers are worked out from the request and from this data file in stubs/data/:
  tenant_currencies.json  channelTenants: channel tenant id -> tenant code;
                          tenants: tenant code -> {localCurrency, currencies: {currencyId: code}}
"""
from stub_server import ok, load_data


def local_currency_by_channel_tenant_id(method, parts, body):
    # body {structure, channelTenantIdList}; currencyMap: channel tenant id -> its tenant's local currency
    data = load_data("tenant_currencies", {})
    currency_map = {}
    for channel_tenant_id in body.get("channelTenantIdList") or []:
        tenant = data.get("tenants", {}).get(data.get("channelTenants", {}).get(channel_tenant_id))
        if tenant:
            currency_map[channel_tenant_id] = tenant.get("localCurrency")
    return ok(currencyMap=currency_map, structure=body.get("structure"))


def local_currency_by_tenant_code_list(method, parts, body):
    # body {structure, tenantCodeList}; currencyMap: tenant code -> its local currency
    data = load_data("tenant_currencies", {})
    currency_map = {}
    for tenant_code in body.get("tenantCodeList") or []:
        tenant = data.get("tenants", {}).get(tenant_code)
        if tenant:
            currency_map[tenant_code] = tenant.get("localCurrency")
    return ok(currencyMap=currency_map, structure=body.get("structure"))


ROUTES = {
    ("bocachedataservice", "getLocalCurrencyMapFormatByChannelTenantId"): local_currency_by_channel_tenant_id,
    ("bocachedataservice", "getLocalCurrencyMapFormatByTenantCodeList"): local_currency_by_tenant_code_list,
}
