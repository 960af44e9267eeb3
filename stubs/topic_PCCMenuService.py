"""Stand-in for the corporate-channel menu topic "PCCMenuService" (../shared/TOPICS.md 2), called by
087_pcccubulkuploadservice, 089_pcccupayrollservice and 099_pccuaccountportfolioservice.

Answers are worked out from the request and from this data file in stubs/data/:
  pcc_menus.json  menu code -> {menuName, services: {service code: service name}}
A service the menu does not hold is answered isSuccess N.
"""
from stub_server import ok, fail, load_data


def get_service_name_by_service_code(method, parts, body):
    # body {structure, serviceCode, channelTenantId, menuCode}
    menu = load_data("pcc_menus", {}).get(body.get("menuCode") or "", {})
    name = menu.get("services", {}).get(body.get("serviceCode") or "")
    if name is None:
        return fail("lang.message.error.service.not.found")
    return ok(serviceName=name, structure=body.get("structure"))


ROUTES = {
    ("PCCMenuService", "getServiceNameByServiceCode"): get_service_name_by_service_code,
}
