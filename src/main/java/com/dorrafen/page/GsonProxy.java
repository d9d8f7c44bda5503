package com.dorrafen.page;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * What getGson() returns: Gson's fromJson(String, Type) under the short name the pages call.
 */
public class GsonProxy {
	private final Gson gson;

	GsonProxy(Gson gson) {
		this.gson = gson;
	}

	public <T> T a(String json, Type type) {
		return gson.fromJson(json, type);
	}
}
