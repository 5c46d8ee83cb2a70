package com.syleto.tvcast.ui.remote.utils.sony;

import serialization.ModelSerializer;

public final class SonyPayload {
    /**
     * Returns the single shared SonyTvPayload$$serializer INSTANCE on every call.
     */
    public final ModelSerializer serializer() {
        return SonyTvPayload$$serializer.INSTANCE;
    }
}
