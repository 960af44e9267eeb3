"""Stand-in for the core-banking host topic "Integration" (../shared/TOPICS.md 3): POST api/<name>,
Map body with channel and tenant, answered in the isSuccess/message envelope.

Answers are worked out from the request and from these data files in stubs/data/:
  accounts.json   tenant code -> account number -> {accountName, accountCurrency, accountStatus,
                  accountType, productType, accountBranch}
  underlyings.json  tenant code -> {thresholds: {currency: amount above which an underlying document is
                  required}, documents: {documentNo: {cifNo, accountNo, country, name, limit, remarks}}}
                  (doCheckUnderlying, doRetrieveUnderlyingDocuments, doUnderlyingInquiry; doSaveUnderlying
                  adds to them while the stand-in runs, without accountNo as 100 sends none: such a
                  document is listed for every account of its CIF; a document the host does not hold
                  is answered isSuccess Y without documentNo, so the caller saves it as new)
  tokens.json     tenant code -> token serial number -> {corpId (reserved to), userId (assigned to)}
                  (doReserveToken, doUnReserveToken, doAssignToken, doUnAssignToken change them while
                  the stand-in runs); doGetUnlockCode answers the unlock code of a serial number and
                  lock code: the SHA-256 of "serialNo:lockCode" as a number, its last 8 digits
  account_history.json  tenant code -> account number -> {openingBalance, holdAmount, transactions: [
                  {transactionDate "yyyy-MM-dd HH:mm:ss" (UTC), transactionType DEBIT|CREDIT, amount,
                  descriptions, trxReferenceNumber, customerReferenceNumber}]}; the current balance is the
                  opening balance plus the entries, the available balance that less the hold amount
                  (doAccountInquiryDetailForCASA, doBalanceSummary, doTransactionHistory). Transfers and bill
                  payments (doInHouseTransfer, doDomesticTransfer, doInternationalTransfer, doBPPayment) add
                  entries while the stand-in runs; the debit account must be ACTIVE and hold the available
                  balance, an in-house credit account must exist, else isSuccess N. doInternationalTransfer
                  carries no tenant (098 sends none): its debit account is that of the tenant holding it.
  bills.json      institution code -> bill key (the billKeysInfo values joined by "|") -> {totalBillAmount,
                  minimumPayment, denominations, billInfos} (doBPInquiry, doBPPayment)
  bo_tokens.json  back-office token number -> {tokenType, userId (assigned to)} (doAssignTokenBO,
                  doUnAssignTokenBO change them while the stand-in runs)
The notification paths (doCreateUserNotification[-SMS], doExecutedTrxNotification_SMS,
doPrioritizedNotification_1/_2) record the notification while the stand-in runs; one without its
recipient (emailTo or mobilePhoneNo) is answered isSuccess N.
An account the file does not hold under the request's tenant is answered isSuccess N.
"""
import datetime
import hashlib
import threading
import time
from decimal import Decimal

from stub_server import ok, fail, load_data


def do_account_inquiry(method, parts, body):
    accounts = load_data("accounts", {}).get(body.get("tenant") or "", {})
    account = accounts.get(body.get("accountNo") or "")
    if account is None:
        return fail("lang.message.error.account.not.found")
    return ok(accountNo=body.get("accountNo"), **account)


# documents saved by doSaveUnderlying and token states changed by the token paths, by tenant
saved_underlyings = {}
token_states = {}


def tenant_underlyings(tenant):
    data = load_data("underlyings", {}).get(tenant or "", {})
    documents = dict(data.get("documents", {}))
    documents.update(saved_underlyings.get(tenant or "", {}))
    return data.get("thresholds", {}), documents


def do_check_underlying(method, parts, body):
    thresholds, documents = tenant_underlyings(body.get("tenant"))
    threshold = thresholds.get(body.get("currencyCode") or "")
    if threshold is None:
        return fail("lang.message.error.currency.not.found")
    required = float(body.get("amount") or 0) > float(threshold)
    return ok(required="Y" if required else "N")


def do_retrieve_underlying_documents(method, parts, body):
    thresholds, documents = tenant_underlyings(body.get("tenant"))
    return ok(documents=[no for no, doc in sorted(documents.items())
                         if doc.get("cifNo") == body.get("cifNo") and doc.get("accountNo") in (None, body.get("accountNo"))])


def do_underlying_inquiry(method, parts, body):
    thresholds, documents = tenant_underlyings(body.get("tenant"))
    document = documents.get(body.get("documentNo") or "")
    if document is None:
        return ok()
    return ok(documentNo=body.get("documentNo"), country=document.get("country"), name=document.get("name"),
              limit=document.get("limit"), remarks=document.get("remarks"))


