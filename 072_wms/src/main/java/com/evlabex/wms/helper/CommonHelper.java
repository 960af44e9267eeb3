/*
 * Converts any object into another class by passing it through a Gson JSON tree; null input gives
 * null.
 */
package com.evlabex.wms.helper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class CommonHelper {

	private CommonHelper() {}

	public static <T> T convertObjectToClass(Object object, Class<T> c) {
		if(object == null) {
			return null;
		}
		Gson gson = new Gson();
		JsonElement jsonElement = gson.toJsonTree(object);
		return gson.fromJson(jsonElement, c);
	}

}
