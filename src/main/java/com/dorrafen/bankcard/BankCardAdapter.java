/*
 * Lists the supported bank cards, one row per card, for the bank list page. Each row is coloured
 * by card type and shows the bank name and its two limits. It also shows an icon that comes from
 * the app cache directory when a file with the URL's last path segment exists. Otherwise an
 * ImageDownloadTask is posted on the owning page. Its bytes come back through onResult, which
 * writes them to that same cache file so later rows load the icon locally.
 */
package com.dorrafen.bankcard;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvatix.aphone.hangonglianmeng.R;
import com.dorrafen.http.HttpCallback;
import com.dorrafen.http.HttpTask;
import com.dorrafen.http.ImageDownloadTask;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.bean.CardBinInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

final class BankCardAdapter extends BaseAdapter implements HttpCallback {

	private BankListDialog owner;

	private List<CardBinInfo> cards;

	public BankCardAdapter(BankListDialog owner, List<CardBinInfo> bankCards) {
		super();
		this.owner = owner;
		this.cards = bankCards;
	}

	@Override
	public final int getCount() {
		return this.cards == null ? 0 : cards.size();
	}

	@Override
	public final Object getItem(int pos) {
		// Returns the position itself, not the card. Callers that need the card must index the
		// list themselves.
		return pos;
	}

	@Override
	public final long getItemId(int pos) {
		return pos;
	}

	/**
	 * 得到显示对象
	 */
	@Override
	public final View getView(int pos, View convertView, ViewGroup parent) {
		// A new row is built on every call and convertView is never reused, so each row gets its
		// own views and its own download task.
		Object layout = ResLoader.getLayout(R.layout.app_dialog_forseller);

		View itemView;
		if (layout instanceof Integer) {
			itemView = LayoutInflater.from(this.owner.activity).inflate(((Integer) layout).intValue(), null);
		} else {
			itemView = (View) layout;
		}
		CardBinInfo bankInfo = this.cards.get(pos);

		View cardTypeStrip = itemView.findViewById(com.syvatix.aphone.baseapp.R.dimen.margin22);
		// Only the exact type DEBIT_CARD gets the first colour. Any other type, including null,
		// gets the second.
		if ("DEBIT_CARD".equals(bankInfo.cardType)) {
			cardTypeStrip.setBackgroundColor(ResLoader.getColor(com.syvatix.aphone.baseapp.R.anim.fade_in));
		} else {
			cardTypeStrip.setBackgroundColor(ResLoader.getColor(R.anim.push_top_in));
		}

		ImageView icon = (ImageView) itemView.findViewById(R.dimen.image_thumbnail_spacing);
		// Icons are fetched only for .png or .jpg URLs. A null URL or any other extension leaves
		// the image view as inflated.
		if (bankInfo.smallIcon != null && (bankInfo.smallIcon.endsWith(".png") || bankInfo.smallIcon.endsWith(".jpg"))) {
			try {
				String urlkey = bankInfo.smallIcon;
				File cacheDir = owner.getContext().getCacheDir();
				// The cache name is the text after the last '/'. For example, "a/b/icbc.png"
				// becomes "icbc.png". A URL with no '/' is used whole.
				String picName = urlkey.substring(urlkey.lastIndexOf('/') + 1, urlkey.length());
				File localPic = new File(cacheDir.getAbsolutePath(), picName);
				Bitmap bp = null;
				if (localPic.exists()) {
					bp = BitmapFactory.decodeFile(localPic.getAbsolutePath());
					// Registers the bitmap with ResLoader, which BankListDialog.close releases
					// through cleanUpManagedPic.
					ResLoader.managePic(urlkey, bp);
				}
				// A cached file that fails to decode gives null, so it falls through to a fresh
				// download.
				if (bp != null) {
					icon.setImageBitmap(bp);
				} else {
					ImageDownloadTask task = new ImageDownloadTask(this, bankInfo.smallIcon, icon);
					this.owner.post(task);
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}

		TextView bankNameView = (TextView) itemView.findViewById(com.syvatix.aphone.baseapp.R.dimen.margin21);
		bankNameView.setText(bankInfo.bankName);
		TextView singleMaxAmount = (TextView) itemView
				.findViewById(com.syvatix.aphone.baseapp.R.dimen.alphabet_size);
		// Prefixes the single and daily limits with short labels. The amounts are shown as they
		// are in the card info.
		singleMaxAmount.setText("\u7b14\u9650 " + bankInfo.singleMaxAmount);
		TextView dailyMaxAmount = (TextView) itemView
				.findViewById(com.syvatix.aphone.baseapp.R.dimen.umeng_socialize_pad_window_height);
		dailyMaxAmount.setText("\u65e5\u9650 " + bankInfo.dailyMaxAmount);
		return itemView;
	}

	@Override
	public final void onResult(HttpTask http, Object result) {
		// Only byte-array results are handled. Any other result, including an error, is ignored
		// and the icon stays empty.
		if (result instanceof byte[]) {
			byte[] bytes = (byte[]) result;
			String urlkey = http.getUrl();
			// Uses the same naming rule as getView, so the file written here is the one getView
			// looks for next time.
			String picName = urlkey.substring(urlkey.lastIndexOf('/') + 1, urlkey.length());
			File cacheDir = owner.getContext().getCacheDir();
			if (!cacheDir.exists()) {
				cacheDir.mkdir();
			}
			try {
				File localPic = new File(cacheDir.getAbsolutePath(), picName);
				if (!localPic.exists()) {
					localPic.createNewFile();
				}
				// Overwrites the whole file with the downloaded bytes. A write error is only
				// printed, and the decode below still runs.
				try (FileOutputStream fos = new FileOutputStream(localPic)) {
					fos.write(bytes);
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				Bitmap bp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
				if (bp != null) {
					// Assumes every task calling back here is an ImageDownloadTask, since getView
					// is where this adapter posts tasks with itself as callback.
					ResLoader.managePic(http.getUrl(), bp);
					((ImageDownloadTask) http).imageView.setImageBitmap(bp);
				} else {
					Log.e("ResLoader", http.getUrl() + " download or decode error!");
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
			}
		}
	}
}
