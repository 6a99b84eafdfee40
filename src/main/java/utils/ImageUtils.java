package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Image helpers used from Unity through UtilityManager.
 */
public class ImageUtils {

    /**
     * Reads the image file at pImage, scales it to pTargetWidth wide with its height in proportion
     * and returns it as JPEG bytes at pQuality. A file that can't be read as an image gives null.
     */
    public static byte[] ResizeImage(String pImage, int pTargetWidth, int pQuality) {
        Bitmap source = BitmapFactory.decodeFile(pImage);
        if (source == null) {
            return null;
        }

        int targetHeight = Math.round((float) source.getHeight() * pTargetWidth / source.getWidth());
        Bitmap scaled = Bitmap.createScaledBitmap(source, pTargetWidth, targetHeight, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, pQuality, stream);
        return stream.toByteArray();
    }
}
