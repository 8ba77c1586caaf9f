package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.os.*;

import com.zx.pingdupeixun2014021900002.*;

public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.home_intent_activity);
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			Fragment fragment = Fragment.instantiate(this, className == null ? MoreFragment.class.getName() : className);
			getFragmentManager().beginTransaction().add(ViewIds.fragment_container, fragment).commit();
		}
	}
}
