"""Stand-in for the configurator's workflow, activity-log and model look-ups (../shared/TOPICS.md 4),
called by 105_gateway, 017_service and 050_all.

Answers are worked out from the request and from these data files in stubs/data/:
  workflow.json      type -> {workflowService, pendingTaskConfig, workflowMapping, tableMapping,
                              flows: action -> flowId}
  activitylog.json   type -> {activityLogConfig, tableMapping (a "{activityLogDate}" in a table name
                              becomes the requested yyyyMM), flows: action -> flowId}
  models.json        structure -> model -> version -> {id, deleteKeys}; looked up along the ancestors
  detail_tables.json key ("detail.model.<type>") -> table name
  fileformats.json   fileFormatterId -> file format definition {id, structure, type, subType, delimiter,
                     formatFor, attributeList, filestructure, customcode, reportFiles, ...}; it must belong
                     to the requested structure or one of its ancestors (getFileFormat, 053_fileformatter)
The flows are the files <flowId>.json of the process-flow folders (stub_server.FLOW_DIRS).
"""
import json
import os

from stub_server import ok, fail, load_data, ancestors, FLOW_DIRS


def read_flow(flow_id):
    for folder in FLOW_DIRS:
        path = os.path.join(folder, flow_id + ".json")
        if os.path.exists(path):
            with open(path, encoding="utf-8") as f:
                return json.load(f)
    return None


def get_workflow_data_and_process_flow(method, parts, body):
    # getWorkflowDataAndProcessFlow/{structure}/{type}/{groupName}/{action}
    if len(parts) != 4:
        return fail("lang.message.error.process.not.recognized")
    structure, wf_type, action = parts[0], parts[1], parts[3]
    config = load_data("workflow", {}).get(wf_type)
    flow = read_flow(config["flows"][action]) if config and action in config.get("flows", {}) else None
    if flow is None:
        return fail("lang.message.error.process.not.recognized")
    return ok(processFlow=flow, ancestorStructureList=ancestors(structure),
              workflowService=config["workflowService"], pendingTaskConfig=config["pendingTaskConfig"],
              workflowMapping=config["workflowMapping"], tableMapping=config["tableMapping"])


def get_activity_log_data(method, parts, body):
    # getActivityLogData/{structure}/{type}/{activityLogDate}/{action}
    if len(parts) != 4:
        return fail("lang.message.error.process.not.recognized")
    structure, log_type, log_date, action = parts
    config = load_data("activitylog", {}).get(log_type)
    flow = read_flow(config["flows"][action]) if config and action in config.get("flows", {}) else None
    if flow is None:
        return fail("lang.message.error.process.not.recognized")
    tables = {model: table.replace("{activityLogDate}", log_date) for model, table in config["tableMapping"].items()}
    return ok(processFlow=flow, ancestorStructureList=ancestors(structure),
              activityLogConfig=config["activityLogConfig"], tableMapping=tables)


def get_model(method, parts, body):
    models = load_data("models", {})
    for structure in ancestors(body.get("structure")):
        model = models.get(structure, {}).get(body.get("model"), {}).get(body.get("version"))
        if model is not None:
            return ok(matchStructure=structure, id=model["id"], deleteKeys=model.get("deleteKeys", []))
    return fail("lang.message.error.model.not.found")


def get_detail_table_name_by_keys(method, parts, body):
    tables = load_data("detail_tables", {})
    return ok(structure=body.get("structure"),
              attributeMap={key: tables[key] for key in body.get("keys") or [] if key in tables})


def get_file_format(method, parts, body):
    # POST getFileFormat with the MapFileFormatterInputVO; answers the FileFormatterOutputVO (no envelope: an
    # unknown id answers a definition without id, which the caller reports as fileformatter.not.found)
    definition = load_data("fileformats", {}).get(body.get("fileFormatterId") or "")
    if definition is None or definition.get("structure", "BASE") not in ancestors(body.get("structure")):
        return {}
    return definition


ROUTES = {
    ("configurator", "getWorkflowDataAndProcessFlow"): get_workflow_data_and_process_flow,
    ("configurator", "getActivityLogData"): get_activity_log_data,
    ("configurator", "getModel"): get_model,
    ("configurator", "getDetailTableNameByKeys"): get_detail_table_name_by_keys,
    ("configurator", "getFileFormat"): get_file_format,
}
