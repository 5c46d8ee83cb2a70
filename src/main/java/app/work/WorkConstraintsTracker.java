/*
 * Decides whether work may run by checking seven constraint controllers, all accessed under one
 * lock. replaceWorkSpecs detaches this tracker from every controller, gives each controller the
 * new work specs, then reattaches itself as their callback. isWorkEligible reports whether any
 * controller currently constrains a given id. resetTrackers empties the controllers' id lists and
 * unregisters them from their trackers.
 */
package app.work;

import android.content.Context;

import controllers.ConstraintController;
import controllers.ConstraintListener;
import controllers.ContextConstraintController;
import controllers.ExecutorConstraintController;
import controllers.IndexedConstraintController;

import executor.TaskExecutor;

import java.util.ArrayList;
import java.util.Collection;

import logging.Logger;

import trackers.ConstraintTracker;

public final class WorkConstraintsTracker implements ConstraintListener {

    public static final String TAG = Logger.createTag("WorkConstraintsTracker");

    public final WorkConstraintsCallback listener;
    public final ConstraintController[] trackers;
    public final Object lock;

    public WorkConstraintsTracker(Context appContext, TaskExecutor taskExecutor, WorkConstraintsCallback workConstraintsCallback) {
        // The controllers get the application context, not the context that was passed in.
        appContext = appContext.getApplicationContext();
        listener = workConstraintsCallback;

        // Array order is the order isWorkEligible checks in, so the first constraining controller
        // is the one that gets logged.
        trackers = new ConstraintController[]{
            new IndexedConstraintController(appContext, taskExecutor, 0),
            new IndexedConstraintController(appContext, taskExecutor, 1),
            new IndexedConstraintController(appContext, taskExecutor, 4),
            new IndexedConstraintController(appContext, taskExecutor, 2),
            new IndexedConstraintController(appContext, taskExecutor, 3),
            new ContextConstraintController(appContext, taskExecutor),
            new ExecutorConstraintController(appContext, taskExecutor)
        };

        lock = new Object();
    }

    public final boolean isWorkEligible(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : trackers) {
                Object value = controller.currentValue;
                // A null currentValue counts as unconstrained. Example: a constrained controller
                // whose matchingIds holds "w1" makes isWorkEligible("w1") return false, while "w2"
                // passes unless another controller matches it.
                if (value != null && controller.isConstrained(value) && controller.matchingIds.contains(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            // Start by pruning old observers from WorkSpec trackers.
            for (ConstraintController controller : trackers) {
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            // Work specs are replaced only while no controller has a callback. The final pass
            // reattaches this tracker and hands each controller its current value again.
            for (ConstraintController controller : trackers) {
                controller.replace(workSpecs);
            }
            for (ConstraintController controller : trackers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    public final void resetTrackers() {
        synchronized (this.lock) {
            ConstraintController[] array = trackers;
            for (ConstraintController controller : array) {
                ArrayList arrayList = controller.matchingIds;
                // Controllers with no ids are skipped entirely, so their tracker registration is
                // left unchanged.
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    ConstraintTracker scheduler = controller.tracker;
                    // The tracker's lock is taken inside this.lock. Tracking stops only when this
                    // controller was registered and was the last listener.
                    synchronized (scheduler.lock) {
                        if (scheduler.listeners.remove(controller) && scheduler.listeners.isEmpty()) {
                            scheduler.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
