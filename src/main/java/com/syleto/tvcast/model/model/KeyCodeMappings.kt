/*
 * Translates the app's RemoteKey values into what each TV protocol sends: a raw string, an Android
 * key code, a Samsung key code or a Sony key code. Each translator is a plain when over the key.
 * The three enum translators return null for keys they leave out, so callers must handle null
 * before sending. Several app keys share one target code, so after mapping those keys can no
 * longer be told apart.
 */
package com.syleto.tvcast.model.model

import com.syleto.tvcast.ui.remote.utils.sony.SonyKeyCode
import polo.remote.AndroidKeyCode
import samsungtv.SamsungKeyCode

/**
 * Returns the key's own value for every key except LIVE and CH_LIST, which get fixed replacement
 * strings instead.
 */
fun RemoteKey.getKeyCode(): String {
    return when (this) {
        RemoteKey.LIVE -> "43"
        RemoteKey.CH_LIST -> "DASH"
        else -> this.value
    }
}

/**
 * LIVE and any other key not listed here fall to the else branch and yield null.
 */
fun RemoteKey.getToAndroidKeyCode(): AndroidKeyCode? {
    return when (this) {
        // CH_LIST is sent as KEYCODE_TV in this mapping rather than as a list-specific code.
        RemoteKey.CH_LIST -> AndroidKeyCode.KEYCODE_TV
        RemoteKey.NUM_0 -> AndroidKeyCode.KEYCODE_0
        RemoteKey.NUM_1 -> AndroidKeyCode.KEYCODE_1
        RemoteKey.NUM_2 -> AndroidKeyCode.KEYCODE_2
        RemoteKey.NUM_3 -> AndroidKeyCode.KEYCODE_3
        RemoteKey.NUM_4 -> AndroidKeyCode.KEYCODE_4
        RemoteKey.NUM_5 -> AndroidKeyCode.KEYCODE_5
        RemoteKey.NUM_6 -> AndroidKeyCode.KEYCODE_6
        RemoteKey.NUM_7 -> AndroidKeyCode.KEYCODE_7
        RemoteKey.NUM_8 -> AndroidKeyCode.KEYCODE_8
        RemoteKey.NUM_9 -> AndroidKeyCode.KEYCODE_9
        RemoteKey.BACK -> AndroidKeyCode.KEYCODE_BACK
        RemoteKey.HOME -> AndroidKeyCode.KEYCODE_HOME
        RemoteKey.CHANNEL_UP -> AndroidKeyCode.KEYCODE_CHANNEL_UP
        RemoteKey.CHANNEL_DOWN -> AndroidKeyCode.KEYCODE_CHANNEL_DOWN
        RemoteKey.VOLUME_UP -> AndroidKeyCode.KEYCODE_VOLUME_UP
        RemoteKey.VOLUME_DOWN -> AndroidKeyCode.KEYCODE_VOLUME_DOWN
        // OK and ENTER both map to KEYCODE_ENTER, so the receiver sees the same key for either
        // button.
        RemoteKey.OK -> AndroidKeyCode.KEYCODE_ENTER
        RemoteKey.RED -> AndroidKeyCode.KEYCODE_PROG_RED
        RemoteKey.GREEN -> AndroidKeyCode.KEYCODE_PROG_GREEN
        RemoteKey.BLUE -> AndroidKeyCode.KEYCODE_PROG_BLUE
        RemoteKey.YELLOW -> AndroidKeyCode.KEYCODE_PROG_YELLOW
        RemoteKey.PLAY -> AndroidKeyCode.KEYCODE_MEDIA_PLAY
        // STOP sends the play/pause toggle here, not a dedicated stop code.
        RemoteKey.STOP -> AndroidKeyCode.KEYCODE_MEDIA_PLAY_PAUSE
        RemoteKey.POWER -> AndroidKeyCode.KEYCODE_POWER

        RemoteKey.FAST_FORWARD -> AndroidKeyCode.KEYCODE_MEDIA_FAST_FORWARD
        RemoteKey.REWIND -> AndroidKeyCode.KEYCODE_MEDIA_REWIND

        RemoteKey.INPUT -> AndroidKeyCode.KEYCODE_TV_INPUT
        RemoteKey.OPTIONS -> AndroidKeyCode.KEYCODE_SETTINGS

        RemoteKey.LEFT -> AndroidKeyCode.KEYCODE_DPAD_LEFT
        RemoteKey.UP -> AndroidKeyCode.KEYCODE_DPAD_UP
        RemoteKey.DOWN -> AndroidKeyCode.KEYCODE_DPAD_DOWN
        RemoteKey.RIGHT -> AndroidKeyCode.KEYCODE_DPAD_RIGHT
        RemoteKey.ENTER -> AndroidKeyCode.KEYCODE_ENTER
        RemoteKey.MENU -> AndroidKeyCode.KEYCODE_MENU
        RemoteKey.MUTE -> AndroidKeyCode.KEYCODE_VOLUME_MUTE
        RemoteKey.NEXT -> AndroidKeyCode.KEYCODE_MEDIA_NEXT
        RemoteKey.PREV -> AndroidKeyCode.KEYCODE_MEDIA_PREVIOUS
        RemoteKey.EXIT -> AndroidKeyCode.KEYCODE_NAVIGATE_OUT
        RemoteKey.LAST_CHANNEL -> AndroidKeyCode.KEYCODE_LAST_CHANNEL
        RemoteKey.SEARCH -> AndroidKeyCode.KEYCODE_SEARCH
        RemoteKey.MANUAL -> AndroidKeyCode.KEYCODE_GUIDE
        RemoteKey.SLEEP -> AndroidKeyCode.KEYCODE_SLEEP
        // APP is mapped only in this translator; the Samsung and Sony translators return null for
        // it.
        RemoteKey.APP -> AndroidKeyCode.KEYCODE_ALL_APPS
        else -> null
    }
}