def do_save_underlying(method, parts, body):
    thresholds, documents = tenant_underlyings(body.get("tenant"))
    if not body.get("documentNo") or not body.get("cifNo"):
        return fail("lang.message.error.underlying.incomplete")
    if body["documentNo"] in documents:
        return fail("lang.message.error.underlying.exists")
    saved_underlyings.setdefault(body.get("tenant") or "", {})[body["documentNo"]] = {
        "cifNo": body.get("cifNo"), "accountNo": body.get("accountNo"), "country": body.get("country"),
        "name": body.get("name"), "limit": body.get("limit"), "remarks": body.get("remarks")}
    return ok()


def do_get_unlock_code(method, parts, body):
    if not body.get("serialNo") or not body.get("lockCode"):
        return fail("lang.message.error.unlock.data.incomplete")
    digest = hashlib.sha256(("%s:%s" % (body["serialNo"], body["lockCode"])).encode("utf-8")).hexdigest()
    return ok(unlockCode="%08d" % (int(digest, 16) % 100000000))


def token(body):
    tenant = body.get("tenant") or ""
    tokens = token_states.setdefault(tenant, {k: dict(v) for k, v in load_data("tokens", {}).get(tenant, {}).items()})
    return tokens.get(body.get("serialNo") or "")


def tokens_of(body):
    """The states of the serial numbers sent, one or a list; None for an unknown one."""
    serials = body.get("serialNo") if isinstance(body.get("serialNo"), list) else [body.get("serialNo")]
    return [token(dict(body, serialNo=serial)) for serial in serials]


def do_reserve_token(method, parts, body):
    states = tokens_of(body)
    if None in states:
        return fail("lang.message.error.token.not.found")
    if any(state.get("corpId") for state in states):
        return fail("lang.message.error.token.already.reserved")
    for state in states:
        state["corpId"] = body.get("corpId")
    return ok()


def do_un_reserve_token(method, parts, body):
    states = tokens_of(body)
    if any(state is None or state.get("corpId") != body.get("corpId") for state in states):
        return fail("lang.message.error.token.not.reserved")
    if any(state.get("userId") for state in states):
        return fail("lang.message.error.token.assigned")
    for state in states:
        state["corpId"] = None
    return ok()


def do_assign_token(method, parts, body):
    state = token(body)
    if state is None or state.get("corpId") != body.get("corpId"):
        return fail("lang.message.error.token.not.reserved")
    if state.get("userId"):
        return fail("lang.message.error.token.assigned")
    state["userId"] = body.get("userId")
    return ok()


def do_un_assign_token(method, parts, body):
    state = token(body)
    if state is None or not state.get("userId") or state.get("userId") != body.get("userId"):
        return fail("lang.message.error.token.not.assigned")
    state["userId"] = None
    return ok()


# ---- balances, history, transfers, bill payments, BO tokens, notifications (TOPICS.md 3) ----------
# entries posted by transfers and payments while the stand-in runs, by (tenant, account number);
# each check of a balance and its posting run under one lock
posted_entries = {}
bo_token_states = {}
notifications = []
ledger_lock = threading.Lock()


def amount_of(value):
    try:
        return Decimal(str(value)) if value not in (None, "") else None
    except ArithmeticError:
        return None


def json_number(value):
    return int(value) if value == value.to_integral_value() else float(value)


def to_millis(value, end_of_day=False):
    # epoch millis (a number or digits) or a date text; a date without time ends its day when end_of_day
    if value in (None, ""):
        return None
    if isinstance(value, (int, float)) or str(value).isdigit():
        return int(value)
    for pattern in ("%Y-%m-%d %H:%M:%S", "%Y-%m-%dT%H:%M:%S", "%Y-%m-%d", "%d/%m/%Y", "%Y%m%d"):
        try:
            parsed = datetime.datetime.strptime(str(value), pattern).replace(tzinfo=datetime.timezone.utc)
        except ValueError:
            continue
        millis = int(parsed.timestamp() * 1000)
        return millis + 86399999 if end_of_day and ":" not in str(value) else millis
    return None


def ledger(tenant, account_no):
    # (opening balance of the history, hold amount, entries oldest first, each with transactionDate in millis)
    data = load_data("account_history", {}).get(tenant or "", {}).get(account_no or "", {})
    entries = [dict(entry, transactionDate=to_millis(entry.get("transactionDate"))) for entry in data.get("transactions", [])]
    entries += posted_entries.get((tenant or "", account_no or ""), [])
    entries.sort(key=lambda entry: entry["transactionDate"] or 0)
    return Decimal(str(data.get("openingBalance", 0))), Decimal(str(data.get("holdAmount", 0))), entries


def balance_after(opening, entries):
    balance = opening
    for entry in entries:
        amount = Decimal(str(entry.get("amount") or 0))
        balance += amount if entry.get("transactionType") == "CREDIT" else -amount
    return balance


