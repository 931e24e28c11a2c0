/*
 * Runs SmartFS against the stub ad SDK under Robolectric, checking its static mInterstitialAd
 * field and the messages it logs under the SmartFS tag. Each test first calls initSmartFS on a
 * built activity to load an ad, then calls show or loads again. The stub answers every call
 * synchronously, so each assertion can follow the call directly.
 */
package com.belrerix.somaliaRadio.wblibs.smartad;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmartFSTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Joins every SmartFS-tagged message with a trailing bar, so a whole sequence of messages
     * compares as one string.
     */
    private String logs() {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SmartFS")) {
            text.append(item.msg).append('|');
        }
        return text.toString();
    }

    @Test
    public void loadThenShow() {
        SmartFS.getInstance().initSmartFS(activity);
        assertNotNull(SmartFS.mInterstitialAd);
        SmartFS.getInstance().show(activity);
        // The second show finds no ad, and the expected log proves it logs nothing.
        SmartFS.getInstance().show(activity);
        assertNull(SmartFS.mInterstitialAd);
        assertEquals("onAdLoaded: |The ad was shown.|The ad was dismissed.|", logs());
    }

    @Test
    public void failedLoadDropsEarlierAd() {
        SmartFS.getInstance().initSmartFS(activity);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the stub's load fail.
        shadowOf(cm).setActiveNetworkInfo(null);
        SmartFS.getInstance().initSmartFS(activity);
        assertNull(SmartFS.mInterstitialAd);
        assertTrue(logs().endsWith("|onAdFailedToLoad: No network connection.|"));
    }

    @Test
    public void showOnFinishingActivityClearsAd() {
        SmartFS.getInstance().initSmartFS(activity);
        activity.finish();
        SmartFS.getInstance().show(activity);
        assertNull(SmartFS.mInterstitialAd);
        assertEquals("onAdLoaded: |The ad failed to show: The activity is finishing.|", logs());
    }
}
