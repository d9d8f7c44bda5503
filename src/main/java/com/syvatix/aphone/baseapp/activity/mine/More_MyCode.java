/*
 * Shows the user's QR code image. On create, and after each press of the reset button, it loads
 * the code through the inherited HttpItemDownLoad. Once isGenerate is set it uses the regenerate
 * call instead. It then displays the returned upyunUrl with the large-image options.
 */
package com.syvatix.aphone.baseapp.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.dao.user.User;
import com.syvatix.aphone.baseapp.model.user.UserCode;
import com.syvatix.aphone.baseapp.net.HttpItem;

//我的二维码
public class More_MyCode extends ThreadActivity {
	private ImageView imgMyCode;
	/** true: 重新生成二维码 */
	private boolean isGenerate = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mycode);
		imgMyCode = (ImageView) findViewById(R.id.img_mycode);
		findViewById(R.id.btn_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Stays true from then on, so every later doWork from this screen also asks for a
				// new code.
				isGenerate = true;
				doWork();
			}
		});
		findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		doWork();
	}

	@Override
	public void doWork() {
		HttpItemDownLoad(new HttpItem.OnDownLoadListener() {
			@Override
			public MessageBag onStart() {
				// The choice is made when the request runs, not when the listener is built;
				// onSuccess expects message.item to be a UserCode.
				return isGenerate ? new User().getGenerateMyCode() : new User().getMyCode();
			}

			@Override
			public void onSuccess(MessageBag message) {
				imageLoader.displayImage(((UserCode) message.item).upyunUrl, imgMyCode, getLargeOptions());
			}
		});
	}
}
