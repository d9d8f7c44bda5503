/*
 * Helpers for adding a picture. take offers camera or gallery, plus delete when an image is being
 * replaced, and starts the chosen intent with request code 21001. GetImage turns the result into a
 * JPEG in the cache directory and passes its path to the activity's setPicture under the extra
 * "imagePath". Gallery images are downscaled by a power-of-two sample size; camera results use the
 * bitmap in the "data" extra.
 */
package com.syvatix.aphone.baseapp.activity.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.syvatix.aphone.baseapp.common.Log;
import com.syvatix.aphone.baseapp.common.constant.General;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 添加图片: 拍照或从相册选择(请求码21001), 处理后把图片路径(extra "imagePath")交给页面的setPicture
 */
public class AddPhoto {

	/**
	 * 选择图片来源; isAdd为false时(点击已选的图片)另有"删除", 由IPhotoUpdatePage处理
	 */
	public static void take(final Activity act, boolean isAdd) {
		// The third item exists only when isAdd is false, so only then can the delete branch run,
		// and act must then implement IPhotoUpdatePage.
		String[] items = isAdd ? new String[] { "拍照", "从相册选择" } : new String[] { "拍照", "从相册选择", "删除" };
		new AlertDialog.Builder(act).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					act.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 21001);
				} else if (which == 1) {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.setType("image/*");
					act.startActivityForResult(intent, 21001);
				} else {
					((IPhotoUpdatePage) act).delPicture();
				}
			}
		}).show();
	}

	/**
	 * 读取相册返回的content Uri或相机返回的图片(extra "data"), 缩小到不超过IMAGE_WIDTH×IMAGE_HEIGHT后存为jpg,
	 * 再交给页面的setPicture(即21003的处理). mode 0: 不裁剪, 所以不会再有21002
	 */
	public static void GetImage(Activity act, Intent data, int requestCode, int mode) {
		try {
			Bitmap bmp;
			Uri uri = data.getData();
			if (uri != null) {
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				// The first pass only reads the size into outWidth and outHeight; no pixels are
				// decoded.
				decode(act, uri, opts);
				opts.inSampleSize = 1;
				// Doubles the sample size until both sides fit. Example, with limits of 1280×960:
				// a 4000×3000 image gives 2000×1500 at size 2, then 1000×750 at size 4, which
				// fits.
				while (opts.outWidth / opts.inSampleSize > General.IMAGE_WIDTH || opts.outHeight / opts.inSampleSize > General.IMAGE_HEIGHT) {
					opts.inSampleSize *= 2;
				}
				opts.inJustDecodeBounds = false;
				bmp = decode(act, uri, opts);
			} else {
				// A result without a Uri is taken as a camera result, with the bitmap in the
				// "data" extra.
				bmp = (Bitmap) data.getExtras().get("data");
			}
			// The timestamp in the name keeps a new pick from overwriting an earlier file.
			File file = new File(act.getCacheDir(), "img_" + System.currentTimeMillis() + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			try {
				bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			((IPhotoActivity) act).setPicture(new Intent().putExtra("imagePath", file.getAbsolutePath()));
		} catch (Exception e) {
			// Any failure, including a missing extra, is logged and reported with a toast, and
			// setPicture is not called.
			Log.write(e);
			Toast.makeText(act, "读取图片失败", Toast.LENGTH_SHORT).show();
		}
	}

	private static Bitmap decode(Activity act, Uri uri, BitmapFactory.Options opts) throws IOException {
		InputStream in = act.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			in.close();
		}
	}
}
