/*
 * Glide module that gets the MJPEG stream source from MjpegServerKt, wraps it in a
 * StreamLoaderFactory and passes that to the registry's i method; the base constructor receives
 * null.
 */
package com.syleto.tvcast.di;

import com.bumptech.glide.j_2;

import loaders.StreamLoaderFactory;

import modules.BaseGlideModule;

import app.device.rpc.MjpegServerKt;

import streaming.MjpegStreamSource;

public class GlideAppModule extends BaseGlideModule {

    public GlideAppModule() {
        super(null);
    }

    @Override
    public final void registerComponents(j_2 registry) {
        MjpegStreamSource mjpegStreamSource = MjpegServerKt.getStreamSource();
        registry.i(new StreamLoaderFactory(mjpegStreamSource));
    }

}
