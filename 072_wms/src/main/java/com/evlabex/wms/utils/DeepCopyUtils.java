/*
 * Builds a structural copy in which every map and collection is new, while leaf values stay shared
 * with the source.
 */
package com.evlabex.wms.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Copies maps and lists all the way down, so a copy can be changed on another thread.
 */
public class DeepCopyUtils {

	/**
	 * Maps and collections are copied recursively (a map keeps its key order); any other value is
	 * shared with the source.
	 */
	public static Object copy(Object source) {
		if (source instanceof Map) {
			Map<Object, Object> copy = new LinkedHashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) source).entrySet()) {
				// Keys are reused as they are and only the values recurse, so a copy of {a=[1,2]}
				// is a new LinkedHashMap holding a new ArrayList of the same Integer objects.
				copy.put(entry.getKey(), copy(entry.getValue()));
			}
			return copy;
		}
		if (source instanceof Collection) {
			// Every collection, sets included, comes back as an ArrayList that keeps the source's
			// iteration order.
			List<Object> copy = new ArrayList<>();
			for (Object item : (Collection<?>) source) {
				copy.add(copy(item));
			}
			return copy;
		}
		// Strings, numbers, arrays and other objects are returned as they are, so a mutable value
		// that is neither a map nor a collection is still shared.
		return source;
	}
}
