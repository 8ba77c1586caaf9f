package com.zx.pingdupeixun2014021900002.library.more;

import android.os.*;

import com.zx.pingdupeixun2014021900002.*;

public class MoreContactUsActivity extends MoreMessageShowActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		getIntent().putExtra("message", getString(StringIds.more_contact_us));
		super.onCreate(savedInstanceState);
	}
}
