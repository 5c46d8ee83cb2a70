// Replacement for the Connect SDK (not served): a listener kept by a service until it is
// unsubscribed.
package com.connectsdk.service.command;

public interface ServiceSubscription<T> {
    void unsubscribe();
}
