/*
 * Hosts one fragment in fragment_container, named by the intent's className extra or, without it,
 * MoreFragment.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.*;
import android.os.*;

import com.zx.pingdupeixun2014021900002.R;

public class HomeIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_intent_activity);
		// Only on a fresh start: after recreation the fragment manager restores the earlier
		// fragment, and adding again would stack a second one.
		if (savedInstanceState == null) {
			String className = getIntent().getStringExtra("className");
			Fragment fragment = Fragment.instantiate(this, className == null ? MoreFragment.class.getName() : className);
			getFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
		}
	}
}
