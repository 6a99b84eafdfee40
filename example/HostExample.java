/*
 * Runs each library entry point once under Robolectric, with a plain activity acting as the Unity
 * activity and this class receiving every drawing, scanner and web view callback and printing what
 * arrives. After each start call, opened() takes the intent that the host activity was asked to
 * start, builds that screen and returns it. The run can then press a button or reach a view on it.
 * The calls run in order on the test thread. The temporary PNG written early is reused by the
 * resize, PDF and HTML file calls. Nothing is asserted; the printed lines are the whole result.
 */
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.torririo.hsetunativelib.DrawingManager;
import com.torririo.hsetunativelib.QRCodeManager;
import com.torririo.hsetunativelib.R;
import com.torririo.hsetunativelib.UtilityManager;
import com.torririo.hsetunativelib.WebViewManager;
import com.torririo.hsetunativelib.interfaces.AndroidDrawingCallback;
import com.torririo.hsetunativelib.interfaces.AndroidScannerCallback;
import com.torririo.hsetunativelib.interfaces.AndroidWebViewCallback;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import webview.ViewWebView;

/**
 * Plays Unity's part under Robolectric: sets currentActivity, implements the callbacks by printing
 * what they receive and calls the library's entry points. Run with: mvn test -Pexample
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample implements AndroidDrawingCallback, AndroidScannerCallback, AndroidWebViewCallback {

    public void NoticeProcessedCallback(String json) { System.out.println("NoticeProcessedCallback: " + json); }
    public void SignatureProcessedCallback(String json) { System.out.println("SignatureProcessedCallback: " + json); }
    public void ScannerProcessedCallback(String text) { System.out.println("ScannerProcessedCallback: " + text); }
    public void QRImageProcessedCallback(byte[] imageData) { System.out.println("QRImageProcessedCallback: PNG of " + imageData.length + " bytes"); }
    public void WebViewPageDidFinishedLoading() { System.out.println("WebViewPageDidFinishedLoading"); }
    public void OnButtonClickedCallback(String n, String id, String o) { System.out.println("OnButtonClickedCallback: " + n + ", " + id + ", " + o); }
    public void OnValueChangedCallback(String n, String id, String o) { System.out.println("OnValueChangedCallback: " + n + ", " + id + ", " + o); }

    /**
     * Set at the start of run() before any library call. opened() reads the started intents from
     * this activity, so it must be assigned first.
     */
    Activity unity;

    /** Prints which screen the last call opened and runs it as Android would. */
    Activity opened(String call) {
        // getNextStartedActivity removes the oldest started intent that has not been taken yet.
        // Each opened() call therefore consumes one start.
        Intent intent = Shadows.shadowOf(unity).getNextStartedActivity();
        // An intent without a component, such as the chooser from OpenPDF, is only printed by its
        // action, and null comes back. Chaining findViewById onto the result therefore fits only
        // calls that open one of the library's own screens.
        if (intent == null || intent.getComponent() == null) {
            System.out.println(call + " opened " + (intent == null ? "nothing" : intent.getAction()));
            return null;
        }
        System.out.println(call + " opened " + intent.getComponent().getClassName());
        try {
            // Resolves the started screen's class from the intent. asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the screen through create, start and resume, so its views exist before
            // the caller looks them up.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException ex) {
            // Wraps the checked exception so opened() needs no throws clause.
            throw new IllegalStateException(ex);
        }
    }

    @Test
    public void run() throws Exception {
        unity = Robolectric.buildActivity(Activity.class).setup().get();
        // Must come before the first library call, so that every screen the calls start is
        // recorded on this activity for opened().
        UnityPlayer.currentActivity = unity;

        QRCodeManager.CreateQRCode("https://example.org", 200, 200, this);
        // The empty text is the case whose outcome is read back as a toast on the next line.
        QRCodeManager.CreateQRCode("", 200, 200, this);
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        // A 640x480 PNG that serves three calls: the input for ResizeImage, an existing file for
        // OpenPDF, and, through its folder, the base directory for OpenWebViewByHTMLFile.
        File image = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // By ImageUtils, 640x480 scaled to width 320 gives height round(480 * 320 / 640) = 240,
        // encoded as JPEG at quality 80.
        System.out.println("ResizeImage: JPEG of " + UtilityManager.ResizeImage(image.getPath(), 320, 80).length + " bytes");

        UtilityManager.OpenPDF(image.getPath());
        opened("OpenPDF");
        // A path that does not exist, read back as a toast on the next line instead of a started
        // screen.
        UtilityManager.OpenPDF("/nowhere/report.pdf");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());

        // the person presses OK on each drawing screen
        DrawingManager.StartSignature(this, null);
        opened("StartSignature").findViewById(R.id.btnOK).performClick();
        // GetImageData returns the PNG that pressing OK stored, sized like the drawing canvas.
        System.out.println("GetImageData: PNG of " + DrawingManager.GetImageData().length + " bytes");
        // The third argument is the title that the notice screen shows in its title field.
        DrawingManager.StartNotice(this, null, "Notiz");
        opened("StartNotice").findViewById(R.id.btnOK).performClick();
        QRCodeManager.ScanQRCode(this);
        opened("ScanQRCode");

        WebViewManager.OpenWebViewByHTMLString("<p>Hallo</p>", false, this);
        opened("OpenWebViewByHTMLString");
        WebViewManager.OpenWebViewByHTMLFile(image.getParent(), "index.html", true, this);
        opened("OpenWebViewByHTMLFile");
        WebViewManager.OpenWebViewByURL("https://example.org", true, this);
        // The screen opened last is the one whose view CallJavaScript acts on below.
        WebView view = opened("OpenWebViewByURL").findViewById(R.id.browser);
        // the renderer stand-in reports no page load and runs no page script by itself
        Shadows.shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.org");
        ((ViewWebView.FormEvents) Shadows.shadowOf(view).getJavascriptInterface(ViewWebView.JAVASCRIPT_INTERFACE))
                .OnButtonClicked("save", "btn1", "form1");
        // CallJavaScript only posts to the view's queue. Idling the main looper runs the post, and
        // only then does getLastEvaluatedJavascript show the script.
        WebViewManager.CallJavaScript("document.title");
        ShadowLooper.idleMainLooper();
        System.out.println("CallJavaScript ran: " + Shadows.shadowOf(view).getLastEvaluatedJavascript());
    }
}
