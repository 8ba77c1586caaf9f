/*
 * Shows the help page in a WebView with a progress bar. onCreate builds the page address, and
 * onViewCreated finds the views, attaches a link-following client and a progress client, then
 * starts the load.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zx.pingdupeixun2014021900002.R;
import com.zx.pingdupeixun2014021900002.application.AppState;
import com.zx.pingdupeixun2014021900002.base.core.BaseFragment;

public class FaqFragment extends BaseFragment {
	/**
	 * Left package-private so FaqChromeClient can update it as the page loads.
	 */
	ProgressBar progressBar;
	private String url;
    private WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built here, before any view exists, so onViewCreated can load it; the subsite code from
		// app state picks which site's help content is served.
		url = "http://www.vendor.example/3/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppState.getInstance().subsiteCode;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.progress_webview_activity, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		webView = view.findViewById(R.id.webview);
		progressBar = view.findViewById(R.id.progressbar);
		webView.setWebViewClient(new FaqWebViewClient(this));
		webView.setWebChromeClient(new FaqChromeClient(this));
		webView.loadUrl(url);
	}

	@Override
	protected String getTitle() {
		return getString(R.string.nav_indexO);
	}

}
