package com.beldelin.sns.channel.facebookCenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldelin.sns.channel.facebookCenter.widget.float_view.FloatMenuItemEnum;
import com.beldelin.sns.net_engine.global_data_cache.GlobalDataCacheForMemorySingleton;

/**
 * Shows a page of the float menu: an operation page (its url, for the facebook id), or the
 * master or role address page of the server's menu (for the server and role id).
 */
public class BeldelinSnsManageActivity extends Activity {
    public static final int OPERATION_VIEW_CODE_OPERATION = 1;
    public static final int OPERATION_VIEW_CODE_MASTER_ADDRESS = 2;
    public static final int OPERATION_VIEW_CODE_ROLE_ADDRESS = 3;

    private static final String EXTRA_CODE = "code";
    private static final String EXTRA_FIRST = "first";
    private static final String EXTRA_SECOND = "second";

    /**
     * Opens the page: for OPERATION, first is the facebook id and second the url; for the
     * addresses, first is the server id and second the role id.
     */
    public static void show(int code, String first, String second) {
        // Started from the application context, which has no task, so FLAG_ACTIVITY_NEW_TASK is
        // required.
        Intent intent = new Intent(GlobalDataCacheForMemorySingleton.getInstance.getApplication(), BeldelinSnsManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_CODE, code);
        intent.putExtra(EXTRA_FIRST, first);
        intent.putExtra(EXTRA_SECOND, second);
        GlobalDataCacheForMemorySingleton.getInstance.getApplication().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String first = intent.getStringExtra(EXTRA_FIRST);
        String second = intent.getStringExtra(EXTRA_SECOND);
        // A missing code is read as an operation page.
        int code = intent.getIntExtra(EXTRA_CODE, OPERATION_VIEW_CODE_OPERATION);
        String url = code == OPERATION_VIEW_CODE_OPERATION ? second
                : FloatMenuItemEnum.getInstance.getUrl(code == OPERATION_VIEW_CODE_MASTER_ADDRESS ? "onMasterAddressClick" : "onRoleAddressClick");
        // With no url to load, the screen closes at once instead of showing a blank page.
        if (url == null) {
            finish();
            return;
        }
        Uri.Builder page = Uri.parse(url).buildUpon();
        if (code == OPERATION_VIEW_CODE_OPERATION) {
            // Added to any query the url already has; Uri.Builder percent-encodes the values.
            page.appendQueryParameter("fbid", first);
        } else {
            page.appendQueryParameter("serverid", first).appendQueryParameter("roleid", second);
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links inside this WebView instead of handing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(page.build().toString());
    }
}
