// Stand-in for the Aliendroid ad SDK, which is not rebuilt here: no method shows an ad; each logs which
// interstitial was asked, with its main unit id.
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AliendroidIntertitial {
    private static void asked(String network, String mainId) {
        Log.i("AliendroidIntertitial", network + " interstitial asked, unit " + mainId);
    }

    public static void ShowIntertitialMopub(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("Mopub", mainId);
    }

    public static void ShowIntertitialAdmob(Activity activity, String selectBackup, String mainId, String backupId, int interval,
                                            String keyword1, String keyword2, String keyword3, String keyword4, String keyword5) {
        asked("Admob", mainId);
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("GoogleAds", mainId);
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("ApplovinDis", mainId);
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("ApplovinMax", mainId);
    }

    public static void ShowIntertitialUnity(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("Unity", mainId);
    }

    public static void ShowIntertitialIron(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("Iron", mainId);
    }

    public static void ShowIntertitialSartApp(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("SartApp", mainId);
    }

    public static void ShowIntertitialFAN(Activity activity, String selectBackup, String mainId, String backupId, int interval) {
        asked("FAN", mainId);
    }
}
