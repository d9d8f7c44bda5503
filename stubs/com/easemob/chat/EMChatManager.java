// Stand-in for the chat SDK's manager (the real SDK is not served by any registry). The chat
// session lives in memory only: the first login of a user sets the user's chat password (the chat
// server's account), a later login must give the same one; logout drops the user, and as no message
// ever arrives the unread count stays 0.
package com.easemob.chat;

import com.easemob.EMCallBack;

public class EMChatManager {

	private static final EMChatManager instance = new EMChatManager();

	private final java.util.Map<String, String> passwords = new java.util.HashMap<String, String>();
	private String currentUser;
	private int unreadMsgsCount;

	public static EMChatManager getInstance() {
		return instance;
	}

	/** Calls back at once: an empty user or password, or another password than before, fails. */
	public void login(String user, String pwd, EMCallBack callback) {
		// The SDK calls back from another thread. This stub answers on the caller's thread.
		if (user == null || user.length() == 0 || pwd == null || pwd.length() == 0) {
			callback.onError(1, "用户名或密码为空");
			return;
		}
		passwords.putIfAbsent(user, pwd);
		if (!passwords.get(user).equals(pwd)) {
			callback.onError(2, "密码错误");
			return;
		}
		currentUser = user;
		callback.onSuccess();
	}

	public void logout() {
		currentUser = null;
		unreadMsgsCount = 0;
	}

	/** The logged-in chat user, or null. */
	public String getCurrentUser() {
		return currentUser;
	}

	public int getUnreadMsgsCount() {
		return unreadMsgsCount;
	}
}
