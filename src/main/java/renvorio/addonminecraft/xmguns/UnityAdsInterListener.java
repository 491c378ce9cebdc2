/*
 * Implements the Unity Ads ready, start, finish and error callbacks with empty bodies, so
 * registering it reacts to none of them.
 */
package renvorio.addonminecraft.xmguns;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsInterListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String zoneId) {
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
    }
}
