/*
 * Contract for billing-related hooks: show a first-year offer through a FragmentManager and report
 * a Boolean to a callback, schedule or cancel a notification for a Context, and react to app
 * activity changes.
 */
package com.syleto.tvcast.model.billing;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface BillingEventListener {

    void showFirstYearDiscount(FragmentManager fragmentManager, String typeEvent, Function1<? super Boolean, Unit> callback);

    Object schedulePushNotification(Context context, Continuation<? super Unit> continuation);

    void cancelNotification(Context context);

    void applicationDidBecomeActive();

    void applicationWillResignActive();

    void startSection();

}
