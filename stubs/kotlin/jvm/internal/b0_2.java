package kotlin.jvm.internal;

import androidx.datastore.preferences.core.Preferences;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/**
 * Stand-in for the shrinker's kotlin.jvm.internal.b0_2, a class that gathers unrelated statics
 * (the first-commit b0_2.kt cannot compile: Kotlin sources may not declare the kotlin package).
 * Only the members called so far: the screen-mirror settings' DataStore keys, as b0_2.kt names
 * them, each typed as PreferencesRepository reads it; j posts an encoded audio chunk to a handler
 * (MediaDecodeHandler); z copies bytes of a memory from an offset into
 * a buffer (CoreUtils); W (kotlin-reflect's type enhancement) throws, as that type system is not
 * rebuilt. Add further called members here.
 */
public final class b0_2 {
  private b0_2() {}

  public static final Preferences.Key<Boolean> d = new Preferences.Key<>("NOTIFY_SLOW_CONNECTIONS");
  public static final Preferences.Key<Boolean> f = new Preferences.Key<>("HTML_ENABLE_BUTTONS");
  public static final Preferences.Key<Boolean> g = new Preferences.Key<>("HTML_SHOW_PRESS_START");
  public static final Preferences.Key<Integer> h = new Preferences.Key<>("HTML_BACK_COLOR");
  public static final Preferences.Key<Integer> i = new Preferences.Key<>("VR_MODE");
  public static final Preferences.Key<Boolean> j = new Preferences.Key<>("IMAGE_CROP");
  public static final Preferences.Key<Integer> k = new Preferences.Key<>("IMAGE_CROP_TOP");
  public static final Preferences.Key<Integer> l = new Preferences.Key<>("IMAGE_CROP_BOTTOM");
  public static final Preferences.Key<Integer> m = new Preferences.Key<>("IMAGE_CROP_LEFT");
  public static final Preferences.Key<Integer> n = new Preferences.Key<>("IMAGE_CROP_RIGHT");
  public static final Preferences.Key<Boolean> o = new Preferences.Key<>("IMAGE_GRAYSCALE");
  public static final Preferences.Key<Integer> p = new Preferences.Key<>("JPEG_QUALITY");
  public static final Preferences.Key<Integer> q = new Preferences.Key<>("RESIZE_FACTOR");
  public static final Preferences.Key<Integer> r = new Preferences.Key<>("ROTATION");
  public static final Preferences.Key<Integer> s = new Preferences.Key<>("MAX_FPS");
  public static final Preferences.Key<Boolean> t_2 = new Preferences.Key<>("ENABLE_PIN");
  public static final Preferences.Key<Boolean> u = new Preferences.Key<>("HIDE_PIN_ON_START");
  public static final Preferences.Key<Boolean> v = new Preferences.Key<>("NEW_PIN_ON_APP_START");
  public static final Preferences.Key<Boolean> w = new Preferences.Key<>("AUTO_CHANGE_PIN");
  public static final Preferences.Key<String> x = new Preferences.Key<>("PIN");
  public static final Preferences.Key<Boolean> y = new Preferences.Key<>("BLOCK_ADDRESS");
  public static final Preferences.Key<Boolean> z = new Preferences.Key<>("USE_WIFI_ONLY");
  public static final Preferences.Key<Boolean> A = new Preferences.Key<>("ENABLE_IPV6");
  public static final Preferences.Key<Boolean> B = new Preferences.Key<>("ENABLE_LOCAL_HOST");
  public static final Preferences.Key<Boolean> C = new Preferences.Key<>("LOCAL_HOST_ONLY");
  public static final Preferences.Key<Integer> D = new Preferences.Key<>("SERVER_PORT");

  /** Copies destination.remaining() bytes of memory, from offset on, into destination. */
  public static void z(java.nio.ByteBuffer memory, java.nio.ByteBuffer destination, int offset) {
    java.nio.ByteBuffer part = memory.duplicate();
    part.limit(offset + destination.remaining());
    part.position(offset);
    destination.put(part);
  }

  /**
   * Posts (timestamp, data) to handler (an android.os.Handler) as an ef.d_2; with a null handler
   * nothing is sent. The kotlin package is loaded outside Robolectric's Android sandbox, so this
   * names no Android type: it reaches the handler's messages and ef.d_2 through the handler's loader.
   */
  public static void j(Object handler, long timestamp, byte[] data) {
    if (handler == null) {
      return;
    }
    try {
      Object payload = Class.forName("ef.d_2", true, handler.getClass().getClassLoader())
          .getConstructor(long.class, byte[].class).newInstance(timestamp, data);
      Object message = handler.getClass().getMethod("obtainMessage", int.class, Object.class)
          .invoke(handler, 0, payload);
      message.getClass().getMethod("sendToTarget").invoke(message);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  public static yo.z_2 W(yo.z_2 type, yo.z_2 origin) {
    throw new UnsupportedOperationException("kotlin-reflect's internal type system is not rebuilt here");
  }

  // kotlin-reflect's class lookup across a module's dependencies, falling back to notFoundClasses:
  // hands on to the library's own lookup (internal to Kotlin callers, public to Java).
  public static ClassDescriptor J(ModuleDescriptor module, ClassId classId, NotFoundClasses notFoundClasses) {
    return FindClassInModuleKt.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses);
  }
}