/**
 * Covers the same keys as the Android mapping except SLEEP and APP, which return null here along
 * with LIVE.
 */
fun RemoteKey.getToSamsungKeyCode(): SamsungKeyCode? {
    return when (this) {
        RemoteKey.CH_LIST -> SamsungKeyCode.KEY_CH_LIST
        RemoteKey.NUM_0 -> SamsungKeyCode.KEYCODE_0
        RemoteKey.NUM_1 -> SamsungKeyCode.KEYCODE_1
        RemoteKey.NUM_2 -> SamsungKeyCode.KEYCODE_2
        RemoteKey.NUM_3 -> SamsungKeyCode.KEYCODE_3
        RemoteKey.NUM_4 -> SamsungKeyCode.KEYCODE_4
        RemoteKey.NUM_5 -> SamsungKeyCode.KEYCODE_5
        RemoteKey.NUM_6 -> SamsungKeyCode.KEYCODE_6
        RemoteKey.NUM_7 -> SamsungKeyCode.KEYCODE_7
        RemoteKey.NUM_8 -> SamsungKeyCode.KEYCODE_8
        RemoteKey.NUM_9 -> SamsungKeyCode.KEYCODE_9
        RemoteKey.BACK -> SamsungKeyCode.BACK
        RemoteKey.HOME -> SamsungKeyCode.HOME
        RemoteKey.CHANNEL_UP -> SamsungKeyCode.CHANNEL_UP
        RemoteKey.CHANNEL_DOWN -> SamsungKeyCode.CHANNEL_DOWN
        RemoteKey.VOLUME_UP -> SamsungKeyCode.VOLUME_UP
        RemoteKey.VOLUME_DOWN -> SamsungKeyCode.VOLUME_DOWN
        // As in the Android mapping, OK and ENTER (below) both send ENTER.
        RemoteKey.OK -> SamsungKeyCode.ENTER
        RemoteKey.RED -> SamsungKeyCode.PROG_RED
        RemoteKey.GREEN -> SamsungKeyCode.PROG_GREEN
        RemoteKey.BLUE -> SamsungKeyCode.PROG_BLUE
        RemoteKey.YELLOW -> SamsungKeyCode.PROG_YELLOW
        RemoteKey.PLAY -> SamsungKeyCode.MEDIA_PLAY
        // Unlike the Android mapping, STOP sends a dedicated stop code here.
        RemoteKey.STOP -> SamsungKeyCode.MEDIA_STOP
        RemoteKey.POWER -> SamsungKeyCode.POWER

        RemoteKey.FAST_FORWARD -> SamsungKeyCode.MEDIA_FAST_FORWARD
        RemoteKey.REWIND -> SamsungKeyCode.MEDIA_REWIND

        RemoteKey.INPUT -> SamsungKeyCode.KEY_SOURCE
        RemoteKey.OPTIONS -> SamsungKeyCode.SETTINGS

        RemoteKey.LEFT -> SamsungKeyCode.DPAD_LEFT
        RemoteKey.UP -> SamsungKeyCode.DPAD_UP
        RemoteKey.DOWN -> SamsungKeyCode.DPAD_DOWN
        RemoteKey.RIGHT -> SamsungKeyCode.DPAD_RIGHT
        RemoteKey.ENTER -> SamsungKeyCode.ENTER
        RemoteKey.MENU -> SamsungKeyCode.KEY_MENU
        RemoteKey.MUTE -> SamsungKeyCode.VOLUME_MUTE
        RemoteKey.NEXT -> SamsungKeyCode.MEDIA_NEXT
        RemoteKey.PREV -> SamsungKeyCode.MEDIA_PREV
        RemoteKey.EXIT -> SamsungKeyCode.EXIT
        RemoteKey.LAST_CHANNEL -> SamsungKeyCode.LAST_CHANNEL
        RemoteKey.SEARCH -> SamsungKeyCode.SEARCH
        RemoteKey.MANUAL -> SamsungKeyCode.KEY_GUIDE
        else -> null
    }
}

