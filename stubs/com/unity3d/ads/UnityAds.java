// Stand-in for Unity Ads: there is no ad service here, so initializing only answers the listener.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public enum FinishState {}

    public enum UnityAdsError {}

    public enum UnityAdsInitializationError {}

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        listener.onInitializationComplete();
    }
}
