package com.syleto.tvcast.ui.remote.utils.sony;

import serialization.ModelSerializer;

public final class SonyResponse {
    /**
     * Returns the single shared SonyTvStatus$$serializer INSTANCE on every call.
     */
    public final ModelSerializer serializer() {
        return SonyTvStatus$$serializer.INSTANCE;
    }
}