/**
 * Covers fewer keys than the other two translators: CH_LIST, EXIT, LAST_CHANNEL, SEARCH, MANUAL,
 * SLEEP, APP and LIVE all return null.
 */
fun RemoteKey.getToSonyKeyCode(): SonyKeyCode? {
    return when (this) {
        RemoteKey.NUM_0 -> SonyKeyCode.Num0
        RemoteKey.NUM_1 -> SonyKeyCode.Num1
        RemoteKey.NUM_2 -> SonyKeyCode.Num2
        RemoteKey.NUM_3 -> SonyKeyCode.Num3
        RemoteKey.NUM_4 -> SonyKeyCode.Num4
        RemoteKey.NUM_5 -> SonyKeyCode.Num5
        RemoteKey.NUM_6 -> SonyKeyCode.Num6
        RemoteKey.NUM_7 -> SonyKeyCode.Num7
        RemoteKey.NUM_8 -> SonyKeyCode.Num8
        RemoteKey.NUM_9 -> SonyKeyCode.Num9
        RemoteKey.BACK -> SonyKeyCode.Back
        RemoteKey.HOME -> SonyKeyCode.Home
        RemoteKey.CHANNEL_UP -> SonyKeyCode.ChannelUp
        RemoteKey.CHANNEL_DOWN -> SonyKeyCode.ChannelDown
        RemoteKey.VOLUME_UP -> SonyKeyCode.VolumeUp
        RemoteKey.VOLUME_DOWN -> SonyKeyCode.VolumeDown
        // OK and ENTER get different Sony codes here (Confirm versus NumOK), unlike in the other
        // two mappings.
        RemoteKey.OK -> SonyKeyCode.Confirm
        RemoteKey.RED -> SonyKeyCode.Red
        RemoteKey.GREEN -> SonyKeyCode.Green
        RemoteKey.BLUE -> SonyKeyCode.Blue
        RemoteKey.YELLOW -> SonyKeyCode.Yellow
        RemoteKey.PLAY -> SonyKeyCode.Play
        RemoteKey.STOP -> SonyKeyCode.Stop
        RemoteKey.POWER -> SonyKeyCode.Power

        // The seek keys reuse the Sony Next and Prev codes, while the track keys NEXT and PREV go
        // to FlashPlus and FlashMinus below.
        RemoteKey.FAST_FORWARD -> SonyKeyCode.Next
        RemoteKey.REWIND -> SonyKeyCode.Prev

        RemoteKey.INPUT -> SonyKeyCode.Input
        RemoteKey.OPTIONS -> SonyKeyCode.Options

        RemoteKey.LEFT -> SonyKeyCode.Left
        RemoteKey.UP -> SonyKeyCode.Up
        RemoteKey.DOWN -> SonyKeyCode.Down
        RemoteKey.RIGHT -> SonyKeyCode.Right
        RemoteKey.ENTER -> SonyKeyCode.NumOK
        RemoteKey.MENU -> SonyKeyCode.SyncMenu
        RemoteKey.MUTE -> SonyKeyCode.Mute
        RemoteKey.NEXT -> SonyKeyCode.FlashPlus
        RemoteKey.PREV -> SonyKeyCode.FlashMinus
        else -> null
    }
}
