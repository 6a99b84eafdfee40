package com.torririo.hsetunativelib;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * Base of the tests: a plain activity stands for the one Unity runs in, as UnityPlayer.currentActivity.
 */
public abstract class UnityHost {

    protected Activity unity;

    @Before
    public void startUnity() {
        unity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = unity;
    }

    /** Makes the call from a thread of its own, as Unity does, then runs what it posted to the UI thread. */
    protected void fromUnityThread(Runnable call) throws Throwable {
        Throwable[] failure = new Throwable[1];
        Thread thread = new Thread(call);
        thread.setUncaughtExceptionHandler((t, e) -> failure[0] = e);
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
