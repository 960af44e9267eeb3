"""Stand-in for the core-banking host topic "Integration" (../shared/TOPICS.md 3): POST api/<name>,
Map body with channel and tenant, answered in the isSuccess/message envelope.

Answers are worked out from the request and from these data files in stubs/data/:
  accounts.json   tenant code -> account number -> {accountName, accountCurrency, accountStatus,
                  accountType, productType, accountBranch}
An account the file does not hold under the request's tenant is answered isSuccess N.
"""
from stub_server import ok, fail, load_data


def do_account_inquiry(method, parts, body):
    accounts = load_data("accounts", {}).get(body.get("tenant") or "", {})
    account = accounts.get(body.get("accountNo") or "")
    if account is None:
        return fail("lang.message.error.account.not.found")
    return ok(accountNo=body.get("accountNo"), **account)


# api/<name> -> handler(method, parts, body); other api paths are added here
API = {
    "doAccountInquiry": do_account_inquiry,
}


def api(method, parts, body):
    handler = API.get(parts[0]) if parts else None
    if handler is None:
        return fail("lang.message.error.topic.path.not.served: /Integration/api/" + "/".join(parts))
    return handler(method, parts[1:], body)


ROUTES = {
    ("Integration", "api"): api,
}
