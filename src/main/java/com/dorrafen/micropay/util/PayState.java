package com.dorrafen.micropay.util;

import java.util.HashMap;

/**
 * The payment's shared state: one store that the pages read as their session.
 */
public class PayState {
	public static final Store store = new Store();

	/**
	 * Empties the one shared store, so every page reading it as its session sees the change.
	 */
	public static void clear() {
		store.clear();
	}

	public static class Store extends HashMap<String, Object> {
		public int getInt(String key, int def) {
			Object value = get(key);
			// A missing key, or a value of another type such as a Long or a String, gives def.
			return value instanceof Integer ? (Integer) value : def;
		}
	}
}
