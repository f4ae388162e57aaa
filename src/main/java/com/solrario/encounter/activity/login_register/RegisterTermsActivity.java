/*
 * Shows the registration terms page in a WebView with JavaScript enabled and keeps every followed
 * link inside it. The back control steps through the WebView's history first and closes the
 * activity only when there is nothing left to go back to.
 */
package com.solrario.encounter.activity.login_register;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.solrario.encounter.R;
import com.solrario.encounter.activity.base.BaseActivity;

public class RegisterTermsActivity extends BaseActivity {
  @BindView(R.id.wv_terms)
  WebView wvTerms;

  @Override
  protected int getResLayout() {
    return R.layout.activity_register_terms;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wvTerms.loadUrl("http://terms.example/article/index/id/3/from/app");
    wvTerms.getSettings().setJavaScriptEnabled(true);
    wvTerms.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the url here and returning true keeps navigation in this WebView instead of
        // handing it elsewhere.
        view.loadUrl(url);
        return true;
      }
    });
  }

  @OnClick(R.id.iv_back)
  void onClick_iv_back() {
    if (wvTerms.canGoBack()){
      wvTerms.goBack();
    } else {
      finish();
    }
  }
}
