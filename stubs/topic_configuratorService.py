"""Stand-in for the configuration-properties topic "configuratorService" (../shared/TOPICS.md 2).

Answers are worked out from the request and from this data file in stubs/data/:
  config_properties.json   structure -> {key: value}; a structure without its own entry takes its
                           ancestors' (stubs/data/structures.json), nearest first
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


ROUTES = {
    ("configuratorService", "getConfigProperties"): get_config_properties,
}
