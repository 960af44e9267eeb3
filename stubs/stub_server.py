#!/usr/bin/python3
"""Stand-in for the remote topics that no folder of this repository serves (see ../shared/TOPICS.md).

It replaces the configurator (process flows, ancestor structures, process status) and the
data-service topics on one HTTP port of this machine. Every answer is worked out from the request
and from data; nothing is canned. The data services read the program's own tables (users, tenants,
currencies, system parameters, menus, corporates, packages) from its PostgreSQL database with
parameterised SQL; definitions (flows, file formats, workflow, models) and the host's accounts come
from files in the folders that the settings below name.

Settings (environment):
  STUB_PORT       port to listen on (default 18090; the service host reads it from wms.stub.url)
  STUB_FLOW_DIRS  ':'-separated folders of process flows, one file <flowId>.json holding the
                  processFlow map (default stubs/flows:app/src/test/resources/flows)
  STUB_DATA_DIR   folder of the data files (default stubs/data)
  STUB_DB_DSN     the program's database (default: the one app/src/main/resources/application.properties
                  names, host=localhost port=5432 dbname=wms user=wms password=wms)
  STUB_CONFIG_PROPERTIES  the properties file that configuratorService answers from
                  (default stubs/config.properties)
"""
import json
import os
from decimal import Decimal, ROUND_HALF_UP
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
PORT = int(os.environ.get("STUB_PORT", "18090"))
FLOW_DIRS = [d if os.path.isabs(d) else os.path.join(ROOT, d) for d in
             os.environ.get("STUB_FLOW_DIRS", "stubs/flows:app/src/test/resources/flows").split(":") if d]
DATA_DIR = os.environ.get("STUB_DATA_DIR", os.path.join(ROOT, "stubs", "data"))
DB_DSN = os.environ.get("STUB_DB_DSN", "host=localhost port=5432 dbname=wms user=wms password=wms")
CONFIG_PROPERTIES = os.environ.get("STUB_CONFIG_PROPERTIES", os.path.join(ROOT, "stubs", "config.properties"))

# process status saved by the process gateway's asynchronous runs, by id
process_status = {}
status_lock = threading.Lock()


def load_data(name, default):
    path = os.path.join(DATA_DIR, name + ".json")
    if not os.path.exists(path):
        return default
    with open(path, encoding="utf-8") as f:
        return json.load(f)


def query(sql, *params):
    """The rows of one parameterised SELECT on the program's database, each a dict by column name."""
    import psycopg2
    import psycopg2.extras
    connection = psycopg2.connect(DB_DSN)
    try:
        with connection.cursor(cursor_factory=psycopg2.extras.RealDictCursor) as cursor:
            cursor.execute(sql, params)
            return [dict(row) for row in cursor.fetchall()]
    finally:
        connection.close()


def number(value):
    """A Decimal as a JSON number: an int when whole, else a float of 2 decimals."""
    value = value.quantize(Decimal("0.01"), rounding=ROUND_HALF_UP)
    return int(value) if value == value.to_integral_value() else float(value)


def fail(message):
    return {"isSuccess": "N", "message": message}


def ok(**values):
    out = {"isSuccess": "Y", "message": ""}
    out.update(values)
    return out


def ancestors(structure):
    """The structure itself, then its parents as stubs/data/structures.json links them."""
    parents = load_data("structures", {})
    chain = [structure]
    while parents.get(chain[-1]) and parents[chain[-1]] not in chain:
        chain.append(parents[chain[-1]])
    return chain


# ---- configurator ----------------------------------------------------------------------------
def get_process_flow(method, parts, body):
    # getProcessFlow/{structure}/{flowId}[/{menuId}/{pageId}]
    if len(parts) not in (2, 4):
        return fail("lang.message.error.process.not.recognized")
    structure, flow_id = parts[0], parts[1]
    for folder in FLOW_DIRS:
        path = os.path.join(folder, flow_id + ".json")
        if os.path.exists(path):
            with open(path, encoding="utf-8") as f:
                flow = json.load(f)
            return ok(processFlow=flow, ancestorStructureList=ancestors(structure))
    return fail("lang.message.error.process.not.recognized")


def get_ancestor_structure(method, parts, body):
    if len(parts) != 1:
        return fail("lang.message.error.structure.not.found")
    return ok(logout=False, ancestorStructureList=ancestors(parts[0]))


def save_process_status(method, parts, body):
    if method == "GET":  # read back by id: processStatus/{id}
        with status_lock:
            if parts and parts[0] in process_status:
                return ok(status=process_status[parts[0]])
        return fail("lang.message.error.process.status.not.found")
    with status_lock:
        process_status[body.get("id")] = body.get("status")
    return ok()


ROUTES = {
    # more topics: each stubs/topic_<name>.py defines ROUTES = {(topic, path): handler(method, parts, body)}
    ("configurator", "getProcessFlow"): get_process_flow,
    ("configurator", "getAncestorStructure"): get_ancestor_structure,
    ("configurator", "saveProcessStatus"): save_process_status,
    ("configurator", "processStatus"): save_process_status,
}


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def handle_any(self, method):
        from urllib.parse import unquote
        parts = [unquote(p) for p in self.path.split("?")[0].strip("/").split("/")]
        if "chunked" in (self.headers.get("Transfer-Encoding") or ""):
            raw = b""
            while True:  # chunked body: <hex size> CRLF <data> CRLF ... 0 CRLF CRLF
                size = int(self.rfile.readline().split(b";")[0].strip() or b"0", 16)
                raw += self.rfile.read(size)
                self.rfile.readline()
                if size == 0:
                    break
        else:
            length = int(self.headers.get("Content-Length") or 0)
            raw = self.rfile.read(length) if length else b""
        try:
            body = json.loads(raw) if raw else {}
        except ValueError:
            body = {}
        handler = ROUTES.get(tuple(parts[:2])) if len(parts) >= 2 else None
        if handler is None:
            answer = fail("lang.message.error.topic.path.not.served: /" + "/".join(parts))
        else:
            try:
                answer = handler(method, parts[2:], body if isinstance(body, dict) else {"list": body})
            except Exception as e:  # answered as the envelope, so the caller sees the message
                answer = fail(str(e))
        data = json.dumps(answer, default=lambda v: number(v) if isinstance(v, Decimal) else str(v)).encode("utf-8")
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        self.handle_any("GET")

    def do_POST(self):
        self.handle_any("POST")

    def do_PUT(self):
        self.handle_any("PUT")

    def do_DELETE(self):
        self.handle_any("DELETE")

    def log_message(self, fmt, *args):
        if os.environ.get("STUB_LOG"):
            sys.stderr.write("stub: " + fmt % args + "\n")


def load_topic_modules():
    import glob
    import importlib.util
    sys.modules.setdefault("stub_server", sys.modules[__name__])
    for path in sorted(glob.glob(os.path.join(os.path.dirname(os.path.abspath(__file__)), "topic_*.py"))):
        spec = importlib.util.spec_from_file_location(os.path.basename(path)[:-3], path)
        module = importlib.util.module_from_spec(spec)
        spec.loader.exec_module(module)
        ROUTES.update(module.ROUTES)


if __name__ == "__main__":
    load_topic_modules()
    server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    print("stub listening on 127.0.0.1:%d, flows from %s" % (PORT, FLOW_DIRS), flush=True)
    server.serve_forever()
