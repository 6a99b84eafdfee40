/*
 * Shows a portrait-locked drawing screen with an editable title and reports the outcome through
 * DrawingManager.SendNoticeToUnity. onCreate inflates the noticeview layout, adds a
 * ViewSignatureView canvas into the canvas_view frame, takes an optional "title" extra and loads
 * any image bytes DrawingManager already holds. Each exit builds a one-element JSON array with
 * action, title, width and height, and sends it with the canvas image data. "Speichern" carries
 * the title and bitmap size, while "Abbrechen" carries an empty title and zero size. The back
 * button asks for confirmation only when the canvas reports changes.
 */
package drawing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class NoticeActivity extends Activity {

    // GUI Controls
    Button _BtnBack;
    ImageButton _BtnDelete;
    ImageButton _BtnOK;
    EditText _TxtTitle;

    /**
     * Created in onCreate. Its bitmap supplies the width and height sent on save, and
     * getImageData(_CanvasView) supplies the bytes sent on every exit.
     */
    ViewSignatureView _Canvas;
    FrameLayout _CanvasView;

    /**
     * Written into the saved instance state under the key "newBundy", and read back under the same
     * key on restore.
     */
    Bundle newBundy = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.noticeview);

        _BtnBack = findViewById(R.id.btnBack);
        _BtnDelete = findViewById(R.id.btnDelete);
        _BtnOK = findViewById(R.id.btnOK);
        _TxtTitle = findViewById(R.id.txtTitle);
        _CanvasView = findViewById(R.id.canvas_view);

        // The canvas is built in code and added as a child of the canvas_view frame, so the layout
        // only provides the container.
        _Canvas = new ViewSignatureView(this);
        _CanvasView.addView(_Canvas);

        // Extras are optional: with no extras, no "title" key or an empty title, the field keeps
        // the text from the layout.
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // check ob keys vorhanden sind
            if (b.containsKey("title")) {
                String t = b.getString("title");
                if (!"".equals(t)) {
                    _TxtTitle.setText(t);
                }
            }
        }

        _BtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _Canvas.clearCanvas();
            }
        });
        _BtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Save payload with the title text and the current bitmap size, e.g. a 1080x1500
                // bitmap gives width 1080 and height 1500. If a put fails, a toast shows the
                // message and the partly filled object is still sent.
                JSONObject jso = new JSONObject();
                try {
                    jso.put("action", "Speichern");
                    jso.put("title", _TxtTitle.getText());
                    jso.put("width", _Canvas.getBmp().getWidth());
                    jso.put("height", _Canvas.getBmp().getHeight());
                } catch (JSONException e) {
                    Toast.makeText(UnityPlayer.currentActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                JSONArray jsa = new JSONArray();
                jsa.put(jso);
                // The array string and the canvas image bytes are handed over in one call, the
                // same call shape every exit path below uses.
                DrawingManager.SendNoticeToUnity(NoticeActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

            }
        });
        _BtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without unsaved changes on the canvas, the back button reports a cancel at once
                // with no dialog.
                if (_Canvas.hasChanges())
                {
                    // Hinweis Anzeigen
                    PopupManager.ShowDialogPopup("Übernehmen", "Wollen Sie die Änderungen übernehmen?", "JA", "NEIN", NoticeActivity.this, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The positive choice sends the same save payload as the OK button,
                            // except that a JSON failure is only printed, not shown as a toast.
                            JSONObject jso = new JSONObject();
                            try {
                                jso.put("action", "Speichern");
                                jso.put("title", _TxtTitle.getText());
                                jso.put("width", _Canvas.getBmp().getWidth());
                                jso.put("height", _Canvas.getBmp().getHeight());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            JSONArray jsa = new JSONArray();
                            jsa.put(jso);
                            DrawingManager.SendNoticeToUnity(NoticeActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The negative choice drops the title and reports zero width and
                            // height, yet the current canvas image data is still passed along.
                            JSONObject jso = new JSONObject();
                            try {
                                jso.put("action", "Abbrechen");
                                jso.put("title", "");
                                jso.put("width", 0);
                                jso.put("height", 0);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            JSONArray jsa = new JSONArray();
                            jsa.put(jso);
                            DrawingManager.SendNoticeToUnity(NoticeActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                        }});
                }
                else
                {
                    // Same cancel payload as the dialog's negative choice.
                    JSONObject jso = new JSONObject();
                    try {
                        jso.put("action", "Abbrechen");
                        jso.put("title", "");
                        jso.put("width", 0);
                        jso.put("height", 0);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JSONArray jsa = new JSONArray();
                    jsa.put(jso);
                    DrawingManager.SendNoticeToUnity(NoticeActivity.this, jsa.toString(), _Canvas.getImageData(_CanvasView));

                }

            }
        });

        // Daten setzen, falls vorhanden
        if (DrawingManager.GetImageData() != null)
        {
            // This runs after the listeners are set. A null or empty array leaves the canvas as
            // created; anything else is handed to setImageData.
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
     * Nests newBundy under "newBundy" next to the view state the superclass saves.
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