def balances(tenant, account_no):
    opening, hold, entries = ledger(tenant, account_no)
    current = balance_after(opening, entries)
    return {"currentBalance": json_number(current), "holdAmount": json_number(hold),
            "availableBalance": json_number(current - hold)}


def post(tenant, account_no, transaction_type, amount, body):
    posted_entries.setdefault((tenant or "", account_no), []).append({
        "transactionDate": int(time.time() * 1000), "transactionType": transaction_type, "amount": json_number(amount),
        "descriptions": body.get("remarks") or body.get("serviceCode"), "trxReferenceNumber": body.get("refNo"),
        "customerReferenceNumber": body.get("trxRefNo") or body.get("customerRefNo")})


def debit_error(tenant, account_no, amount):
    # the message a debit of the amount from the account is refused with, or None
    account = load_data("accounts", {}).get(tenant or "", {}).get(account_no or "")
    if account is None:
        return "lang.message.error.debit.account.not.found"
    if account.get("accountStatus") != "ACTIVE":
        return "lang.message.error.debit.account.not.active"
    if amount is None or amount <= 0:
        return "lang.message.error.invalid.amount"
    if Decimal(str(balances(tenant, account_no)["availableBalance"])) < amount:
        return "lang.message.error.insufficient.balance"
    return None


def do_account_inquiry_detail_for_casa(method, parts, body):
    account = load_data("accounts", {}).get(body.get("tenant") or "", {}).get(body.get("accountNo") or "")
    if account is None:
        return fail("lang.message.error.account.not.found")
    return ok(accountNo=body.get("accountNo"), accountName=account.get("accountName"),
              accountCurrency=account.get("accountCurrency"), **balances(body.get("tenant"), body.get("accountNo")))


def do_balance_summary(method, parts, body):
    # accountList: each requested account the host holds, with its balances (tenant of the item, else of the body)
    accounts = load_data("accounts", {})
    account_list = []
    for item in body.get("accountList") or []:
        tenant = item.get("tenant") or body.get("tenant") or ""
        account = accounts.get(tenant, {}).get(item.get("accountNo") or "")
        if account is not None:
            account_list.append(dict(item, accountName=account.get("accountName"),
                                     accountCurrency=account.get("accountCurrency"),
                                     accountStatus=account.get("accountStatus"), **balances(tenant, item["accountNo"])))
    return ok(accountList=account_list)


def do_transaction_history(method, parts, body):
    # entries between fromDate and toDate; pagingInfo (the index of the first entry) and pagingSize page them
    tenant, account_no = body.get("tenant"), body.get("accountNo")
    if account_no not in load_data("accounts", {}).get(tenant or "", {}):
        return fail("lang.message.error.account.not.found")
    from_ms, to_ms = to_millis(body.get("fromDate")), to_millis(body.get("toDate"), end_of_day=True)
    if from_ms is None or to_ms is None or from_ms > to_ms:
        return fail("lang.message.error.invalid.date.range")
    opening, hold, entries = ledger(tenant, account_no)
    opening_balance = balance_after(opening, [e for e in entries if e["transactionDate"] < from_ms])
    in_range = [e for e in entries if from_ms <= e["transactionDate"] <= to_ms]
    closing_balance = balance_after(opening_balance, in_range)
    start = int(body["pagingInfo"]) if str(body.get("pagingInfo") or "").isdigit() else 0
    size = int(body["pagingSize"]) if str(body.get("pagingSize") or "").isdigit() and int(body["pagingSize"]) > 0 else None
    details = in_range[start:start + size] if size else in_range[start:]
    return ok(openingBalance=json_number(opening_balance), closingBalance=json_number(closing_balance),
              details=details, totalRecord=len(in_range))


def bill_of(body):
    # the bill of the institution whose keys are the values of billKeysInfo (joined by "|")
    keys = body.get("billKeysInfo")
    if not isinstance(keys, list):
        keys = [keys]
    key = "|".join(str(k.get("value") if isinstance(k, dict) else k) for k in keys
                   if (k.get("value") if isinstance(k, dict) else k) not in (None, ""))
    return load_data("bills", {}).get(body.get("institutionCode") or "", {}).get(key)


def do_bp_inquiry(method, parts, body):
    bill = bill_of(body)
    if bill is None:
        return fail("lang.message.error.bill.not.found")
    return ok(totalBillAmount=bill.get("totalBillAmount"), minimumPayment=bill.get("minimumPayment"),
              denominations=bill.get("denominations", []), billInfos=bill.get("billInfos", []))


