// Stand-in for the ad SDK's full-screen ad activity (the SDK is not in the build). The access$
// methods are its accessors to the Activity's own lifecycle calls, which the SDK's delegate
// (compat.BridgeAdapter) uses; a plain stand-in has no ad behind them, so they do nothing and
// onTouchEvent's answers false (not handled).
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import java.io.FileDescriptor;
import java.io.PrintWriter;

public class AudienceNetworkActivity extends Activity {
    public static void access$001(AudienceNetworkActivity activity, Bundle bundle) {
    }

    public static void access$101(AudienceNetworkActivity activity) {
    }

    public static void access$201(AudienceNetworkActivity activity) {
    }

    public static void access$301(AudienceNetworkActivity activity) {
    }

    public static void access$401(AudienceNetworkActivity activity) {
    }

    public static void access$501(AudienceNetworkActivity activity, Bundle bundle) {
    }

    public static void access$601(AudienceNetworkActivity activity) {
    }

    public static void access$701(AudienceNetworkActivity activity) {
    }

    public static void access$801(AudienceNetworkActivity activity) {
    }

    public static void access$901(AudienceNetworkActivity activity, Configuration configuration) {
    }

    public static boolean access$1001(AudienceNetworkActivity activity, MotionEvent event) {
        return false;
    }

    public static void access$1101(AudienceNetworkActivity activity, int requestCode, int resultCode, Intent intent) {
    }

    public static void access$1201(AudienceNetworkActivity activity, String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
    }
}
