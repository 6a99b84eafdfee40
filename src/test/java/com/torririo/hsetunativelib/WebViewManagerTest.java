/*
 * Tests the web view entry points by building the ViewWebView screen from the intent each open
 * call gave the Unity activity and inspecting its WebView through Robolectric's shadow. It covers
 * what is loaded (URL, HTML data, file URL) and the JavaScript setting passed in. It also covers
 * page-finished and form events reaching the callback in order, and CallJavaScript running in the
 * open view once the main looper is idled. Page loads and page script calls are triggered by
 * calling the registered WebViewClient and FormEvents object directly.
 */
package com.torririo.hsetunativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.torririo.hsetunativelib.interfaces.AndroidWebViewCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import webview.ViewWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewManagerTest extends UnityHost {

    /**
     * Records events as strings in arrival order, so one list assert checks both content and
     * order.
     */
    static class Recorder implements AndroidWebViewCallback {
        final List<String> events = new ArrayList<>();

        public void WebViewPageDidFinishedLoading() { events.add("loaded"); }
        public void OnButtonClickedCallback(String n, String id, String o) { events.add("button " + n + " " + id + " " + o); }
        public void OnValueChangedCallback(String n, String id, String o) { events.add("value " + n + " " + id + " " + o); }
    }

    Recorder callback = new Recorder();

    /** Runs the web view screen that the last open call started and returns its web view. */
    WebView openStarted() {
        // Takes the oldest started intent; each open call in a test is followed by one
        // openStarted.
        Intent intent = shadowOf(unity).getNextStartedActivity();
        // setup() runs onCreate, which loads the content and makes this the view that
        // CallJavaScript acts on.
        Activity screen = Robolectric.buildActivity(ViewWebView.class, intent).setup().get();
        return screen.findViewById(R.id.browser);
    }

    @Test
    public void urlLoadsAndEachFinishedPageReachesUnity() {
        WebViewManager.OpenWebViewByURL("https://example.org/form", true, callback);
        WebView web = openStarted();
        ShadowWebView shadow = shadowOf(web);

        assertEquals("https://example.org/form", shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        shadow.getWebViewClient().onPageFinished(web, "https://example.org/form");
        shadow.getWebViewClient().onPageFinished(web, "https://example.org/next");
        // Every finished page is reported, including a second page in the same view; nothing is
        // merged.
        assertEquals(List.of("loaded", "loaded"), callback.events);
    }

    @Test
    public void htmlStringAndFileLoadWithJavaScriptAsAsked() {
        WebViewManager.OpenWebViewByHTMLString("<p>Hallo</p>", false, callback);
        WebView web = openStarted();
        // An HTML string is loaded as data, not as a URL.
        assertEquals("<p>Hallo</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertFalse(web.getSettings().getJavaScriptEnabled());

        WebViewManager.OpenWebViewByHTMLFile("/data/pages", "index.html", true, callback);
        web = openStarted();
        // The folder and file name are joined with one slash behind the file scheme.
        assertEquals("file:///data/pages/index.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        WebViewManager.OpenWebViewByHTMLFile("/data/pages/", "index.html", true, callback);
        // A trailing slash in the folder gives the same URL, with no doubled slash.
        assertEquals("file:///data/pages/index.html", shadowOf(openStarted()).getLastLoadedUrl());
    }

    @Test
    public void callJavaScriptRunsInTheOpenView() {
        WebViewManager.OpenWebViewByURL("https://example.org", true, callback);
        WebView web = openStarted();

        WebViewManager.CallJavaScript("document.title = 'x';");
        // CallJavaScript posts to the view, so the script only runs once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("document.title = 'x';", shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void pageFormEventsReachTheCallback() {
        WebViewManager.OpenWebViewByURL("https://example.org", true, callback);
        // The object registered under JAVASCRIPT_INTERFACE is what page script would call.
        ViewWebView.FormEvents events = (ViewWebView.FormEvents) shadowOf(openStarted())
                .getJavascriptInterface(ViewWebView.JAVASCRIPT_INTERFACE);

        events.OnButtonClicked("save", "btn1", "form1");
        events.OnValueChanged("name", "txt1", "Meier");
        // The three strings arrive unchanged and in call order.
        assertEquals(List.of("button save btn1 form1", "value name txt1 Meier"), callback.events);
    }
}
