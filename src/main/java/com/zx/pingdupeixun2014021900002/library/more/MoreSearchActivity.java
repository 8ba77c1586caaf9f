/*
 * Searches merchants by keyword. A click checks the trimmed keyword and sends act=search through
 * HttpUtil, and onResult fills the list with each returned merchant's name, in the server's order.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import java.util.*;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.R;

import unnamed.*;

public class MoreSearchActivity extends Activity implements View.OnClickListener, HttpUtil.Callback {
	private EditText keywordView;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_search_activity);
		keywordView = findViewById(R.id.more_search_keyword);
		listView = findViewById(R.id.more_search_list);
		findViewById(R.id.more_search_button).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		String keyword = keywordView.getText().toString().trim();
		// An empty or spaces-only keyword gives only a toast; no request goes out.
		if (keyword.length() == 0) {
			MessageUtil.showToast(this, "请输入关键词");
			return;
		}
		HttpUtil.get(this, "act", "search", "keyword", keyword);
	}

	@Override
	public void onResult(JsonElement result) {
		// Null stands for any failure in HttpUtil, network or JSON alike; the list keeps its
		// earlier rows.
		if (result == null) {
			MessageUtil.showToast(this, "搜索失败，请稍后再试");
			return;
		}
		List<String> names = new ArrayList<String>();
		// Expects a JSON array of objects, each with a name. An empty array gives an empty list,
		// which replaces the old results.
		for (JsonElement merchant : result.getAsJsonArray()) {
			names.add(merchant.getAsJsonObject().get("name").getAsString());
		}
		// A new adapter for each answer replaces all earlier rows at once.
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}
}
