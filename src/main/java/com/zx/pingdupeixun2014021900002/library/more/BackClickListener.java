/*
 * Click handler that makes the owning fragment's activity behave as if Back were pressed.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MoreFragment owner;

    BackClickListener(MoreFragment fragment) {
        owner = fragment;
    }

	@Override
	public void onClick(View v) {
		owner.getActivity().onBackPressed();
	}

}
