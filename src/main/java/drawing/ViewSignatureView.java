/*
 * Keeps an offscreen white bitmap the size of the view, plus a live path for the stroke in
 * progress. Down and move extend the path, and onDraw paints it over the bitmap. On up, the path
 * is drawn into the bitmap and reset. Each nonzero resize makes a new bitmap, copies the old one
 * to its top left, and then draws any image that setImageData left pending, so an image can be
 * given before layout. getImageData renders a frame into a bitmap of the drawing's size as PNG.
 * hasChanges turns true through finished strokes and clearCanvas only.
 */
package drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;

/**
 * Canvas on which the person draws with a finger: dark strokes on a light bitmap as big as the
 * view. Used by the signature and the notice screen.
 */
public class ViewSignatureView extends View {

    /**
     * Null until the first nonzero size. _BmpCanvas is always replaced together with it.
     */
    private Bitmap _Bmp;
    private Canvas _BmpCanvas;
    /**
     * Holds only the stroke between a down and its up, and is empty otherwise.
     */
    private final Path _Path = new Path();
    private final Paint _Paint = new Paint();
    // An image set before the view has a size waits here until the bitmap exists.
    private Bitmap _PendingImage;
    /**
     * setImageData leaves this false, so a screen opened with an image counts as unchanged until
     * the person draws or clears.
     */
    private boolean _HasChanges = false;

    public ViewSignatureView(Context context) {
        super(context);

        // The same paint draws the live path and the stroke drawn into the bitmap, so a finished
        // stroke looks as it did while being drawn.
        _Paint.setAntiAlias(true);
        _Paint.setColor(Color.BLACK);
        _Paint.setStyle(Paint.Style.STROKE);
        _Paint.setStrokeJoin(Paint.Join.ROUND);
        _Paint.setStrokeCap(Paint.Cap.ROUND);
        _Paint.setStrokeWidth(6f);
    }

    public Bitmap getBmp() {
        return _Bmp;
    }

    public boolean hasChanges() {
        return _HasChanges;
    }

    /**
     * Shows the given PNG or JPEG bytes on the canvas, scaled to its size.
     */
    public void setImageData(byte[] pImage) {
        // Bytes that cannot be decoded give null here, and drawPendingImage then draws nothing.
        _PendingImage = BitmapFactory.decodeByteArray(pImage, 0, pImage.length);
        drawPendingImage();
    }

    public void clearCanvas() {
        // Clearing counts as a change even on an empty canvas.
        _HasChanges = true;
        // Drops a pending image so it cannot appear after the next layout.
        _PendingImage = null;
        if (_Bmp != null) {
            _BmpCanvas.drawColor(Color.WHITE);
        }
        invalidate();
    }

    /**
     * PNG bytes of what the given frame shows, the size of the drawing bitmap.
     */
    public byte[] getImageData(FrameLayout pFrame) {
        // The output takes the bitmap's size, not the frame's. The frame is drawn from the origin,
        // so anything beyond the bitmap's width or height is cut off.
        Bitmap image = Bitmap.createBitmap(_Bmp.getWidth(), _Bmp.getHeight(), Bitmap.Config.ARGB_8888);
        // draw() renders the frame with all its children, including this view's onDraw, so other
        // views in the frame and an unfinished path appear in the image too.
        pFrame.draw(new Canvas(image));

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The quality value has no effect for PNG, which is lossless.
        image.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the current bitmap and its drawing.
        if (w <= 0 || h <= 0) {
            return;
        }

        Bitmap old = _Bmp;
        _Bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        _BmpCanvas = new Canvas(_Bmp);
        _BmpCanvas.drawColor(Color.WHITE);
        // Content stays anchored at the top left. Going from 800x400 to 600x500 loses the right
        // 200 columns and leaves the bottom 100 rows white.
        if (old != null) {
            _BmpCanvas.drawBitmap(old, 0, 0, null);
        }
        drawPendingImage();
    }

    private void drawPendingImage() {
        if (_Bmp == null || _PendingImage == null) {
            return;
        }
        // A null source rect takes the whole image, stretched to fill the bitmap without keeping
        // its aspect: a 20x10 image covers a 300x300 canvas.
        _BmpCanvas.drawBitmap(_PendingImage, null, new Rect(0, 0, _Bmp.getWidth(), _Bmp.getHeight()), null);
        // Cleared so that a later resize does not paint it again over the strokes.
        _PendingImage = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (_Bmp != null) {
            canvas.drawBitmap(_Bmp, 0, 0, null);
        }
        // The unfinished stroke is painted on top; it is not in the bitmap until the finger lifts.
        canvas.drawPath(_Path, _Paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                _Path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                _Path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                // The release point closes the stroke before the path is drawn into the bitmap.
                _Path.lineTo(x, y);
                // Before the first size there is no bitmap, so the stroke is lost at reset but
                // still counts as a change.
                if (_BmpCanvas != null) {
                    _BmpCanvas.drawPath(_Path, _Paint);
                }
                _Path.reset();
                _HasChanges = true;
                break;
            default:
                // Any other action, such as a second pointer, is not consumed and causes no
                // redraw.
                return false;
        }
        // Redrawing after every point makes the path follow the finger.
        invalidate();
        return true;
    }
}
