// Replacement for the Connect SDK (not served): TV input sources (HDMI...): the TV's own picker,
// or a chosen input.
package com.connectsdk.service.capability;

import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;

public interface ExternalInputControl {
    void launchInputPicker(Launcher.AppLaunchListener listener);

    void setExternalInput(ExternalInputInfo input, ResponseListener<Object> listener);
}
