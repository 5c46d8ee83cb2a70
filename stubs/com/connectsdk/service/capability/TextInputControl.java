// Replacement for the Connect SDK (not served): typing text into the TV's focused text field.
package com.connectsdk.service.capability;

public interface TextInputControl {
    void sendText(String input);
}
