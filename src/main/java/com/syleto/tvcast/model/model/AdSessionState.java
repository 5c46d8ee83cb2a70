/*
 * Holds ad and offer bookkeeping as static mutable fields: counters of interstitials shown,
 * premium screens closed and remote, OK and volume presses, plus one-shot flags for the offer, the
 * premium prompt on mirror and the back-press interstitial. INSTANCE exposes getters and setters,
 * but every accessor reads or writes the shared static field. Callers going through INSTANCE and
 * callers touching the public fields directly therefore see the same values.
 */
package com.syleto.tvcast.model.model;

/** Trạng thái quảng cáo của session hiện tại. */
public final class AdSessionState {
    /**
     * The private constructor makes this the only instance, and it carries no state of its own.
     */
    public static final AdSessionState INSTANCE = new AdSessionState();

    public static final String PRIVACY_LINK = "https://privacy.example/calendar/privatepolicy";
    public static final String TERM_LINK = "https://terms.example/view/termsofuse";

    /**
     * Booleans with no initialiser start false, like the ones set to false below, so every flag
     * begins unset.
     */
    public static boolean shownOfferInThisSession;

    public static boolean shownPremiumWhenClickMirror;

    /**
     * Counters start at zero and change only through setters or direct writes. Nothing here
     * increments or resets them, so callers must read, add and write back themselves.
     */
    public static int timesShowInterstitial = 0;
    public static int timesClosePremium = 0;

    public static int timesShowMirrorInterstitial = 0;
    public static boolean shownInterstitialWhenClickBack = false;

    public static int timesShowConnectDeviceInterstitial = 0;

    public static int remoteCount = 0;
    public static int okCount = 0;
    public static int volumeCount = 0;

    private AdSessionState() {}

    public final int getOkCount() {
        return okCount;
    }

    public final void setOkCount(int okCount) {
        // Assigns through the class name because the parameter shadows the static field; a bare
        // okCount = okCount would leave the field unchanged.
        AdSessionState.okCount = okCount;
    }

    public final int getRemoteCount() {
        return remoteCount;
    }

    public final void setRemoteCount(int remoteCount) {
        AdSessionState.remoteCount = remoteCount;
    }

    public final int getVolumeCount() {
        return volumeCount;
    }

    public final void setVolumeCount(int volumeCount) {
        AdSessionState.volumeCount = volumeCount;
    }

    public final int getTimesShowConnectDeviceInterstitial() {
        return timesShowConnectDeviceInterstitial;
    }

    public final void setTimesShowConnectDeviceInterstitial(int timesShowConnectDeviceInterstitial) {
        AdSessionState.timesShowConnectDeviceInterstitial = timesShowConnectDeviceInterstitial;
    }

    public final int getTimesShowMirrorInterstitial() {
        return timesShowMirrorInterstitial;
    }

    public final void setTimesShowMirrorInterstitial(int timesShowMirrorInterstitial) {
        AdSessionState.timesShowMirrorInterstitial = timesShowMirrorInterstitial;
    }

    public final boolean getShownInterstitialWhenClickBack() {
        return shownInterstitialWhenClickBack;
    }

    public final void setShownInterstitialWhenClickBack(boolean shownInterstitialWhenClickBack) {
        AdSessionState.shownInterstitialWhenClickBack = shownInterstitialWhenClickBack;
    }

    public final int getTimesClosePremium() {
        return timesClosePremium;
    }

    public final void setTimesClosePremium(int timesClosePremium) {
        AdSessionState.timesClosePremium = timesClosePremium;
    }

    public final int getTimesShowInterstitial() {
        return timesShowInterstitial;
    }

    public final void setTimesShowInterstitial(int timesShowInterstitial) {
        AdSessionState.timesShowInterstitial = timesShowInterstitial;
    }

    public final boolean getShownOfferInThisSession() {
        return shownOfferInThisSession;
    }

    public final void setShownOfferInThisSession(boolean shownOfferInThisSession) {
        AdSessionState.shownOfferInThisSession = shownOfferInThisSession;
    }

    public final boolean getShownPremiumWhenClickMirror() {
        return shownPremiumWhenClickMirror;
    }

    public final void setShownPremiumWhenClickMirror(boolean shownPremiumWhenClickMirror) {
        AdSessionState.shownPremiumWhenClickMirror = shownPremiumWhenClickMirror;
    }
}
