package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.os.*;
import android.widget.*;

import com.zx.pingdupeixun2014021900002.*;

public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.more_text_activity);
		((TextView) findViewById(ViewIds.more_text)).setText(getIntent().getStringExtra("message"));
	}
}
