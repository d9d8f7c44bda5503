/*
 * Base activity that runs network requests through the shared HttpQueue while showing a cancelable
 * progress dialog. Subclasses call HttpItemDownLoad with a listener. The callback's get() runs the
 * listener's onStart. Its update() hides the dialog once the queue is empty, then either shows the
 * failure via tipMessage or passes the bag to onSuccess. Cancelling the dialog flags every queued
 * item as not running and clears the queue, and onDestroy drops the queue reference and dismisses
 * the dialog.
 */
package com.syvatix.aphone.baseapp.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.syvatix.aphone.baseapp.common.entity.MessageBag;
import com.syvatix.aphone.baseapp.net.HttpCallback;
import com.syvatix.aphone.baseapp.net.HttpItem;
import com.syvatix.aphone.baseapp.net.HttpQueue;

public class ThreadActivity extends BaseActivity {
    protected HttpQueue mHttpQueue = null;
    protected ProgressDialog progressDialog;
    /**
     * When false, the dialog is still created but never shown; it only matters if setShowMsg is
     * called before showProgressDialog.
     */
    private boolean showMsg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 在父类onCreate之前先取得请求队列
        mHttpQueue = HttpQueue.getInstance();
        super.onCreate(savedInstanceState);
    }

    public void setShowMsg(boolean showMsg) {
        this.showMsg = showMsg;
    }

    /**
     * 显示等待框
     *
     * @param msg
     */
    public void showProgressDialog(String msg) {
        // Built once and reused; later calls only show the existing dialog, whose message stays
        // the fixed text set below.
        if (progressDialog == null) {
            // 创建显示等待窗口
            progressDialog = new ProgressDialog(this);
            // 设置等待窗口的显示样式为旋转，可设置“ProgressDialog.STYLE_HORIZONTAL”为线条加载进度显示
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // 设置等待窗口信息
            progressDialog.setMessage("请稍侯...");
            // 设置该窗口按返回键可取消
            progressDialog.setCancelable(true);
            //点空白处不取消
            progressDialog.setCanceledOnTouchOutside(false);
            // 设置点击取消事件
            progressDialog
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (mHttpQueue != null) {
                                int itemCount = mHttpQueue.getItemCount();
                                if (itemCount > 0) {
                                    // Each queued item is marked not running before the queue is
                                    // emptied.
                                    for (int i = 0; i < itemCount; i++) {
                                        mHttpQueue.getItems().get(i).isRuning = false;
                                    }
                                }
                                mHttpQueue.clear();
                            }
                        }
                    });
            // 改变窗体透明度
            Window w = progressDialog.getWindow();
            WindowManager.LayoutParams lp = w.getAttributes();
            // A dim amount of 0 leaves the screen behind the dialog undimmed.
            lp.dimAmount = 0.0f;
            w.setAttributes(lp);

            if (showMsg)// 是否显示
                progressDialog.show();

            progressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        } else if (showMsg) {
            progressDialog.show();
        }
    }

    public void updateProgressDialog() {
        // Dismisses only when no items remain; with two queued requests, the dialog stays up after
        // the first finishes and closes after the second.
        if ((mHttpQueue != null) && (mHttpQueue.getItemCount() == 0)) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A null queue makes updateProgressDialog and the cancel handler skip the queue after
        // destruction.
        mHttpQueue = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void HttpItemDownLoad(
            final HttpItem.OnDownLoadListener listener) {
        // The default path keeps any items already queued.
        HttpItemDownLoad(listener, false);
    }

    /**
     *  listener 为监听事件
     *  beforeClean 是否先清空队列再下载
     */
    protected void HttpItemDownLoad(
            final HttpItem.OnDownLoadListener listener, boolean beforeClean) {
        showProgressDialog("请稍候...");
        final HttpItem item = new HttpItem();
        item.callback = new HttpCallback() {
            @Override
            public void update() {
                updateProgressDialog();
                // The dialog is updated first, so a failure tip or success handler runs with the
                // dialog already hidden if the queue is empty.
                if (!item.msgBag.isOk) {
                    tipMessage(item.msgBag);
                } else {
                    //当网络返回成功后，进行success操作
                    listener.onSuccess(item.msgBag);
                }

            }

            @Override
            public MessageBag get() {
                return listener.onStart();
            }

        };
        // True routes the item through downloadBeforeClean instead of download.
        if (beforeClean) {
            mHttpQueue.downloadBeforeClean(item);
        } else {
            mHttpQueue.download(item);
        }
    }

}
