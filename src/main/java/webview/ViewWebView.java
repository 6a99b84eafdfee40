package webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torririo.hsetunativelib.R;
import com.torririo.hsetunativelib.WebViewManager;
import com.torririo.hsetunativelib.interfaces.AndroidWebViewCallback;

/**
 * Screen that shows a URL or an HTML string, as WebViewManager passes them in the extras. Every
 * finished page load and the page's form events go back to Unity through WebViewManager.
 */
public class ViewWebView extends Activity {

    /**
     * Name under which the page reaches the FormEvents object from JavaScript.
     */
    public static final String JAVASCRIPT_INTERFACE = "HSETUNativeLib";

    // The web view that is open now; callJavaScript acts on it.
    static WebView _WebView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.webview);
        _WebView = findViewById(R.id.browser);

        Bundle b = this.getIntent().getExtras();

        _WebView.getSettings().setJavaScriptEnabled(b.getBoolean("enableJavaScript"));
        _WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewManager.getInstance().sendPageDidFinishedLoadingToUnity();
            }
        });
        _WebView.addJavascriptInterface(new FormEvents(), JAVASCRIPT_INTERFACE);

        if (b.containsKey("url")) {
            _WebView.loadUrl(b.getString("url"));
        } else {
            _WebView.loadDataWithBaseURL(null, b.getString("data"), "text/html", "UTF-8", null);
        }
    }

    /**
     * Runs the script in the open web view, on the thread of the view.
     */
    public static void callJavaScript(final String pScript) {
        final WebView webView = _WebView;
        if (webView != null) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(pScript, null);
                }
            });
        }
    }

    /**
     * The page's form-control events: each passes its three strings on to the callback given at
     * open.
     */
    public static class FormEvents {
        @JavascriptInterface
        public void OnButtonClicked(String n, String id, String o) {
            AndroidWebViewCallback callback = WebViewManager.getInstance().getAndroidWebViewCallback();
            if (callback != null) {
                callback.OnButtonClickedCallback(n, id, o);
            }
        }

        @JavascriptInterface
        public void OnValueChanged(String n, String id, String o) {
            AndroidWebViewCallback callback = WebViewManager.getInstance().getAndroidWebViewCallback();
            if (callback != null) {
                callback.OnValueChangedCallback(n, id, o);
            }
        }
    }
}
