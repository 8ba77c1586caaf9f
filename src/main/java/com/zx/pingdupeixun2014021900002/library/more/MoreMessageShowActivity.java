/*
 * Shows the intent's "message" extra as the text of the more_text layout; subclasses put their
 * text in that extra before this onCreate runs.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.os.*;
import android.widget.*;

import com.zx.pingdupeixun2014021900002.R;

public class MoreMessageShowActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_text_activity);
		((TextView) findViewById(R.id.more_text)).setText(getIntent().getStringExtra("message"));
	}
}
