// Stand-in for the Unity engine's UnityPlayer: a message to a GameObject is logged, tag "Unity",
// as GameObject.Method(message).
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
