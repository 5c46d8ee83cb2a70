/*
 * Table indexed by RemoteKey ordinal that gives 45 keys the branch numbers 1 to 45 in the order
 * they are written here, not in enum order. The other 11 keys, DASH, GUIDE, KEYBOARD, INFO, MIC,
 * PAUSE, ASTERISK, REPLAY, SWITCH_MODE, FUNCTION and VOICE, keep the default 0. A key added to
 * RemoteKey also reads 0 until it gets an entry here.
 */
package com.syleto.tvcast.model.model;

// Ordinal-to-branch table for switches over RemoteKey.
public abstract class RemoteKeyMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so the array has 56 slots and every ordinal is a valid index.
        int[] mapping = new int[RemoteKey.values().length];
        try {
            mapping[RemoteKey.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.CH_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The ten digits take 3 to 12, so digit d gets d plus 3; NUM_7 has ordinal 39, so
            // mapping[39] is 10.
            mapping[RemoteKey.NUM_0.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_1.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_2.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_3.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_4.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_5.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_6.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_7.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_8.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NUM_9.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.BACK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.HOME.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            // CHANNEL_UP gets 15 and CHANNEL_DOWN 16, right after HOME, although in the enum they
            // come after the volume keys.
            mapping[RemoteKey.CHANNEL_UP.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.CHANNEL_DOWN.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.VOLUME_UP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.VOLUME_DOWN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.OK.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            // The colour keys run RED 20, GREEN 21, BLUE 22, YELLOW 23, so BLUE comes before
            // YELLOW here even though YELLOW is declared first.
            mapping[RemoteKey.RED.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.GREEN.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.BLUE.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.YELLOW.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.PLAY.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.STOP.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.POWER.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.FAST_FORWARD.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.REWIND.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.INPUT.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.OPTIONS.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            // Branch numbers do not follow ordinals: LEFT has ordinal 2 but mapping[2] is 31.
            mapping[RemoteKey.LEFT.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.UP.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.DOWN.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.RIGHT.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.ENTER.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.MENU.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.MUTE.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.NEXT.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.PREV.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.EXIT.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.LAST_CHANNEL.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.SEARCH.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.MANUAL.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.SLEEP.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RemoteKey.APP.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        // Assigned to the public field only after all 45 entries have been written.
        $EnumSwitchMapping$0 = mapping;
    }
}
