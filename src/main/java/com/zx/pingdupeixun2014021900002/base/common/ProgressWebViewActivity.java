/*
 * Shows the page named by the intent's "url" extra in a WebView; the WebChromeClient drives a
 * progress bar and hides it when loading reaches 100.
 */
package com.zx.pingdupeixun2014021900002.base.common;

import android.app.*;
import android.os.*;
import android.view.*;
import android.webkit.*;
import android.widget.*;

import com.zx.pingdupeixun2014021900002.R;

public class ProgressWebViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.progress_webview_activity);
		final ProgressBar progressBar = findViewById(R.id.progressbar);
		WebView webView = findViewById(R.id.webview);
		// With a WebViewClient set, links tapped on the page load in this WebView instead of going
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// Any value below 100, including 0 when a new page starts, shows the bar again.
				progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
				progressBar.setProgress(progress);
			}
		});
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
