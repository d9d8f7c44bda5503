// Stand-in for the push SDK's entry class (the real SDK is not served by any registry).
// It keeps the alias the app gives it; the notification actions are the ones the manifest
// registers for service.JGReceiver, which reads the push's JSON extras under EXTRA_EXTRA.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {

	public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	private static String alias;

	/** The app passes the user id on login and "" on logout; tags are not used by it. */
	public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
		JPushInterface.alias = alias;
	}

	public static String getAlias() {
		return alias;
	}
}
