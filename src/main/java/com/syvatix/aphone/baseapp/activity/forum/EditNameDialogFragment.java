/*
 * Shows a title-less comment dialog pinned to the bottom of the screen at full width, and hands
 * the typed text to the host activity when the send button is pressed. The host activity must
 * implement LoginInputListener, because the click handler casts getActivity() to it.
 */
package com.syvatix.aphone.baseapp.activity.forum;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;

import com.syvatix.aphone.baseapp.R;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class EditNameDialogFragment extends DialogFragment{
	 /**
	  * Callback the host activity implements to receive the text entered in the dialog.
	  */
	 public interface LoginInputListener {
		 void onLoginInputComplete(String content);
	 }
	 /** 评论内容输入框 */
	 private EditText counent;
	 /** 评论发送按钮 */
	 private ImageButton btnSend;
	 @SuppressLint("NewApi")
	public Dialog onCreateDialog(Bundle savedInstanceState) {
	  Dialog dialog  = new Dialog(getActivity(),R.style.Dialog_Comment);
	//得到加载view
	   LayoutInflater mInflater = LayoutInflater.from(getActivity());
	   View dialogView = mInflater.inflate(R.layout.details_addmemment_dialog, null);
	   //设置内容
	   dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	   dialog.setContentView(dialogView);
	   // A tap outside the dialog closes it without calling the listener.
	   dialog.setCanceledOnTouchOutside(true);
	   //获得window窗口的属性
	   Window window = dialog.getWindow();
	   WindowManager.LayoutParams wlp = window.getAttributes();
	   //设置窗口宽度为充满全屏
	   wlp.gravity = Gravity.BOTTOM;
	   wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
	   //将属性设置给窗口
	   window.setAttributes(wlp);
	   counent = (EditText) dialogView.findViewById(R.id.edt_comment);
	   btnSend = (ImageButton) dialogView.findViewById(R.id.btn_send);
	   btnSend.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			LoginInputListener listener = (LoginInputListener) getActivity();
			// If reading the text throws, the listener still gets a call, with an empty string.
			try {
				listener.onLoginInputComplete(counent.getText().toString());
			} catch (Exception e) {
				listener.onLoginInputComplete("");
			}
		}
	});
	 return dialog;
	}
}
