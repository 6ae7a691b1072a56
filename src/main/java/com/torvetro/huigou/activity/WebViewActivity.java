/*
 * Opens one web page: launch packs the title and URL into the intent under the keys title and url,
 * and onCreate reads them back by those same keys to fill the title view and load the page with
 * the WebView's default settings.
 */
package com.torvetro.huigou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.torvetro.huigou.R;

/**
 * Shows one web page under a title.
 */
public class WebViewActivity extends BaseActivity {

    public static void launch(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView titleView = findViewById(R.id.webTitleView);
        titleView.setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
