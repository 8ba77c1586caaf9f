/*
 * Builds the More screen: fixed shortcuts (scan, shake, nearby, search, update check) and 26 text
 * slots, filled in order with whichever modules the app configuration enables. The fixed entries
 * share one MoreClickListener, while each filled slot gets its own MoreNavClickListener carrying
 * the target class. The fragment also acts as the UpdateChecker callback, opening the update
 * dialog when the check asks for it, and it turns scan or shake results into a message screen.
 * Module classes named only by string are resolved at run time, so a module that is absent from
 * the build is skipped without using a slot.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zx.pingdupeixun2014021900002.R;
import com.zx.pingdupeixun2014021900002.application.AppState;
import com.zx.pingdupeixun2014021900002.base.core.BaseFragment;
import com.zx.pingdupeixun2014021900002.base.support.update.UpdateDialog;
import com.zx.pingdupeixun2014021900002.entity.AppConfig;
import com.zx.pingdupeixun2014021900002.entity.VersionInfo;

import unnamed.LogUtil;
import unnamed.MessageUtil;
import unnamed.UpdateCheckCallback;
import unnamed.UpdateChecker;

public class MoreFragment extends BaseFragment implements UpdateCheckCallback {
	/**
	 * Created by MoreClickListener when the update entry is clicked; it is null until then, which
	 * onUpdateRequested checks.
	 */
	UpdateChecker updateChecker;

	/**
	 * Package-private so MoreClickListener can compare the clicked view against them.
	 */
	RelativeLayout scanLayout, shakeLayout, nearbyLayout, searchLayout;
	/**
	 * The last three also serve as the first three navigation slots, so a module item can take
	 * them over.
	 */
	TextView updateCheckView, contactUsView, agentJoinView, faqView;

	private TextView versionView, navTitle5, navTitle6, navTitle7, navTitle8, navTitle9, navTitle10, navTitle11, navTitle12, navTitle13, navTitle14, navTitle15, navTitle16, navTitle17, navTitle18, navTitle19, navTitle20, navTitle21, navTitle22, navTitle23, navTitle24, navTitle25, navTitle26, navTitle27;

	/**
	 * Navigation slots in fill order; index 0 is the contact-us view, and indexes 3 to 25 are the
	 * numbered title views 5 to 27.
	 */
	private TextView[] navItems = new TextView[26];
	/**
	 * Index of the last filled slot; -1 means no slot is filled yet.
	 */
	private int navIndex = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reset on every view creation because the slots belong to the new layout and must be
		// filled again from index 0.
		navIndex = -1;

		View v = inflater.inflate(R.layout.more_fragment, container, false);

		scanLayout = v.findViewById(R.id.more_scan_relativelayout);
		shakeLayout = v.findViewById(R.id.more_shake_relativelayout);
		nearbyLayout = v.findViewById(R.id.more_nearby_relativelayout);
		searchLayout = v.findViewById(R.id.more_search_relativelayout);
		updateCheckView = v.findViewById(R.id.textView_1);
		contactUsView = v.findViewById(R.id.textView_2);
		agentJoinView = v.findViewById(R.id.textView_3);
		faqView = v.findViewById(R.id.textView_4);
		versionView = v.findViewById(R.id.more_version);

		// The numbered title views become slots 3 onward below; their text, icon and click target
		// come from addNavItem.
		navTitle5 = v.findViewById(R.id.textView_5);
		navTitle6 = v.findViewById(R.id.textView_6);
		navTitle7 = v.findViewById(R.id.textView_7);
		navTitle8 = v.findViewById(R.id.textView_8);
		navTitle9 = v.findViewById(R.id.textView_9);

		navTitle10 = v.findViewById(R.id.textView_10);
		navTitle11 = v.findViewById(R.id.textView_11);
		navTitle12 = v.findViewById(R.id.textView_12);
		navTitle13 = v.findViewById(R.id.textView_13);
		navTitle14 = v.findViewById(R.id.textView_14);
		navTitle15 = v.findViewById(R.id.textView_15);

		navTitle16 = v.findViewById(R.id.textView_16);
		navTitle17 = v.findViewById(R.id.textView_17);
		navTitle18 = v.findViewById(R.id.textView_18);

		navTitle19 = v.findViewById(R.id.textView_19);
		navTitle20 = v.findViewById(R.id.textView_20);
		navTitle21 = v.findViewById(R.id.textView_21);
		navTitle22 = v.findViewById(R.id.textView_22);
		navTitle23 = v.findViewById(R.id.textView_23);
		navTitle24 = v.findViewById(R.id.textView_24);
		navTitle25 = v.findViewById(R.id.textView_25);
		navTitle26 = v.findViewById(R.id.textView_26);
		navTitle27 = v.findViewById(R.id.textView_27);

		// 版本
		versionView.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

		// fixed nav
		scanLayout.setOnClickListener(itemClickListener);
		shakeLayout.setOnClickListener(itemClickListener);
		nearbyLayout.setOnClickListener(itemClickListener);
		searchLayout.setOnClickListener(itemClickListener);

		updateCheckView.setOnClickListener(itemClickListener);

		// other
		agentJoinView.setOnClickListener(itemClickListener);
		// Contact-us, agent and help views get the shared listener first; if a module later fills
		// their slot, addNavItem replaces it with a MoreNavClickListener, so this order must hold.
		faqView.setOnClickListener(itemClickListener);
		contactUsView.setOnClickListener(itemClickListener);

		// Slot order decides where each module lands: the first enabled module takes slot 0, the
		// next takes slot 1, and so on, whatever view the slot first stood for.
		navItems[0] = contactUsView;
		navItems[1] = agentJoinView;
		navItems[2] = faqView;
		navItems[3] = navTitle5;
		navItems[4] = navTitle6;
		navItems[5] = navTitle7;
		navItems[6] = navTitle8;
		navItems[7] = navTitle9;
		navItems[8] = navTitle10;
		navItems[9] = navTitle11;
		navItems[10] = navTitle12;
		navItems[11] = navTitle13;
		navItems[12] = navTitle14;
		navItems[13] = navTitle15;
		navItems[14] = navTitle16;
		navItems[15] = navTitle17;
		navItems[16] = navTitle18;
		navItems[17] = navTitle19;
		navItems[18] = navTitle20;
		navItems[19] = navTitle21;
		navItems[20] = navTitle22;
		navItems[21] = navTitle23;
		navItems[22] = navTitle24;
		navItems[23] = navTitle25;
		navItems[24] = navTitle26;
		navItems[25] = navTitle27;

		// For example, with contact-us and help on but agent-join off, contact-us fills slot 0 and
		// help fills slot 1, which is the view found as textView_3.
		if (AppState.getInstance().config.isModule_contact_us()) {
			addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
		}
		if (AppState.getInstance().config.isModule_agent_join()) {
			addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
		}
		if (AppState.getInstance().config.isModule_help()) {
			// FaqFragment is not an activity, so its slot opens it through HomeIntentActivity by
			// class name.
			addNavItem(getString(R.string.nav_indexO), FaqFragment.class, R.drawable.more_icon_o);
		}
		// optional modules are looked up by name; a missing one is skipped
		if (AppState.getInstance().config.isModule_shop()) {
			// If the class is missing, forName throws before addNavItem runs, so navIndex does not
			// advance and the next module takes this slot.
			try {
				addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.pingdupeixun2014021900002.library.shop.a"), R.drawable.more_icon_a);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_enterprise()) {
			try {
				addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.pingdupeixun2014021900002.library.enterprise.c"), R.drawable.more_icon_b);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_deal()) {
			try {
				addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.pingdupeixun2014021900002.library.deal.b"), R.drawable.more_icon_c);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_news()) {
			try {
				addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.pingdupeixun2014021900002.library.news.a"), R.drawable.more_icon_f);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_shopC()) {
			try {
				addNavItem(getString(R.string.nav_indexG), Class.forName("qw"), R.drawable.more_icon_g);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_shopD()) {
			try {
				addNavItem(getString(R.string.nav_indexH), Class.forName("rc"), R.drawable.more_icon_h);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		/* 企业黄页 */
		if (AppState.getInstance().config.isModule_enterprise_yellowpage()) {
			try {
				addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.pingdupeixun2014021900002.library.enterprise.a"), R.drawable.more_icon_i);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_product()) {
			try {
				addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.pingdupeixun2014021900002.library.deal.f"), R.drawable.more_icon_j);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_department()) {
			try {
				addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.pingdupeixun2014021900002.base.model.department.a"), R.drawable.more_icon_q);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_imagecollection()) {
			try {
				addNavItem(getString(R.string.nav_indexR), Class.forName("lv"), R.drawable.more_icon_r);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_imgtextcollection()) {
			try {
				addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.pingdupeixun2014021900002.base.model.imgtextcollection.a"),
						R.drawable.more_icon_s);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_deal_supply()) {
			try {
				// Points to the same class as the product item, so enabling both gives two slots
				// with the same target but different titles and icons.
				addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.pingdupeixun2014021900002.library.deal.f"), R.drawable.more_icon_t);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_deal_buy()) {
			try {
				addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.pingdupeixun2014021900002.library.deal.a"), R.drawable.more_icon_u);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_my_position()) {
			try {
				addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.pingdupeixun2014021900002.base.model.myposition.a"), R.drawable.more_icon_v);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_join_us()) {
			try {
				addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.pingdupeixun2014021900002.base.model.joinus.a"), R.drawable.more_icon_w);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_enterprise_culture()) {
			try {
				addNavItem(getString(R.string.nav_indexX), Class.forName("lu"), R.drawable.more_icon_x);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_offcial_website()) {
			try {
				addNavItem(getString(R.string.nav_indexY), Class.forName("lx"), R.drawable.more_icon_y);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_onekey_dail()) {
			try {
				addNavItem(getString(R.string.nav_indexZ), Class.forName("lt"), R.drawable.more_icon_z);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_weather()) {
			try {
				addNavItem(getString(R.string.nav_indexAB), Class.forName("ly"), R.drawable.more_icon_ab);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (AppState.getInstance().config.isModule_shopB()) {
			try {
				addNavItem(getString(R.string.nav_indexAC), Class.forName("qt"), R.drawable.more_icon_ac);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		/* 视频 */
		if (AppState.getInstance().config.isModule_video()) {
			try {
				addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.pingdupeixun2014021900002.library.video.b"), R.drawable.more_icon_ad);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		/* 购物车 */
		if (AppState.getInstance().config.isModule_cart()) {
			try {
				addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.pingdupeixun2014021900002.library.cart.a"), R.drawable.more_icon_ae);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}

		// At most 25 modules are checked above, so the 26 slots cannot run out.
		return v;
	}

	/**
	 * Takes the next free slot and turns it into a visible entry with the given title, a top icon,
	 * and a click listener that opens cls.
	 */
	private void addNavItem(String title, Class cls, int icon) {
		// Incremented first, so the first call writes slot 0 from the starting value -1.
		navIndex++;
		navItems[navIndex].setText(title);
		// Replaces any listener the slot had, including the shared one set on the three fixed text
		// views.
		navItems[navIndex].setOnClickListener(new MoreNavClickListener(this, cls));
		navItems[navIndex].setVisibility(View.VISIBLE);
		// The icon sits above the text; the other three sides are cleared.
		navItems[navIndex].setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(icon), null, null);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.log("");
		// Scan and shake both start with request code 0, so the code is not checked; the extras of
		// any successful result are passed whole to the message screen.
		if (resultCode == Activity.RESULT_OK) {
			Intent intent = new Intent(getActivity(), MoreMessageShowActivity.class);
			intent.putExtras(data.getExtras());
			startActivity(intent);
		}
	}

	@Override
	protected String getTitle() {
		return getResources().getString(R.string.nav_indexE);
	}

	/**
	 * Created at field initialization, before onCreateView wires it to the fixed entries; one
	 * instance serves all of them.
	 */
	private View.OnClickListener itemClickListener = new MoreClickListener(this);

	@Override
	public void onUpdateRequested(int taskId) {
		// Only task 0 is handled; it shows the update dialog with the version info the checker
		// fetched.
		switch (taskId) {
		case 0:
			// The checker exists only after the update entry has been clicked.
			if (updateChecker != null) {
				VersionInfo versionInfo = updateChecker.getVersionInfo();
				UpdateDialog.show(getActivity(), getFragmentManager(), versionInfo, true);
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void showToast(String message) {
		MessageUtil.showToast(getActivity(), message);
	}

	@Override
	protected boolean configureBackButton(Button backButton) {
		boolean flag = false;
		// The back button is wired only for the big-screen, furniture, color and colorful main
		// styles, compared by style name.
		if (AppState.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_BIGSCREEN.getName())
				|| AppState.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Furniture.getName())
				|| AppState.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Color.getName())
				|| AppState.getInstance().config.getMain_style().equals(AppConfig.MainStyle.STYLE_Colorful.getName())) {
			backButton.setOnClickListener(new BackClickListener(this));
			flag = true;
		}
		// True only when a listener was attached here; other styles return false and leave the
		// button untouched.
		return flag;
	}
}
