/*
 * Tests the signature and notice screens end to end. Each test calls a DrawingManager start method
 * with a Recorder as callback and builds the screen whose intent the Unity activity received. It
 * then dispatches touch strokes and presses buttons, and checks the JSON handed to the callback
 * and the PNG from GetImageData. Result JSON is read as an array whose first element carries
 * action, width, height and, for notices, title. The main looper is idled after each step, so work
 * the screens post, such as confirm dialogs and callbacks, is done before the asserts.
 */
package com.torririo.hsetunativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.torririo.hsetunativelib.interfaces.AndroidDrawingCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;

import drawing.NoticeActivity;
import drawing.SignatureActivity;

@RunWith(RobolectricTestRunner.class)
public class DrawingManagerTest extends UnityHost {

    /**
     * Each field keeps the last JSON of its kind and stays null until that callback fires. This
     * lets a test check that the other kind never fired.
     */
    static class Recorder implements AndroidDrawingCallback {
        String notice;
        String signature;

        public void NoticeProcessedCallback(String json) { notice = json; }
        public void SignatureProcessedCallback(String json) { signature = json; }
    }

    /**
     * JUnit makes a new instance for every test, so each test starts with an empty recorder.
     */
    Recorder callback = new Recorder();

    /** Runs the screen that the last start call asked the Unity activity to open. */
    Activity openStarted() {
        Intent intent = shadowOf(unity).getNextStartedActivity();
        // Only two screens are expected. Any class name not ending in NoticeActivity is built as
        // SignatureActivity.
        Class<? extends Activity> screen = intent.getComponent().getClassName().endsWith("NoticeActivity")
                ? NoticeActivity.class : SignatureActivity.class;
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what the screen posted while starting before the test touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View canvas(Activity activity) {
        // The drawing view is the first child of the canvas_view frame.
        return ((FrameLayout) activity.findViewById(R.id.canvas_view)).getChildAt(0);
    }

    static void stroke(View canvas) {
        // A stroke from (10,10) through (100,100) to (150,100). Its diagonal passes over (55,55),
        // while (5,200) stays off it.
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 150, 100, 0));
    }

    static JSONObject result(String json) throws Exception {
        // The callback JSON is an array; its first object holds the result.
        return new org.json.JSONArray(json).getJSONObject(0);
    }

    void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void answerDialog(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The title check makes sure this is the confirm dialog and not some other one.
        assertEquals("Übernehmen", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void strokeThenOkSavesThePngAndReturnsToUnity() throws Exception {
        DrawingManager.StartSignature(callback, null);
        Activity screen = openStarted();
        View canvas = canvas(screen);
        stroke(canvas);
        click(screen, R.id.btnOK);

        JSONObject json = result(callback.signature);
        assertEquals("Speichern", json.getString("action"));
        assertEquals(canvas.getWidth(), json.getInt("width"));
        assertEquals(canvas.getHeight(), json.getInt("height"));
        Bitmap png = BitmapFactory.decodeByteArray(DrawingManager.GetImageData(), 0, DrawingManager.GetImageData().length);
        assertEquals(canvas.getWidth(), png.getWidth());
        assertEquals(canvas.getHeight(), png.getHeight());
        // OR-ing in full alpha makes the check require only black RGB, whatever alpha the
        // antialiased edge left.
        assertEquals(Color.BLACK, png.getPixel(55, 55) | 0xFF000000);
        assertEquals(Color.WHITE, png.getPixel(5, 200));
        // After saving, the screen returns to Unity by starting the Unity activity's class.
        assertEquals(unity.getClass().getName(), shadowOf(unity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithoutChangeCancelsAtOnce() throws Exception {
        DrawingManager.StartSignature(callback, null);
        click(openStarted(), R.id.btnBack);

        JSONObject json = result(callback.signature);
        assertEquals("Abbrechen", json.getString("action"));
        // A cancel reports a size of 0 by 0.
        assertEquals(0, json.getInt("width"));
        assertEquals(0, json.getInt("height"));
        // Without a change, back closes at once and shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backAfterChangeAsksAndSavesOrCancels() throws Exception {
        DrawingManager.StartSignature(callback, null);
        Activity screen = openStarted();
        stroke(canvas(screen));
        click(screen, R.id.btnBack);
        // After a stroke, back only asks first. No callback arrives until the dialog is answered.
        assertNull(callback.signature);
        // The positive button saves the drawing.
        answerDialog(AlertDialog.BUTTON_POSITIVE);
        assertEquals("Speichern", result(callback.signature).getString("action"));

        DrawingManager.StartSignature(callback, null);
        screen = openStarted();
        // Delete alone counts as a change
        click(screen, R.id.btnDelete);
        click(screen, R.id.btnBack);
        // The negative button cancels.
        answerDialog(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Abbrechen", result(callback.signature).getString("action"));
    }

    @Test
    public void deleteClearsTheDrawing() {
        DrawingManager.StartSignature(callback, null);
        Activity screen = openStarted();
        View canvas = canvas(screen);
        stroke(canvas);
        click(screen, R.id.btnDelete);
        click(screen, R.id.btnOK);

        Bitmap png = BitmapFactory.decodeByteArray(DrawingManager.GetImageData(), 0, DrawingManager.GetImageData().length);
        // Delete paints the bitmap white, so the point that was on the stroke is white in the
        // saved PNG.
        assertEquals(Color.WHITE, png.getPixel(55, 55));
    }

    @Test
    public void noticeShowsAndReturnsTheTitle() throws Exception {
        DrawingManager.StartNotice(callback, null, "Zählerstand");
        Activity screen = openStarted();
        EditText title = screen.findViewById(R.id.txtTitle);
        // The title given to StartNotice fills the title field.
        assertEquals("Zählerstand", title.getText().toString());
        title.setText("Neu");
        stroke(canvas(screen));
        click(screen, R.id.btnOK);

        JSONObject json = result(callback.notice);
        assertEquals("Speichern", json.getString("action"));
        // The result carries the edited title, not the one given at start.
        assertEquals("Neu", json.getString("title"));
        assertEquals(canvas(screen).getWidth(), json.getInt("width"));
        // A notice reports only through NoticeProcessedCallback.
        assertNull(callback.signature);
    }

    @Test
    public void givenImageShowsOnTheCanvas() {
        // A 20x10 red image is stretched over the whole canvas, so the canvas centre turns red.
        Bitmap red = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);

        DrawingManager.StartNotice(callback, png.toByteArray(), "");
        Activity screen = openStarted();
        Bitmap shown = ((drawing.ViewSignatureView) canvas(screen)).getBmp();
        // A nonzero width shows the view was laid out, which draws the pending image.
        assertNotEquals(0, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
