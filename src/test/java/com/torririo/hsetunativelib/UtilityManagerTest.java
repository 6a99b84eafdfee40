/*
 * Checks UtilityManager's resizing and PDF opening against files in a temporary folder made for
 * each test. Resizing must give JPEG bytes at the target width with the height in proportion, or
 * null for a file that is no image. OpenPDF must start a chooser around a PDF view intent, or, for
 * a missing file, show a toast and start nothing. The missing-file case calls from a thread of its
 * own through fromUnityThread, since the toast is posted to the UI thread.
 */
package com.torririo.hsetunativelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;


import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UtilityManagerTest extends UnityHost {

    /**
     * The rule gives each test a fresh folder and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();


    @Test
    public void resizeGivesJpegAtTargetWidthInProportion() throws Exception {
        File file = folder.newFile("photo.png");
        Bitmap image = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Width 400 to 100 scales a height of 300 to round(300 * 100 / 400) = 75, as checked
        // below.
        byte[] jpeg = UtilityManager.ResizeImage(file.getPath(), 100, 80);
        // FF D8 is the JPEG start-of-image marker, so these two bytes show the output is JPEG
        // whatever the input format.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        Bitmap resized = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(100, resized.getWidth());
        assertEquals(75, resized.getHeight());
    }

    @Test
    public void resizeOfAFileThatIsNoImageGivesNull() throws Exception {
        File file = folder.newFile("notes.txt");
        // Text that cannot be decoded as an image makes decodeFile return null, and ResizeImage
        // returns null in turn.
        Files.writeString(file.toPath(), "no image");

        assertNull(UtilityManager.ResizeImage(file.getPath(), 100, 80));
    }

    @Test
    public void openPdfStartsTheChooserAroundThePdfIntent() throws Exception {
        File file = folder.newFile("report.pdf");

        UtilityManager.OpenPDF(file.getPath());
        Intent chooser = shadowOf(unity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open File", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Uri.fromFile gives a file scheme URI of the path as it was passed in.
        assertEquals(Uri.fromFile(file), view.getData());
        assertEquals("application/pdf", view.getType());
        // Masking checks only the no-history bit, so other flags may be set as well.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY, view.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void openPdfOfAMissingFileShowsTheToast() throws Throwable {
        // The toast is only posted from this thread, and it shows once fromUnityThread idles the
        // main looper.
        fromUnityThread(() -> UtilityManager.OpenPDF("/nowhere/report.pdf"));

        assertEquals("Datei nicht gefunden: /nowhere/report.pdf", ShadowToast.getTextOfLatestToast());
        // Null proves that no chooser was started for the missing file.
        assertNull(shadowOf(unity).getNextStartedActivity());
    }
}
