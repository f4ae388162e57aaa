/*
 * Shows a fixed help page inside an embedded WebView and keeps any link navigation in that same
 * view. The back button walks back through the WebView history first and closes the screen only
 * when no history is left.
 */
package com.solrario.encounter.activity.mine_fragment.setting;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class AboutToMeetActivity extends BaseActivity {

    @Override
    protected int getResLayout() {
        return R.layout.activity_about_tomeet;
    }

    @BindView(R.id.wv_information)
    WebView wvInformation;
    @BindView(R.id.iv_back)
    Button ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is only usable here because super.onCreate has already inflated the layout and
        // bound the views.
        wvInformation.loadUrl("http://app.example/help?from=app");
        wvInformation.getSettings().setJavaScriptEnabled(true);
        // The client loads each clicked URL in this WebView and returns true, so every page stays
        // in the history that onClick_iv_back steps back through.
        wvInformation.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick(R.id.iv_back)
    void onClick_iv_back() {
        if (wvInformation.canGoBack()) {
            wvInformation.goBack();
        } else {
            finish();
        }
    }
}
