/*
 * Loads and shows one Google Mobile Ads interstitial through a lazily created singleton.
 * initSmartFS requests an ad, and on success its callback stores the ad in the static
 * mInterstitialAd. It also attaches a full-screen callback that clears that reference when the ad
 * is shown, dismissed or fails to show. show displays the stored ad only while one is held, so a
 * load must have finished first, and each displayed ad needs a new initSmartFS call.
 */
package com.belrerix.somaliaRadio.wblibs.smartad;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SmartFS {
    private final String TAG = "SmartFS";

    private static SmartFS instance;

    private SmartFS(){

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SmartFS getInstance(){
        if (instance == null){
            instance = new SmartFS();
        }
        return instance;
    }

    /**
     * Static and public, so the loaded ad is shared process-wide; null means no ad is ready.
     */
    public static InterstitialAd mInterstitialAd ;

    public void show(Activity activity){
        // With no loaded ad this returns silently and does not start a load.
        if (mInterstitialAd != null) {

            mInterstitialAd.show(activity);


        }
    }

    public void initSmartFS(Context context){

        // The result arrives later through the callback rather than as a return value.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        Log.e(TAG, "onAdLoaded: ");
                        mInterstitialAd = interstitialAd;
                        // Attached before any show, so every display outcome releases the
                        // reference.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                super.onAdDismissedFullScreenContent();
                                Log.e(TAG, "The ad was dismissed.");
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                super.onAdFailedToShowFullScreenContent(adError);
                                Log.e(TAG, "The ad failed to show: "+adError.getMessage());
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                super.onAdShowedFullScreenContent();
                                Log.e(TAG, "The ad was shown.");
                                // Cleared on display, so a second show does nothing until another
                                // ad loads.
                                mInterstitialAd = null;
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves nothing to show, so show stays a no-op.
                        mInterstitialAd = null;
                        Log.e(TAG, "onAdFailedToLoad: "+loadAdError.getMessage());
                    }
                });
    }
}
