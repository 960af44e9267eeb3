"""Stand-in for the configuration-properties topic "configuratorService" (../shared/TOPICS.md 2).

Configuration values come from the properties file that the setting STUB_CONFIG_PROPERTIES names
(default stubs/config.properties: key=value lines, # comments), read at each call; they hold for every
structure. Detail table names come from stubs/data/detail_tables.json: key ("detail.model.<type>") -> table name.
"""
from stub_server import ok, load_data, CONFIG_PROPERTIES


def config_properties():
    attribute_map = {}
    with open(CONFIG_PROPERTIES, encoding="utf-8") as f:
        for line in f:
            line = line.strip()
            if line and not line.startswith(("#", "!")) and "=" in line:
                key, value = line.split("=", 1)
                attribute_map[key.strip()] = value.strip()
    return attribute_map


def get_config_properties(method, parts, body):
    # GET getConfigProperties/{structure}
    structure = parts[0] if parts else body.get("structure")
    return ok(attributeMap=config_properties(), configStructure=structure)


def get_config_properties_by_keys(method, parts, body):
    # POST getConfigPropertiesByKeys {keys, structure}: the values of the requested keys only
    attribute_map = config_properties()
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
