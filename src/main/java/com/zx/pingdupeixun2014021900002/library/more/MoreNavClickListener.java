/*
 * Opens the target held by one navigation slot: an activity class is started directly, and
 * anything else is handed to HomeIntentActivity by its fully qualified name; both paths apply the
 * shared transition.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import unnamed.AnimUtil;

class MoreNavClickListener implements View.OnClickListener {
    final MoreFragment owner;
    final Class targetClass;

    MoreNavClickListener(MoreFragment fragment, Class cls) {
        owner = fragment;
        targetClass = cls;
    }

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		// True for Activity and for any subclass of it.
		if (Activity.class.isAssignableFrom(targetClass)) {
			// activity跳转
			Intent intent = new Intent(owner.getActivity(), targetClass);
			owner.startActivity(intent);
			AnimUtil.applyTransition(owner.getActivity());
		} else {
			// 普通fragment跳转
			Intent intent = new Intent(owner.getActivity(), HomeIntentActivity.class);
			intent.putExtra("className", targetClass.getName());
			owner.startActivity(intent);
			AnimUtil.applyTransition(owner.getActivity());
		}
	}

}
