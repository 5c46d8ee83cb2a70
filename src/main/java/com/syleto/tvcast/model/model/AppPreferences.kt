package com.syleto.tvcast.model.model

import app.events.SharePrefs


/**
 * Every setting here is read and written through the SharePrefs store this interface extends.
 */
interface AppPreferences : SharePrefs {

    /**
     * The counters below are plain ints with no bounds set here; callers own increments and
     * resets.
     */
    var openAppTimes: Int

    var isFirstOpen: Boolean

    var openTimes: Int


    /**
     * Kept as a long; the interface fixes no unit.
     */
    var installTime: Long

    var timesClosePremium: Int


    var isPurchased: Boolean

    var currentCodeLang: String

    /**
     * Maps a string key to a boolean; which keys appear is up to callers.
     */
    var castFreeMap: MutableMap<String, Boolean>

    var castTimes: Int

    var isPointerAnimatedInHome: Boolean

    var isInSectionFreeConnect: Boolean


    var hasSetupOfferNotification: Boolean

    var hasSetupFirstYearOfferNotification: Boolean

    var isUserRated: Boolean

    var samsungToken: String

    var isFirstTimeInConnectDevice: Boolean

    var hasClickConnectDevice: Boolean

    var isFirstTimeConnectDevice: Boolean

    /**
     * One flag per source: image, video, audio, YouTube, web and drive, each tracked apart.
     */
    var shownPremiumWhenClickImage: Boolean

    var shownPremiumWhenClickVideo: Boolean

    var shownPremiumWhenClickAudio: Boolean

    var shownPremiumWhenClickYoutube: Boolean

    var shownPremiumWhenClickWeb: Boolean

    var shownPremiumWhenClickDrive: Boolean

    var clickCastTimes: Int

    var shownPremiumTimes: Int

    var shownOfferWhenPaymentFailed: Boolean

    /** Whether the premium screen has ever been shown (the premium dialog's first-show events). */
    val hasShowPremiumScreen: Boolean

    /** Marks the premium screen as shown. */
    fun setShowPremiumScreen()
}
