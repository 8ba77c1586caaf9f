/*
 * Mirrors WebView loading progress onto the FAQ fragment's progress bar, and hides the bar once
 * loading reports completion.
 */
package com.zx.pingdupeixun2014021900002.library.more;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FaqChromeClient extends WebChromeClient{
    final FaqFragment owner;

    FaqChromeClient(FaqFragment fragment) {
        owner = fragment;
    }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            // Progress 100 means the page has finished loading; the bar is still set to 100 after
            // it is hidden.
            if(newProgress == 100)
                owner.progressBar.setVisibility(View.GONE);
            owner.progressBar.setProgress(newProgress);
        }

}
