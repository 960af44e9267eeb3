"""Stand-in for the configuration-properties topic "configuratorService" (../shared/TOPICS.md 2).

Answers are worked out from the request and from this data file in stubs/data/:
  config_properties.json   structure -> {key: value}; a structure without its own entry takes its
                           ancestors' (stubs/data/structures.json), nearest first
  detail_tables.json       key ("detail.model.<type>") -> table name, as for the configurator topic
"""
from stub_server import ok, load_data, ancestors


def attributes_of(structure):
    properties = load_data("config_properties", {})
    attribute_map = {}
    for name in reversed(ancestors(structure or "")):
        attribute_map.update(properties.get(name, {}))
    return attribute_map


def get_config_properties(method, parts, body):
    # GET getConfigProperties/{structure}
    structure = parts[0] if parts else body.get("structure")
    return ok(attributeMap=attributes_of(structure), configStructure=structure)


def get_config_properties_by_keys(method, parts, body):
    # POST getConfigPropertiesByKeys {keys, structure}: the values of the requested keys only
    attribute_map = attributes_of(body.get("structure"))
    return ok(attributeMap={key: attribute_map[key] for key in body.get("keys") or [] if key in attribute_map})


def get_detail_table_name_by_keys(method, parts, body):
    # POST getDetailTableNameByKeys {keys: ["detail.model.<type>"], structure}
    tables = load_data("detail_tables", {})
    return ok(structure=body.get("structure"),
              attributeMap={key: tables[key] for key in body.get("keys") or [] if key in tables})


ROUTES = {
    ("configuratorService", "getConfigProperties"): get_config_properties,
    ("configuratorService", "getConfigPropertiesByKeys"): get_config_properties_by_keys,
    ("configuratorService", "getDetailTableNameByKeys"): get_detail_table_name_by_keys,
}