def transfer(body, credit_account_key):
    # debits debitAccountNo by debitEquivalentAmount (else trxAmount); credits the account named by
    # credit_account_key (in-house) by creditEquivalentAmount (else trxAmount)
    tenant = body.get("tenant")
    debit_amount = amount_of(body.get("debitEquivalentAmount")) or amount_of(body.get("trxAmount"))
    with ledger_lock:
        error = debit_error(tenant, body.get("debitAccountNo"), debit_amount)
        if error is None and credit_account_key:
            if body.get(credit_account_key) not in load_data("accounts", {}).get(tenant or "", {}):
                error = "lang.message.error.credit.account.not.found"
        if error is not None:
            return fail(error)
        post(tenant, body["debitAccountNo"], "DEBIT", debit_amount, body)
        if credit_account_key:
            credit_amount = amount_of(body.get("creditEquivalentAmount")) or amount_of(body.get("trxAmount"))
            post(tenant, body[credit_account_key], "CREDIT", credit_amount, body)
    return ok()


def do_bp_payment(method, parts, body):
    bill = bill_of(body)
    if bill is None:
        return fail("lang.message.error.bill.not.found")
    answer = transfer(body, None)
    if answer["isSuccess"] != "Y":
        return answer
    return ok(billInfos=bill.get("billInfos", []))


def do_in_house_transfer(method, parts, body):
    return transfer(body, "creditAccountNo")


def do_other_bank_transfer(method, parts, body):
    # doDomesticTransfer and doInternationalTransfer: the beneficiary is at another bank, only the debit is posted
    return transfer(body, None)


def do_international_transfer(method, parts, body):
    # no tenant in the body: the debit account is looked up under the tenant that holds it
    tenant = next((code for code, accounts in load_data("accounts", {}).items() if body.get("debitAccountNo") in accounts), None)
    return do_other_bank_transfer(method, parts, dict(body, tenant=body.get("tenant") or tenant))


def bo_token(body):
    if not bo_token_states:
        bo_token_states.update({k: dict(v) for k, v in load_data("bo_tokens", {}).items()})
    state = bo_token_states.get(body.get("tokenNo") or "")
    if state is None or (body.get("tokenType") and state.get("tokenType") != body.get("tokenType")):
        return None
    return state


def do_assign_token_bo(method, parts, body):
    state = bo_token(body)
    if state is None:
        return fail("lang.message.error.token.not.found")
    if state.get("userId") not in (None, body.get("userId")):
        return fail("lang.message.error.token.assigned")
    state["userId"] = body.get("userId")
    return ok()


def do_un_assign_token_bo(method, parts, body):
    state = bo_token(body)
    if state is None or not state.get("userId") or state.get("userId") != body.get("userId"):
        return fail("lang.message.error.token.not.assigned")
    state["userId"] = None
    return ok()


def notification(recipient_key):
    # records the notification while the stand-in runs; one without its recipient is refused
    def send(method, parts, body):
        if not body.get(recipient_key):
            return fail("lang.message.error.notification.recipient.empty")
        notifications.append(dict(body, recipientKey=recipient_key))
        return ok()
    return send


# api/<name> -> handler(method, parts, body); other api paths are added here
API = {
    "doAccountInquiry": do_account_inquiry,
    "doCheckUnderlying": do_check_underlying,
    "doRetrieveUnderlyingDocuments": do_retrieve_underlying_documents,
    "doUnderlyingInquiry": do_underlying_inquiry,
    "doSaveUnderlying": do_save_underlying,
    "doReserveToken": do_reserve_token,
    "doUnReserveToken": do_un_reserve_token,
    "doAssignToken": do_assign_token,
    "doUnAssignToken": do_un_assign_token,
    "doGetUnlockCode": do_get_unlock_code,
    "doAccountInquiryDetailForCASA": do_account_inquiry_detail_for_casa,
    "doBalanceSummary": do_balance_summary,
    "doTransactionHistory": do_transaction_history,
    "doBPInquiry": do_bp_inquiry,
    "doBPPayment": do_bp_payment,
    "doInHouseTransfer": do_in_house_transfer,
    "doDomesticTransfer": do_other_bank_transfer,
    "doInternationalTransfer": do_international_transfer,
    "doAssignTokenBO": do_assign_token_bo,
    "doUnAssignTokenBO": do_un_assign_token_bo,
    "doCreateUserNotification": notification("emailTo"),
    "doCreateUserNotification-SMS": notification("mobilePhoneNo"),
    "doExecutedTrxNotification_SMS": notification("mobilePhoneNo"),
    "doPrioritizedNotification_1": notification("emailTo"),
    "doPrioritizedNotification_2": notification("emailTo"),
}


def api(method, parts, body):
    handler = API.get(parts[0]) if parts else None
    if handler is None:
        return fail("lang.message.error.topic.path.not.served: /Integration/api/" + "/".join(parts))
    return handler(method, parts[1:], body)


ROUTES = {
    ("Integration", "api"): api,
}
