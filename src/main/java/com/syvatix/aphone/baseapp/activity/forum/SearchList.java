/*
 * Shows a keyword box for searching the forum; a non-empty keyword opens FindSearchTag with that
 * keyword and the tab number this screen was started with (-1 if the intent has none).
 */
package com.syvatix.aphone.baseapp.activity.forum;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.syvatix.aphone.baseapp.R;
import com.syvatix.aphone.baseapp.activity.ThreadActivity;
import com.syvatix.aphone.baseapp.model.forum.ForumInfo;

import java.util.List;

public class SearchList extends ThreadActivity{
	private EditText  editKey;
	private ImageView imgSearch;
	private  List<ForumInfo> forumInfoList;
	private  List<ForumInfo> forumInfoListTemp;
	private int tab;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findsearchlist);
		createImageLoaderInstance(true);
		initView();
		setListener();
	}
	
	private void initView() {	
		editKey=(EditText) findViewById(R.id.edit_key);
		imgSearch=(ImageView) findViewById(R.id.img_search);
		tab=getIntent().getIntExtra("tab", -1);
	}
	
	private void setListener(){
		findViewById(R.id.btn_return).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				back();
			}
		});
		imgSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty keyword only shows a toast; any other text, even whitespace, is sent as
				// the search key.
				if(editKey.getText().toString().equals(""))
					toastMessage("请输入关键字");
				else{
					Intent it=new Intent();
					it.putExtra("key", editKey.getText().toString());
					// The tab is forwarded unchanged so that FindSearchTag searches the same
					// section.
					it.putExtra("tab", tab);
					it.setClass(SearchList.this, FindSearchTag.class);
					startActivity(it);
				}
			}
		});
	}
	
}
