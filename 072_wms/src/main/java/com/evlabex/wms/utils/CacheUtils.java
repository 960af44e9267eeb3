/*
 * Reads, writes and removes entries in a caller-owned cache map nested up to three levels below a
 * group key, e.g. cache[group][child1][child2][unique]. Each level below the top is a Map<String,
 * Object> that putToCache creates on demand and checkToCache walks one step at a time. clearCache
 * reads the group and unique keys from a request map and passes them to removeCache. The methods
 * are static and hold no state of their own; every change goes into the maps passed in.
 */
package com.evlabex.wms.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheUtils {

	@SuppressWarnings("unchecked")
	public static Object checkToCache(Map<String, Object> cacheMap, String groupKey, String uniqueKey) {
		// A missing level at any depth returns null, the same as a stored null, so callers cannot
		// tell an absent entry from a cached null; a level holding something other than a Map
		// fails with ClassCastException.
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, null);
		if (groupMap != null)
			return groupMap.getOrDefault(uniqueKey, null);
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static Object checkToCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String uniqueKey) {
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, null);
		if (groupMap != null) {
			Map<String, Object> childL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, null);
			if(childL1Map != null)
				return childL1Map.getOrDefault(uniqueKey, null);
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static Object checkToCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String childKeyL2, String uniqueKey) {
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, null);
		if (groupMap != null) {
			Map<String, Object> childL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, null);
			if(childL1Map != null) {
				Map<String, Object> childL2Map = (Map<String, Object>) childL1Map.getOrDefault(childKeyL2, null);
				if(childL2Map != null)
					return childL2Map.getOrDefault(uniqueKey, null);
			}
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	public static void putToCache(Map<String, Object> cacheMap, String groupKey, String uniqueKey, Object data) {
		// getOrDefault returns the existing group map when there is one, so the put lands in it;
		// the fresh HashMap is used only for a new group, and putting the group back is what
		// attaches it.
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		groupMap.put(uniqueKey, data);
		cacheMap.put(groupKey, groupMap);
	}
	
	@SuppressWarnings("unchecked")
	public static void putToCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String uniqueKey, Object data) {
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		Map<String, Object> groupKeyL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, new HashMap<String, Object>());
		groupKeyL1Map.put(uniqueKey, data);
		groupMap.put(childKeyL1, groupKeyL1Map);
		cacheMap.put(groupKey, groupMap);
	}
	
	@SuppressWarnings("unchecked")
	public static void putToCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String childKeyL2, String uniqueKey, Object data) {
		// Each missing level is created and linked bottom-up, so one call can build the whole
		// path, e.g. putToCache(c, "a", "b", "c", "k", v) on an empty map yields
		// {a={b={c={k=v}}}}.
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		Map<String, Object> groupKeyL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, new HashMap<String, Object>());
		Map<String, Object> childKeyL2Map = (Map<String, Object>) groupKeyL1Map.getOrDefault(childKeyL2, new HashMap<String, Object>());
		childKeyL2Map.put(uniqueKey, data);
		groupKeyL1Map.put(childKeyL2, childKeyL2Map);
		groupMap.put(childKeyL1, groupKeyL1Map);
		cacheMap.put(groupKey, groupMap);
	}
	
	public static void removeCache(Map<String, Object> cacheMap,String groupKey) {
		cacheMap.remove(groupKey);
	}
	
	@SuppressWarnings("unchecked")
	public static void removeCache(Map<String, Object> cacheMap, String groupKey, String uniqueKey) {
		// Removing from a group that does not exist still stores an empty map under groupKey, e.g.
		// removeCache(c, "x", "k") on an empty cache leaves {x={}}.
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		groupMap.remove(uniqueKey);
		cacheMap.put(groupKey, groupMap);
	}
	
	@SuppressWarnings("unchecked")
	public static void removeCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String uniqueKey) {
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		Map<String, Object> groupKeyL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, new HashMap<String, Object>());
		groupKeyL1Map.remove(uniqueKey);
		groupMap.put(childKeyL1, groupKeyL1Map);
		cacheMap.put(groupKey, groupMap);
	}
	
	@SuppressWarnings("unchecked")
	public static void removeCache(Map<String, Object> cacheMap, String groupKey, String childKeyL1, String childKeyL2, String uniqueKey) {
		// As with the two-key removal, missing levels along the path are created empty and linked
		// in, so the path exists after the call even if nothing was removed.
		Map<String, Object> groupMap = (Map<String, Object>) cacheMap.getOrDefault(groupKey, new HashMap<String, Object>());
		Map<String, Object> groupKeyL1Map = (Map<String, Object>) groupMap.getOrDefault(childKeyL1, new HashMap<String, Object>());
		Map<String, Object> childKeyL2Map = (Map<String, Object>) groupKeyL1Map.getOrDefault(childKeyL2, new HashMap<String, Object>());
		childKeyL2Map.remove(uniqueKey);
		groupKeyL1Map.put(childKeyL2, childKeyL2Map);
		groupMap.put(childKeyL1, groupKeyL1Map);
		cacheMap.put(groupKey, groupMap);
	}
	
	@SuppressWarnings("unchecked")
	public static void clearCache(Map<String, Object> cacheMap, Map<String, Object> map) {
		// groupKey must be present, since contains is called on it; "#" separates several groups,
		// e.g. "orders#stock" clears both.
		String groupKey = (String) map.get("groupKey");
		Object uniqueKey = map.get("uniqueKey");
		List<String> groupKeyList = new ArrayList<String>();
		if (groupKey.contains("#")) {
			groupKeyList = Arrays.asList(groupKey.split("#"));
		} else
			groupKeyList.add(groupKey);
		for (String singleGroupKey : groupKeyList) {
			// A String uniqueKey removes one entry per group, a List removes each listed entry,
			// and no uniqueKey drops the whole group; any other type removes nothing. These
			// removals touch only the level directly below each group, not deeper child levels.
			if (uniqueKey != null) {
				if (uniqueKey instanceof String) {
					removeCache(cacheMap, singleGroupKey, (String) uniqueKey);
				} else if (uniqueKey instanceof List) {
					for(String loopKey : (List<String>) uniqueKey)
						removeCache(cacheMap, singleGroupKey, loopKey);
				}
			} else
				removeCache(cacheMap, singleGroupKey);
		}
	}
}
