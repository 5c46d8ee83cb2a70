// Replacement for the Connect SDK (not served): the TV's pointer (moves are relative, in pixels).
package com.connectsdk.service.capability;

public interface MouseControl {
    void move(double dx, double dy);

    void click();
}
