/*
 * A Closeable that is also an m0_2 and exposes a c1_2 scope.
 */
package app.coroutine;

import java.io.Closeable;

import jp.c1_2;
import jp.m0_2;

public interface ManagedResource extends Closeable, m0_2 {

    c1_2 getScope();

}
