/*
 * Routes clicks on the More screen's fixed entries to their actions, and finds the clicked view by
 * reference against the owning fragment's fields. Most entries start an activity; scan and shake
 * ask for a result, and the update entry runs a version check whose callback comes back to the
 * fragment.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.content.Intent;
import android.view.View;

import com.google.zxing.CaptureActivity;
import com.zx.pingdupeixun2014021900002.application.AppState;
import com.zx.pingdupeixun2014021900002.base.common.ProgressWebViewActivity;

import unnamed.AnimUtil;
import unnamed.UpdateChecker;

class MoreClickListener implements View.OnClickListener {
    final MoreFragment owner;

    MoreClickListener(MoreFragment fragment) {
        owner = fragment;
    }

	@Override
	public void onClick(View v) {
		// Each test is a separate if, compared by identity, so a view that matches none of the
		// fields does nothing.
		if (v == owner.scanLayout) {
			Intent intent = new Intent(owner.getActivity(), CaptureActivity.class);
			// Request code 0 is shared with shake, so MoreFragment.onActivityResult treats both
			// results alike.
			owner.startActivityForResult(intent, 0);
		}
		if (v == owner.shakeLayout) {
			Intent intent = new Intent(owner.getActivity(), MoreShakeActivity.class);
			owner.startActivityForResult(intent, 0);
		}
		if (v == owner.agentJoinView) {// 申请成为代理商
			Intent intent = new Intent(owner.getActivity(), MoreAgentActivity.class);
			owner.startActivity(intent);
			AnimUtil.applyTransition(owner.getActivity());
		}
		if (v == owner.searchLayout) {// 搜索指定关键词
			Intent intent = new Intent(owner.getActivity(), MoreSearchActivity.class);
			owner.startActivity(intent);
		}
		if (v == owner.updateCheckView) {// 版本升级
			// Stored on the fragment so onUpdateRequested can read the fetched version info later.
			owner.updateChecker = new UpdateChecker(owner);
			owner.updateChecker.check();
		}

		if (v == owner.nearbyLayout) {// 附近商家
			Intent intent = new Intent(owner.getActivity(), MoreNearbyActivity.class);
			owner.startActivity(intent);
		}
		if (v == owner.faqView) {// 帮助
			Intent intent = new Intent(owner.getActivity(), ProgressWebViewActivity.class);
			// The help page address travels as the url extra.
			intent.putExtra("url", "http://www.vendor.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode="
					+ AppState.getInstance().subsiteCode);
			owner.startActivity(intent);
		}
		if (v == owner.contactUsView) {// 联系我们
			Intent intent = new Intent(owner.getActivity(), MoreContactUsActivity.class);
			owner.startActivity(intent);
		}

	}
}
