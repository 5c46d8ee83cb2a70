/*
 * Single shared ForegroundAction that passes null to its parent constructor.
 */
package com.syleto.tvcast.model.mjpeg;

public final class NoOpForegroundAction extends ForegroundAction{

    public static final NoOpForegroundAction INSTANCE = new NoOpForegroundAction();

    private NoOpForegroundAction() {
        super(null);
    }
}
