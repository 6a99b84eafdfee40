/*
 * Shows a drawing screen for a signature and reports the outcome through
 * DrawingManager.SendSignatureToUnity. onCreate inflates the signatureview layout, adds a
 * ViewSignatureView canvas into the canvas_view frame and loads any image bytes DrawingManager
 * already holds. Each exit builds a one-element JSON array with action, width and height, and
 * sends it with the canvas image data. "Speichern" carries the bitmap size and "Abbrechen" carries
 * zero size. Unlike the notice screen, it has no title field and does not lock the orientation.
 */
package drawing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import com.torririo.hsetunativelib.DrawingManager;
import com.torririo.hsetunativelib.R;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.PopupManager;

public class SignatureActivity extends Activity {

    // GUI Controls
    ImageButton _BtnBack;
    ImageButton _BtnDelete;
    ImageButton _BtnOK;

    /**
     * Created in onCreate. Its bitmap gives the reported size, and getImageData(_CanvasView) gives
     * the bytes sent on every exit.
     */
    ViewSignatureView _Canvas;
    FrameLayout _CanvasView;

    /**
     * Stored in the saved instance state under "newBundy" and read back by the same key.
     */
    Bundle newBundy = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.signatureview);

        _BtnBack = findViewById(R.id.btnBack);
        _BtnDelete = findViewById(R.id.btnDelete);
        _BtnOK = findViewById(R.id.btnOK);
        _CanvasView = findViewById(R.id.canvas_view);

        // The layout supplies only the canvas_view container; the canvas itself is built here and
        // added as its child.
        _Canvas = new ViewSignatureView(this);
        _CanvasView.addView(_Canvas);

        _BtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _Canvas.clearCanvas();
            }
        });
        _BtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save payload with the current bitmap size, e.g. an 800x400 bitmap gives width
                // 800 and height 400. If a put fails, a toast shows the message and the partly
                // filled object is still sent.
                JSONObject jso = new JSONObject();
                try {
                    jso.put("action", "Speichern");
                    jso.put("width", _Canvas.getBmp().getWidth());
                    jso.put("height", _Canvas.getBmp().getHeight());
                } catch (JSONException e) {
                    Toast.makeText(UnityPlayer.currentActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                JSONArray jsa = new JSONArray();
                jsa.put(jso);
                // The array string and the canvas image bytes go out in one call, matching every
                // other exit path.
                DrawingManager.SendSignatureToUnity(SignatureActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

            }
        });
        _BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation dialog appears only when the canvas reports changes; otherwise
                // a cancel is reported straight away.
                if (_Canvas.hasChanges())
                {
                    // Hinweis Anzeigen
                    PopupManager.ShowDialogPopup("Übernehmen", "Wollen Sie die Änderungen übernehmen?", "JA", "NEIN", SignatureActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive choice repeats the OK payload, but a JSON failure is
                            // only printed, not shown as a toast.
                            JSONObject jso = new JSONObject();
                            try {
                                jso.put("action", "Speichern");
                                jso.put("width", _Canvas.getBmp().getWidth());
                                jso.put("height", _Canvas.getBmp().getHeight());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            JSONArray jsa = new JSONArray();
                            jsa.put(jso);
                            DrawingManager.SendSignatureToUnity(SignatureActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative choice reports zero width and height, yet still passes
                            // the current canvas image data.
                            JSONObject jso = new JSONObject();
                            try {
                                jso.put("action", "Abbrechen");
                                jso.put("width", 0);
                                jso.put("height", 0);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            JSONArray jsa = new JSONArray();
                            jsa.put(jso);
                            DrawingManager.SendSignatureToUnity(SignatureActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                        }});
                }
                else
                {
                    // Same cancel payload as the dialog's negative choice.
                    JSONObject jso = new JSONObject();
                    try {
                        jso.put("action", "Abbrechen");
                        jso.put("width", 0);
                        jso.put("height", 0);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray jsa = new JSONArray();
                    jsa.put(jso);
                    DrawingManager.SendSignatureToUnity(SignatureActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                }

            }
        });

        // Daten setzen, falls vorhanden
        if (DrawingManager.GetImageData() != null)
        {
            // This runs after the listeners are set. A null or empty array leaves the canvas as
            // created, and any other array is handed to setImageData.
            if (DrawingManager.GetImageData().length > 0)
            {
                _Canvas.setImageData(DrawingManager.GetImageData());
            }
        }

    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    /**
     * Nests newBundy under "newBundy" beside the view hierarchy state the superclass saves.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);  // Always call the superclass so it can save the view hierarchy state
        // save the bundy
        outState.putBundle("newBundy", this.newBundy);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //restoring our custom bundy after the activity was killed
        Bundle bundy = savedInstanceState.getBundle("newBundy");

    }

}
