/*
 * Collects a name and phone for an agent application and sends them as act=agent through HttpUtil.
 * The server's reply comes back to onResult on the main thread and is shown as a toast.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.google.gson.*;
import com.zx.pingdupeixun2014021900002.R;

import unnamed.*;

public class MoreAgentActivity extends Activity implements View.OnClickListener, HttpUtil.Callback {
	private EditText nameView, phoneView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_agent_activity);
		nameView = findViewById(R.id.more_agent_name);
		phoneView = findViewById(R.id.more_agent_phone);
		findViewById(R.id.more_agent_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Both are trimmed, so input of only spaces counts as empty and gives the toast instead of
		// a request.
		String name = nameView.getText().toString().trim();
		String phone = phoneView.getText().toString().trim();
		if (name.length() == 0 || phone.length() == 0) {
			MessageUtil.showToast(this, "请填写姓名和电话");
			return;
		}
		// Sent as act=agent&name=…&phone=…, with each value URL-encoded by HttpUtil.
		HttpUtil.get(this, "act", "agent", "name", name, "phone", phone);
	}

	@Override
	public void onResult(JsonElement result) {
		// Null means the request or parsing failed; otherwise the toast shows the reply's
		// "message" field.
		MessageUtil.showToast(this, result == null ? "提交失败，请稍后再试" : result.getAsJsonObject().get("message").getAsString());
	}
}
