package com.syleto.tvcast.model.model;

import app.events.SharePrefs;

import java.util.Map;

/**
 * Every setting here is read and written through the SharePrefs store this interface extends.
 */
public interface AppPreferences extends SharePrefs {

    /**
     * The counters below are plain ints with no bounds set here; callers own increments and
     * resets.
     */
    int getOpenAppTimes();

    void setOpenAppTimes(int openAppTimes);

    boolean isFirstOpen();

    void setFirstOpen(boolean firstOpen);

    int getOpenTimes();

    void setOpenTimes(int openTimes);


    /**
     * Kept as a long; the interface fixes no unit.
     */
    long getInstallTime();

    void setInstallTime(long installTime);

    int getTimesClosePremium();

    void setTimesClosePremium(int timesClosePremium);


    boolean isPurchased();

    void setPurchased(boolean purchased);

    String getCurrentCodeLang();

    void setCurrentCodeLang(String currentCodeLang);

    /**
     * Maps a string key to a boolean; which keys appear is up to callers.
     */
    Map<String, Boolean> getCastFreeMap();

    void setCastFreeMap(Map<String, Boolean> castFreeMap);

    int getCastTimes();

    void setCastTimes(int castTimes);

    boolean isPointerAnimatedInHome();

    void setPointerAnimatedInHome(boolean pointerAnimatedInHome);

    boolean isInSectionFreeConnect();

    void setInSectionFreeConnect(boolean inSectionFreeConnect);


    boolean getHasSetupOfferNotification();

    void setHasSetupOfferNotification(boolean hasSetupOfferNotification);

    boolean getHasSetupFirstYearOfferNotification();

    void setHasSetupFirstYearOfferNotification(boolean hasSetupFirstYearOfferNotification);

    boolean isUserRated();

    void setUserRated(boolean userRated);

    String getSamsungToken();

    void setSamsungToken(String samsungToken);

    boolean isFirstTimeInConnectDevice();

    void setFirstTimeInConnectDevice(boolean firstTimeInConnectDevice);

    boolean getHasClickConnectDevice();

    void setHasClickConnectDevice(boolean hasClickConnectDevice);

    boolean isFirstTimeConnectDevice();

    void setFirstTimeConnectDevice(boolean firstTimeConnectDevice);

    /**
     * One flag per source: image, video, audio, YouTube, web and drive, each tracked apart.
     */
    boolean getShownPremiumWhenClickImage();

    void setShownPremiumWhenClickImage(boolean shownPremiumWhenClickImage);

    boolean getShownPremiumWhenClickVideo();

    void setShownPremiumWhenClickVideo(boolean shownPremiumWhenClickVideo);

    boolean getShownPremiumWhenClickAudio();

    void setShownPremiumWhenClickAudio(boolean shownPremiumWhenClickAudio);

    boolean getShownPremiumWhenClickYoutube();

    void setShownPremiumWhenClickYoutube(boolean shownPremiumWhenClickYoutube);

    boolean getShownPremiumWhenClickWeb();

    void setShownPremiumWhenClickWeb(boolean shownPremiumWhenClickWeb);

    boolean getShownPremiumWhenClickDrive();

    void setShownPremiumWhenClickDrive(boolean shownPremiumWhenClickDrive);

    int getClickCastTimes();

    void setClickCastTimes(int clickCastTimes);

    int getShownPremiumTimes();

    void setShownPremiumTimes(int shownPremiumTimes);

    boolean getShownOfferWhenPaymentFailed();

    void setShownOfferWhenPaymentFailed(boolean shownOfferWhenPaymentFailed);
}
