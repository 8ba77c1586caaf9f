/*
 * Base for fragments whose activity layout has a title_text and a back_button: once the activity
 * is created, it sets the title from getTitle() and hides the back button unless the subclass
 * takes it over.
 */
package com.zx.pingdupeixun2014021900002.base.core;

import android.app.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import com.zx.pingdupeixun2014021900002.R;

public abstract class BaseFragment extends Fragment {

	protected abstract String getTitle();

	/**
	 * A subclass returns true after setting up the button to keep it visible; the default false
	 * hides it.
	 */
	protected boolean configureBackButton(Button backButton) {
		return false;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		((TextView) getActivity().findViewById(R.id.title_text)).setText(getTitle());
		Button backButton = (Button) getActivity().findViewById(R.id.back_button);
		if (!configureBackButton(backButton)) {
			backButton.setVisibility(View.GONE);
		}
	}
}
