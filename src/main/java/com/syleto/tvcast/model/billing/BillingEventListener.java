package com.syleto.tvcast.model.billing;

import android.content.Context;

import androidx.fragment.app.n0_2;

import callbacks.BooleanCallback;

import coroutines.Continuation;

import lang.Unit;

public interface BillingEventListener {

    /**
     * The outcome reaches the caller only through the boolean callback.
     */
    void showFirstYearDiscount(n0_2 activity, String offerID, BooleanCallback callback);

    /**
     * Takes a continuation, so the result arrives through it rather than the return value alone.
     */
    Object schedulePushNotification(Context context, Continuation<? super Unit> continuation);

    void cancelNotification(Context context);

    void applicationDidBecomeActive();

    void applicationWillResignActive();

    void startSection();

}
