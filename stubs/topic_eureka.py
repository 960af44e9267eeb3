"""Stand-in for the Eureka server (the registry) that 109_eureka's EurekaDiscovery (the Netflix
eureka client) registers with and looks topics up in, for the service host started with the
profile "eureka" (eureka.client.service-url.defaultZone=http://localhost:18090/eureka/).

It serves the REST paths the client calls under /eureka/apps, in the JSON shape the client decodes
({"applications": {...}} and {"instance": {...}}):
  GET    apps/               full registry fetch
  GET    apps/delta          delta fetch (no changes; apps__hashcode of the full registry, so the
                             client's own reconcile check decides whether to fetch it all again)
  POST   apps/{app}          register (body {"instance": ...})
  PUT    apps/{app}/{id}     heartbeat (answers the instance)
  DELETE apps/{app}/{id}     cancel
The registry holds the instances that register here, plus the stand-in's own topics from
stubs/data/eureka.json, each as app <topic>_v1 with VIP <topic>_v1.<sub-version>, metadata
TOPIC_NAME/TOPIC_VERSION/TOPIC_SUBVERSION and homePageUrl http://<host>:<stand-in port>/<topic>.
"""
import threading
import time

from stub_server import PORT, fail, load_data

# instances registered through POST apps/{app}: (APP, instanceId) -> instance map
registered = {}
registry_lock = threading.Lock()


def port_of(value, enabled):
    return {"$": value, "@enabled": "true" if enabled else "false"}


def topic_instance(topic, subversion, host):
    app = (topic + "_v1").upper()
    now = str(int(time.time() * 1000))
    return {
        "instanceId": "%s:%s:%d:%s" % (host, topic, PORT, subversion),
        "hostName": host, "app": app, "ipAddr": "127.0.0.1", "status": "UP", "overriddenStatus": "UNKNOWN",
        "port": port_of(PORT, True), "securePort": port_of(443, False), "countryId": 1,
        "dataCenterInfo": {"@class": "com.netflix.appinfo.InstanceInfo$DefaultDataCenterInfo", "name": "MyOwn"},
        "leaseInfo": {"renewalIntervalInSecs": 30, "durationInSecs": 90},
        "metadata": {"TOPIC_NAME": topic, "TOPIC_VERSION": "1", "TOPIC_SUBVERSION": str(subversion)},
        "homePageUrl": "http://%s:%d/%s" % (host, PORT, topic),
        "vipAddress": "%s_v1.%s" % (topic, subversion),
        "isCoordinatingDiscoveryServer": "false", "lastUpdatedTimestamp": now, "lastDirtyTimestamp": now,
        "actionType": "ADDED",
    }


def all_instances():
    instances = []
    for topic, versions in load_data("eureka", {}).get("topics", {}).items():
        for subversion, host in versions.items():
            instances.append(topic_instance(topic, subversion, host))
    with registry_lock:
        instances.extend(registered.values())
    return instances


def applications(instances, hash_instances):
    by_app = {}
    for instance in instances:
        by_app.setdefault(instance["app"].upper(), []).append(instance)
    # the client's reconcile hash: <status>_<count>_ for each status, in the order of the names
    counts = {}
    for instance in hash_instances:
        counts[instance.get("status", "UP")] = counts.get(instance.get("status", "UP"), 0) + 1
    hashcode = "".join("%s_%d_" % (status, counts[status]) for status in sorted(counts))
    return {"applications": {"versions__delta": "1", "apps__hashcode": hashcode,
                             "application": [{"name": name, "instance": found} for name, found in by_app.items()]}}


def apps(method, parts, body):
    if method == "GET" and not parts:
        instances = all_instances()
        return applications(instances, instances)
    if method == "GET" and parts == ["delta"]:
        return applications([], all_instances())
    if method == "POST" and len(parts) == 1:
        instance = dict(body.get("instance") or {})
        if not instance.get("app") or not instance.get("instanceId"):
            return fail("lang.message.error.eureka.instance.missing: /eureka/apps/" + parts[0])
        instance["actionType"] = "ADDED"
        with registry_lock:
            registered[(parts[0].upper(), instance.get("instanceId"))] = instance
        return {}
    if method == "PUT" and len(parts) >= 2:
        with registry_lock:
            instance = registered.get((parts[0].upper(), parts[1]))
        return {"instance": instance} if instance else fail("instance not registered: " + "/".join(parts))
    if method == "DELETE" and len(parts) == 2:
        with registry_lock:
            registered.pop((parts[0].upper(), parts[1]), None)
        return {}
    return fail("lang.message.error.topic.path.not.served: /eureka/apps/" + "/".join(parts))


ROUTES = {
    ("eureka", "apps"): apps,
}
