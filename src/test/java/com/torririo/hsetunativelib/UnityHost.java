package com.torririo.hsetunativelib;

import android.app.Activity;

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
}
