package com.syvatix.aphone.baseapp.common;

import android.app.Activity;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Registry of the live activities, keyed by class name, in the order they registered.
 */
public class ActivityTaskManager {

	private static ActivityTaskManager instance;

	/**
	 * LinkedHashMap keeps registration order; putting a key again keeps its first position.
	 */
	private HashMap<String, Activity> activityMap = new LinkedHashMap<String, Activity>();

	public static synchronized ActivityTaskManager getInstance() {
		if (instance == null) {
			instance = new ActivityTaskManager();
		}
		return instance;
	}

	public void putActivity(String key, Activity activity) {
		activityMap.put(key, activity);
	}

	/** @return the live activity, or null when it is not running */
	public Activity getActivity(String key) {
		return activityMap.get(key);
	}

	public HashMap<String, Activity> getAllActivity() {
		// Returns the live map, not a copy; changes made through it change the registry.
		return activityMap;
	}

	/** Finishes and unregisters the activity. */
	public void removeActivity(String key) {
		// A key that isn't registered does nothing.
		Activity activity = activityMap.remove(key);
		if (activity != null) {
			activity.finish();
		}
	}

	/** Unregisters without finishing (called from onDestroy). */
	public void unregister(String key) {
		activityMap.remove(key);
	}
}
