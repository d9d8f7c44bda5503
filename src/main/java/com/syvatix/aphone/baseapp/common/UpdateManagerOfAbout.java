package com.syvatix.aphone.baseapp.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.syvatix.aphone.baseapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Software update: asks the user, downloads the APK into the cache and hands it to the installer.
 */
public class UpdateManagerOfAbout {

	private Context mContext;
	private String description;
	private int sequence;
	private String apkUrl;
	private Handler handler = new Handler();

	public UpdateManagerOfAbout(Context context, int status, String description, int sequence, String apkUrl) {
		this.mContext = context;
		this.description = description;
		this.sequence = sequence;
		this.apkUrl = apkUrl;
	}

	public void checkUpdate() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.update_dialogview, null);
		final Dialog dialog = new AlertDialog.Builder(mContext).setView(view).create();
		((TextView) view.findViewById(R.id.update_dialog_lbltitle)).setText("发现新版本(" + sequence + ")");
		((TextView) view.findViewById(R.id.update_dialog_lblhint)).setText(description);
		view.findViewById(R.id.update_dialog_btnsubmit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				download();
			}
		});
		view.findViewById(R.id.update_dialog_btncancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void download() {
		View view = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
		final ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.update_progress);
		final Dialog dialog = new AlertDialog.Builder(mContext).setTitle("正在下载").setView(view).setCancelable(false).create();
		dialog.show();
		new Thread() {
			@Override
			public void run() {
				final File apk = new File(mContext.getCacheDir(), "update.apk");
				boolean done = false;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
					final int length = conn.getContentLength();
					InputStream in = conn.getInputStream();
					FileOutputStream out = new FileOutputStream(apk);
					byte[] b = new byte[8192];
					int n, count = 0;
					while ((n = in.read(b)) != -1) {
						out.write(b, 0, n);
						count += n;
						final int progress = length > 0 ? (int) (count * 100L / length) : 0;
						handler.post(new Runnable() {
							@Override
							public void run() {
								progressBar.setProgress(progress);
							}
						});
					}
					out.close();
					in.close();
					conn.disconnect();
					done = true;
				} catch (Exception e) {
					Log.write(e);
				}
				final boolean ok = done;
				handler.post(new Runnable() {
					@Override
					public void run() {
						dialog.dismiss();
						if (ok) {
							install(Uri.fromFile(apk));
						} else {
							Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}.start();
	}

	/** Opens the installer. */
	private void install(Uri apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(apk, "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		mContext.startActivity(intent);
	}
}
