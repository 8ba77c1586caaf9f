/*
 * Reuses the message screen to show the fixed contact-us text.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.os.*;

import com.zx.pingdupeixun2014021900002.R;

public class MoreContactUsActivity extends MoreMessageShowActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate, which reads the "message" extra.
		getIntent().putExtra("message", getString(R.string.more_contact_us));
		super.onCreate(savedInstanceState);
	}
}
