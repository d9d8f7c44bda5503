package com.syvatix.aphone.baseapp.activity.common;

import android.content.Intent;

/**
 * 可添加图片的页面: onActivityResult中21001/21002交给cropPhoto, 21003交给setPicture
 */
public interface IPhotoActivity {
	/** 处理拍照或选图的结果 */
	void cropPhoto(Intent data, int requestCode);

	/** 读取extra "imagePath"中处理好的图片 */
	void setPicture(Intent data);
}
