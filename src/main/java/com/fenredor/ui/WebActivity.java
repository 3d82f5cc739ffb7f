/*
 * Hosts a web page in a WebView and lets the page's script call back into the app. Callers build
 * the intent with a URL and an optional title. onCreate wires the pay view model, a bus observer
 * that opens the pay-complete screen, progress and title handling, and then loads the URL. Script
 * calls arrive in invoke, which posts to the UI thread and dispatches on the action to image
 * saving, image preview or payment; payment goes through the same view model that the observer
 * later reads.
 */
package com.fenredor.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenredor.R;
import com.fenredor.base.BaseActivity;
import com.fenredor.ui.goods.detail.PreviewImageActivity;
import com.fenredor.ui.pay.PayCompleteActivity;
import com.fenredor.vo.JsInvokeNativeResult;
import com.fenredor.vo.PayResult;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.binding2.WebPageBinding;
import app.common.util.ImageSaver;
import app.pay.PayManager;
import app.pay2.PayResultViewModel;

/**
 * In-app web page. The toolbar shows the title given by the caller, or else the page's own title.
 * The page reaches the app through the "native" object: native.invoke(json) with a
 * JsInvokeNativeResult.
 */
public class WebActivity extends BaseActivity<WebPageBinding> {
    /**
     * Shared between invoke's "pay" action and the pay-success observer, which reads its
     * payResult.
     */
    public PayResultViewModel payViewModel;

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("KEY_URL", url);
        return intent;
    }

    public static void start(Context context, String url) {
        context.startActivity(createIntent(context, url));
    }

    public static void startWithTitle(Context context, String url, String title) {
        context.startActivity(createIntent(context, url).putExtra("KEY_TITLE", title));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackView(binding.toolbar.iconView);
        String title = getIntent().getStringExtra("KEY_TITLE");
        // When no title extra was passed, the page's own title fills the toolbar later in
        // onReceivedTitle.
        binding.toolbar.setTitle(title);
        payViewModel = getViewModel(this, PayResultViewModel.class);
        // The handler has to be in place before the page can call "pay", so it is set before the
        // page loads.
        payViewModel.setPayHandler(new PayManager(this));
        // Once the pay SDK answers, the pay-complete screen asks the server for that payment's state
        LiveEventBus.get("KEY_PAY_OTHER_SUCCESS", Boolean.class).observe(this, paid -> {
            // The posted Boolean is ignored; a post arriving while payResult is still null opens
            // nothing.
            PayResult result = payViewModel.payResult;
            if (result != null) {
                startActivity(new Intent(this, PayCompleteActivity.class)
                        .putExtra("KEY_TRADE_NO", result.getOut_trade_no())
                        .putExtra("KEY_PAY_TYPE", result.getPayType()));
            }
        });

        String url = getIntent().getStringExtra("KEY_URL");
        binding.setUrl(url);
        WebView webView = binding.webView;
        // Script and DOM storage are switched on so the page can run and call native.invoke.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Only the @JavascriptInterface method of this activity is visible to the page.
        webView.addJavascriptInterface(this, "native");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when the next page starts
                // loading.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title is the caller's extra captured in onCreate; a non-empty one always wins
                // over the page's title.
                if (TextUtils.isEmpty(title)) {
                    binding.toolbar.setTitle(pageTitle);
                }
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Called from the page on the WebView's bridge thread; the payload is handled on the UI thread.
     * Actions: "saveImage" (params.base64), "previewImage" (params.urls, params.current) and "pay"
     * (params.payType, params.orderSn). Other actions are ignored.
     */
    @JavascriptInterface
    public void invoke(String json) {
        runOnUiThread(() -> {
            // A new Gson is made for each call; the JSON must carry action and params fields that
            // match JsInvokeNativeResult.
            JsInvokeNativeResult result = new Gson().fromJson(json, JsInvokeNativeResult.class);
            if ("saveImage".equals(result.action)) {
                ImageSaver.saveBase64Image(result.params.base64);
            } else if ("previewImage".equals(result.action)) {
                PreviewImageActivity.start(this, result.params.urls, result.params.current);
            } else if ("pay".equals(result.action)) {
                // The pay-success observer set up in onCreate later reads payResult from this same
                // view model.
                payViewModel.pay(result.params.payType, result.params.orderSn);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }
}
