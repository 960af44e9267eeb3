"""Stand-in for the back-office menu topic "bomenuservice" (../shared/TOPICS.md 2), called by
011_PCCCABucketConfigurationService (getMenuByUserId) and 040_bopendingtaskservice (getMenuMapByUserId).

Answers are worked out from the request and from this data file in stubs/data/:
  bo_menus.json  menus: menu code -> menu name; users: user id -> list of the menu codes the user may open
A user the file does not hold has no menus (an empty map).
"""
from stub_server import ok, load_data


def menus_of_user(user_id):
    # menu code -> menu name, over the user's menus
    data = load_data("bo_menus", {})
    names = data.get("menus", {})
    return {code: names.get(code) for code in data.get("users", {}).get(user_id or "", []) if code in names}


def get_menu_by_user_id(method, parts, body):
    # body {structure, userId}; resultMap: the user's menus, code -> name
    return ok(resultMap=menus_of_user(body.get("userId")), structure=body.get("structure"))


def get_menu_map_by_user_id(method, parts, body):
    # body {structure, userId}; menuMap: code -> name, looked up by the caller with menuMap.get(menuCode)
    return ok(menuMap=menus_of_user(body.get("userId")), structure=body.get("structure"))


ROUTES = {
    ("bomenuservice", "getMenuByUserId"): get_menu_by_user_id,
    ("bomenuservice", "getMenuMapByUserId"): get_menu_map_by_user_id,
}
