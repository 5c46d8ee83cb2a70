/*
 * Fifty-six remote-control keys, each carrying the string getValue returns. Most values equal the
 * constant name; the volume and channel keys drop the underscore, and the digit keys carry just
 * the digit.
 */
package com.syleto.tvcast.model.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum RemoteKey {
    UP("UP"),
    DOWN("DOWN"),
    LEFT("LEFT"),
    RIGHT("RIGHT"),
    OK("OK"),
    RED("RED"),
    GREEN("GREEN"),
    YELLOW("YELLOW"),
    BLUE("BLUE"),
    BACK("BACK"),
    HOME("HOME"),
    EXIT("EXIT"),
    MENU("MENU"),
    GUIDE("GUIDE"),
    DASH("DASH"),
    ENTER("ENTER"),
    /**
     * Value has no underscore, so VOLUME_UP.name() and getValue() differ.
     */
    VOLUME_UP("VOLUMEUP"),
    VOLUME_DOWN("VOLUMEDOWN"),
    CHANNEL_UP("CHANNELUP"),
    CHANNEL_DOWN("CHANNELDOWN"),
    POWER("POWER"),
    MUTE("MUTE"),
    KEYBOARD("KEYBOARD"),
    MANUAL("MANUAL"),
    SLEEP("SLEEP"),
    INPUT("INPUT"),
    INFO("INFO"),
    NEXT("NEXT"),
    PREV("PREV"),
    CH_LIST("CH_LIST"),
    SEARCH("SEARCH"),
    LIVE("LIVE"),
    /**
     * Value is the single digit character, so code that turns a value back into a key must check
     * getValue, not name().
     */
    NUM_0("0"),
    NUM_1("1"),
    NUM_2("2"),
    NUM_3("3"),
    NUM_4("4"),
    NUM_5("5"),
    NUM_6("6"),
    NUM_7("7"),
    NUM_8("8"),
    NUM_9("9"),
    MIC("MIC"),
    PLAY("PLAY"),
    PAUSE("PAUSE"),
    STOP("STOP"),
    ASTERISK("ASTERISK"),
    FAST_FORWARD("FAST_FORWARD"),
    REWIND("REWIND"),
    REPLAY("REPLAY"),
    SWITCH_MODE("SWITCH_MODE"),
    OPTIONS("OPTIONS"),
    LAST_CHANNEL("LAST_CHANNEL"),
    FUNCTION("FUNCTION"),
    APP("APP"),
    VOICE("VOICE");

    /**
     * Built once from values(), so getEntries returns the keys in declaration order, where UP has
     * ordinal 0 and VOICE ordinal 55.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    RemoteKey(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
