// Stand-in for Unity's player class, which only the Unity app that loads this library brings.
// It holds just the member the library uses: the activity Unity runs in. The library jar leaves it out.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
