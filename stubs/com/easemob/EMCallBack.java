// Stand-in for the chat SDK's callback interface (the real SDK is not served by any registry),
// with the three methods the login callers implement.
package com.easemob;

public interface EMCallBack {

	void onSuccess();

	void onError(int code, String message);

	void onProgress(int progress, String status);
}
