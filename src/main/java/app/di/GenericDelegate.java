/*
 * Bundles several one-method behaviours around a single delegate object chosen at construction.
 * test checks whether a value is an instance of the delegate taken as a Class, run notifies it as
 * a CompletionObserver, accept ignores its argument and runs it as a Task, and get wraps it as a
 * Context in a new AppComponent. None of these four read kind, so each works only when the
 * delegate has the matching type, and a mismatch throws ClassCastException. apply alone goes
 * through kind, by way of dispatch.
 */
package app.di;

import android.content.Context;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import java.util.HashSet;

import app.functions.Task;
import app.functions.ValueConsumer;
import app.functions.ValueFilter;
import app.functions.ValueMapper;
import app.observers.CompletionObserver;
import app.state.ValueHolder;
import app.streams.StreamSource;
import app.util.Checks;

// Several small function objects share this class; kind selects the behaviour.
public final class GenericDelegate
    implements ValueMapper,
        ValueConsumer,
        ValueFilter,
        Task,
        ComponentSupplier {
  public final Object delegate;

  /**
   * Public and mutable, and dispatch reads it on every call, so changing it after construction
   * changes the expected argument count.
   */
  public int kind;

  public GenericDelegate(Object delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  public GenericDelegate(StreamSource delegate) {
    this.kind = 2;
    this.delegate = delegate;
  }

  /**
   * Any kind other than 3 or 10, such as 5, becomes kind 1 with a null delegate, so test, run and
   * accept would then throw NullPointerException.
   */
  public GenericDelegate(int kind) {
    if (kind == 3) {
      this.kind = kind;
      this.delegate = new ValueHolder();
    } else if (kind == 10) {
      this.kind = 10;
      this.delegate = new HashSet();
    } else {
      this.kind = 1;
      this.delegate = null;
    }
  }

  public GenericDelegate() {
    this(3);
  }

  public GenericDelegate(HashSet delegate) {
    this.kind = 10;
    this.delegate = delegate;
  }

  /**
   * A kind-4 instance needs exactly 4 elements and every other kind exactly 7; a 5-element array
   * under kind 4 throws IllegalArgumentException reporting 5.
   */
  public final Object dispatch(Object[] args) {
    int kind = this.kind;
    Object delegate = this.delegate;
    switch (kind) {
      case 4:
        {
          if (args.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
          }
          Checks.verify(delegate);
          Object first = args[0];
          Object second = args[1];
          Object third = args[2];
          Object fourth = args[3];
          // always fails with a NullPointerException
          throw null;
        }
      default:
        {
          if (args.length != 7) {
            throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
          }
          Checks.verify(delegate);
          Object first = args[0];
          Object second = args[1];
          Object third = args[2];
          Object fourth = args[3];
          Object fifth = args[4];
          Object sixth = args[5];
          Object seventh = args[6];
          // always fails with a NullPointerException
          throw null;
        }
    }
  }

  @Override
  public boolean test(Object o) {
    return ((Class) delegate).isInstance(o);
  }

  @Override
  public void run() {
    ((CompletionObserver) delegate).onComplete();
  }

  @Override
  public void accept(Object o) {
    ((Task) delegate).run();
  }

  /**
   * A non-array argument throws ClassCastException here, before dispatch checks the length.
   */
  @Override
  public Object apply(Object o) {
    switch (kind) {
      case 4:
        {
          Object[] array = (Object[]) o;
          return dispatch(array);
        }
      default:
        {
          Object[] array = (Object[]) o;
          return dispatch(array);
        }
    }
  }

  /**
   * Kind 0 is Hilt_App's component supplier: the delegate is the application, and this builds its
   * singleton component once, when ApplicationComponentManager first asks.
   */
  @Override
  public Object get() {
    return new AppComponent(new ApplicationContextModule((Context) delegate));
  }
}
