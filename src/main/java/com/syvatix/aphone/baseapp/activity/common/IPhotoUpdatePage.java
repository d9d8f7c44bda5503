/*
 * Implemented by activities that let AddPhoto.take delete the picture already chosen.
 */
package com.syvatix.aphone.baseapp.activity.common;

/**
 * 可删除已选图片的页面
 */
public interface IPhotoUpdatePage {
	void delPicture();
}
