// Stand-in for the chat SDK's manager (the real SDK is not served by any registry). The chat
// session lives in memory only: login keeps the user, logout drops it, and as no message ever
// arrives the unread count stays 0.
package com.easemob.chat;

import com.easemob.EMCallBack;

public class EMChatManager {

	private static final EMChatManager instance = new EMChatManager();

	private String currentUser;
	private int unreadMsgsCount;

	public static EMChatManager getInstance() {
		return instance;
	}

	/** Calls back at once: an empty user or password fails, anything else logs in. */
	public void login(String user, String pwd, EMCallBack callback) {
		if (user == null || user.length() == 0 || pwd == null || pwd.length() == 0) {
			callback.onError(1, "用户名或密码为空");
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
