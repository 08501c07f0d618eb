package com.beldelin.sns.channel.facebookCenter.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.beldelin.platform.android.Beldelin;

/**
 * A dialog that shows a web page; closing it tells the listener.
 */
public class MyBeldelinDialog extends Dialog {
    private final Activity activity;
    private final String url;
    private Object javascriptInterface;

    /**
     * @throws IllegalArgumentException when url is no web address (the page's server gave none)
     */
    public MyBeldelinDialog(Activity activity, String url) {
        super(activity, ResourceUtil.getResourceId(activity, "style", "bind_invite_dialog"));
        if (!URLUtil.isNetworkUrl(url) || Uri.parse(url).getHost() == null) {
            throw new IllegalArgumentException("not a web address: " + url);
        }
        this.activity = activity;
        this.url = url;
    }

    /** The page's bridge to the app, which the page calls as window.JavascriptInterface. */
    public void setJavascriptInterface(Object javascriptInterface) {
        this.javascriptInterface = javascriptInterface;
    }

    /** Shows the page; the listener hears (0, url) once the dialog is closed. */
    public void showWeb(final Beldelin.DialogListener listener) {
        // The layout is set on each call, so every showWeb call builds a fresh WebView page.
        setContentView(ResourceUtil.getResourceId(activity, "layout", "beldelin_widget_dialog_clause_layout"));
        findViewById(ResourceUtil.getResourceId(activity, "id", "kalends_line_clause_title_textView")).setVisibility(View.GONE);
        findViewById(ResourceUtil.getResourceId(activity, "id", "kalends_line_clause_button_layout")).setVisibility(View.GONE);
        WebView webView = findViewById(ResourceUtil.getResourceId(activity, "id", "kalends_line_clause_content_webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Registered before loadUrl so the first page can already reach
        // window.JavascriptInterface.
        webView.addJavascriptInterface(javascriptInterface, "JavascriptInterface");
        webView.loadUrl(url);
        // Set before show() so even an immediate dismissal reaches the listener. The code passed
        // is always 0.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onComplete(0, url);
            }
        });
        show();
    }
}
