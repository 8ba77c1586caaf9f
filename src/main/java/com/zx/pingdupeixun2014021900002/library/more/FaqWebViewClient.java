/*
 * Keeps every link the help page opens inside the same WebView.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class FaqWebViewClient extends WebViewClient {
    final FaqFragment owner;
    
    FaqWebViewClient(FaqFragment fragment) {
        owner = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        // Returning true tells the WebView that this client has already handled the navigation.
        return true;
    }


}
