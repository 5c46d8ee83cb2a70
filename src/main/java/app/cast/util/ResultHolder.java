/*
 * One class plays many unrelated callback and helper roles, chosen by the type code a constructor
 * sets, while value holds the object that role works on. Most methods cast value to the class
 * their role expects, so calling a method on a holder built for another role fails with
 * ClassCastException. Type 13 holds an EnumMap from Category to StatusSource, which parse,
 * putState, setStatusFromCode and toString share. Type 2 holds a MediaQueueItem that
 * getValidatedQueueItem checks, and type 29 holds the ChunkCounter that encryptRandomChunks
 * advances. The remaining methods pass events from Cast, consent, measurement, app-set-ID and
 * bottom-sheet APIs on to value.
 */
package app.cast.util;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BehaviorInternals;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import crypto.EncryptedChunk;

import appset.AppSetIdClient;

import app.analytics.AnalyticsEventLogger;
import app.session.ErrorReporter;
import app.session.ConsentState;
import app.callback2.BundleCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;

import javax.crypto.Cipher;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import media.ErrorResult;
import media.PendingRequest;
import media.RemoteMediaController;
import media.StatusResult;

import images.BitmapCallback;
import imaging.ReadyListener;

import binder.BaseProxy;

import delegate.ClientDelegate;

import dispatch.TaskRunnable;

import remote.RemoteCallback;
import castmedia.RequestResult;
import castmedia.CastClient;
import castmedia.CastService;

import measurement.AppComponents;
import measurement.Category;
import measurement.EventSink;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.StatusSource;

import ui.sheet.BottomSheetInsetsCallback;

import chunks.ChunkCounter;

import client.ServiceCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResultHolder implements BitmapCallback,
        RemoteCallback,
        com.google.android.gms.common.api.internal.o_2,
        ServiceCallback,
        Continuation,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        EventSink,
        OnApplyWindowInsetsListener,
        BundleCallback,
        SuccessContinuation,
        ObjectConstructor {

    /**
     * Identifies the purpose of this object.
     */
    public int type;

    /**
     * The primary property of this object. Its type and purpose is identified by `type`.
     */
    public Object value;

    /**
     * Leaves value null, so methods that use value fail with NullPointerException until the public
     * field is assigned.
     */
    public ResultHolder() {
        this.type = 10;
    }

    /**
     * Special-purpose constructor which ONLY initializes `type`, leaving `value` at null.
     *
     * @param type defines the type and purpose of this instance.
     */
    public ResultHolder(int type, int unused) {
        this.type = type;
        this.value = null;
    }

    /**
     * Nothing checks that value matches type; the caller must pick a type whose methods expect
     * this class of value.
     */
    public ResultHolder(Object value, int type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Reads a string of the form "1" followed by one status code per category.
     */
    public static ResultHolder parse(String str) {
        var statuses = new EnumMap<>(Category.class);

        // A string needs one character more than the number of categories. With four categories,
        // "1" plus four codes (five characters) passes, but four characters return an empty
        // type-13 holder, which toString writes as "1" and four UNSET codes. Extra trailing
        // characters are ignored, and a null str throws NullPointerException.
        if (str.length() <= Category.values().length)
            return new ResultHolder(13);

        // The leading "1" is the marker that toString always writes first.
        if (str.charAt(0) != '1')
            return new ResultHolder(13);

        var pos = 1;

        for (var cat: Category.values()) {
            var code = str.charAt(pos++);
            // A character that matches no StatusSource code stays UNSET, so an unknown character
            // never makes the parse fail.
            var status = StatusSource.UNSET;

            for (var source : StatusSource.values()) {
                if (source.code != code) {
                    continue;
                }

                status = source;
                break;
            }

            // Categories are read in declaration order, the same order toString writes them, so
            // parse(toString()) gives back an equal map as long as each StatusSource code is
            // distinct.
            statuses.put(cat, status);
        }

        return new ResultHolder(statuses);
    }

    public ResultHolder(SwipeDismissBehavior behavior) {
        this.type = 18;

        var sensitivity = 0.0f;
        // getClass throws NullPointerException on a null behavior before any setter runs.
        behavior.getClass();
        // With sensitivity 0, max(0, 0.1) gives 0.1 and min(0.1, 1) keeps it, so the start
        // distance is 0.1; the same clamp sets the end distance to 0.6.
        behavior.setStartAlphaSwipeDistance(Math.min(Math.max(sensitivity, 0.1F), 1.0F));
        sensitivity = 0.0f;
        behavior.setEndAlphaSwipeDistance(Math.min(Math.max(sensitivity, 0.6F), 1.0F));
        behavior.setSwipeDirection(0);
    }

    public ResultHolder(EnumMap statuses) {
        this.type = 13;
        // Copies the entries into a new map, so later changes to the caller's map and puts through
        // putState stay separate.
        var copy = new EnumMap<Category, StatusSource>(Category.class);
        this.value = copy;
        copy.putAll(statuses);
    }

    public ResultHolder(MediaInfo mediaInfo) {
        this.type = 2;
        // The item is built from fixed arguments, and it is checked only when
        // getValidatedQueueItem is called.
        this.value = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0, null, null);
    }

    public ResultHolder(JSONObject jsonObject) throws JSONException {
        this.type = 2;
        // A malformed object surfaces as JSONException from MediaQueueItem, and no holder is
        // produced.
        this.value = new MediaQueueItem(jsonObject);
    }

    public ResultHolder(int type) {
        this.type = type;
        // Only 19 and 29 are special: 29 gets the ChunkCounter that encryptRandomChunks needs, and
        // every other code, 13 included, gets an empty Category map so putState and toString work
        // at once.
        switch (this.type) {
            case 19: {
                this.value = null;
                break;
            }
            case 29: {
                this.value = new ChunkCounter(15);
                break;
            }
            default: {
                this.value = new EnumMap<>(Category.class);
                break;
            }
        }
    }

    public MediaQueueItem getValidatedQueueItem() {
        // Requires a type-2 holder. The checks run in order and the first failure throws
        // IllegalArgumentException: b must not be null, f may be NaN but not negative, g may be
        // anything but NaN (infinity passes), and h must be a number no lower than zero. For
        // example f = NaN, g = +infinity, h = 0 passes, while h = NaN throws.
        var queueItem = (MediaQueueItem) value;

        if (queueItem.b == null)
            throw new IllegalArgumentException("media cannot be null.");

        if (!Double.isNaN(queueItem.f) && queueItem.f < 0)
            throw new IllegalArgumentException("startTime cannot be negative or NaN.");

        if (Double.isNaN(queueItem.g))
            throw new IllegalArgumentException("playbackDuration cannot be NaN.");

        if (Double.isNaN(queueItem.h) || queueItem.h < 0)
            throw new IllegalArgumentException("preloadTime cannot be negative or Nan.");

        return queueItem;
    }

    @Override
    public Object construct() {
        // value must be the full generic type, such as EnumSet<Category>; a raw class is not a
        // ParameterizedType and is rejected.
        if (((Type) value instanceof ParameterizedType) == false)
            throw new JsonIOException("Invalid EnumSet type: " + value.toString());

        @SuppressWarnings("rawtypes") Type elementType = ((ParameterizedType) value).getActualTypeArguments()[0];
        // A wildcard or type-variable argument is rejected too. For EnumSet<Category>, noneOf
        // returns an empty set of Category, and a class that is not an enum makes noneOf throw
        // ClassCastException.
        if ((elementType instanceof Class) == false)
            throw new JsonIOException("Invalid EnumSet type: " + value.toString());

        return EnumSet.noneOf((Class)elementType);
    }

    /**
     * Works only while value is the Category map of type 13 or the int constructor's default
     * branch; a later put for the same category replaces the earlier state.
     */
    public void putState(Category status, StatusSource state) {
        ((EnumMap) this.value).put(status, state);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Type 3 passes the bitmap on, null or not, tagged 3. Type 4 does nothing beyond null
        // checks on value. Every other type expects the holder cast below and ignores a null
        // bitmap.
        switch (type) {
            case 3: {
                ((ReadyListener) value).applyBitmap(bitmap, 3);
                break;
            }
            case 4: {
                if (bitmap != null) {
                    ((ExpandedControllerActivity) value).getClass();
                    ((ExpandedControllerActivity) value).getClass();
                }
                break;
            }
            default: {
                // The placeholder hides before the image shows.
                if (bitmap != null) {
                    var holder = (com.google.android.gms.internal.cast.f_2) value;
                    // d and e are optional and skipped when null, while b must be present.
                    if (holder.d != null)
                        holder.d.setVisibility(View.INVISIBLE);
                    holder.b.setVisibility(View.VISIBLE);
                    holder.b.setImageBitmap(bitmap);
                    if (holder.e != null)
                        holder.e.notifyLoaded();
                }
                break;
            }
        }
    }

    @Override
    public void onRequestCompleted(int i, long j, RequestResult remoteResult) {
        if (true != remoteResult instanceof RequestResult) {
        }

        // Completes the pending request with a StatusResult carrying code i. If the request
        // already has a result, the IllegalStateException is logged rather than passed to the
        // caller.
        try {
            ((PendingRequest) value).g(new StatusResult(new Status(i, null, null)));
        } catch (IllegalStateException e) {
            RemoteMediaController.logger.logError(e, "Result already set when calling onRequestCompleted");
        }
    }

    @Override
    public void onRequestReplaced(long j) {
        // Completes the request with an ErrorResult holding status 2103; as in onRequestCompleted,
        // a request that already has a result is only logged.
        try {
            ((PendingRequest) value).g(new ErrorResult(new Status(2103, null, null), 1));
        } catch (IllegalStateException e) {
            RemoteMediaController.logger.logError(e, "Result already set when calling onRequestReplaced");
        }
    }

    @Override
    public Task then(Object obj) {
        // Ignores its input and returns an already completed task holding TRUE, so the chained
        // task succeeds whenever the previous one did.
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * A form that fails to load is reported to the dismissed listener with the same FormError, so
     * that listener handles both outcomes.
     */
    @Override
    public void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) value).onConsentFormDismissed(formError);
    }

    @Override
    public void onBundleReceived(Bundle bundle) {
        ((AnalyticsEventLogger) value).logEvent("clx", bundle, "_ae");
    }

    @Override
    public void handleEvent(String appId, Bundle bundle, String eventName) {
        // TextUtils.isEmpty is also true for null. A missing appId only leads to a warning, and
        // only when components exist, so the event is dropped. Otherwise the event is posted to
        // the scheduler as a kind-9 TaskRunnable carrying this holder, so it is handled later
        // rather than within this call.
        if (TextUtils.isEmpty(appId)) {
            AppComponents components = ((MeasurementService) value).components;
            if (components != null) {
                MeasurementLogger logger = components.logger;
                AppComponents.ensureInitialized(logger);
                logger.warn.log(eventName, "AppId not known when logging event");
            }
        } else {
            ((MeasurementService) value).getScheduler().post(new TaskRunnable(this, appId, eventName, bundle, 9));
        }
    }

    @Override
    public Object then(Task task) {
        AppSetIdClient appSetIdClient = (AppSetIdClient) value;
        // Only failed tasks are inspected, and a successful or cancelled task is returned as is.
        // Codes 43001, 43002, 43003 and 17 start one fresh getAppSetIdInfo call whose task takes
        // the place of this one. Codes 43000 and 15 become failures with a readable message, and
        // any other code or non-ApiException failure is returned unchanged. For example, code 15
        // yields a task failing with the timed-out message.
        if (!task.isSuccessful() && !task.isCanceled()) {
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                int i = ((ApiException) task.getException()).getStatusCode();
                if (i == 43001 || i == 43002 || i == 43003 || i == 17) {
                    return appSetIdClient.client.getAppSetIdInfo();
                }
                if (i == 43000) {
                    return Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                }
                if (i == 15) {
                    return Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            // Makes two binder calls in order: code 18 with releaseReceiver written into the
            // parcel, then code 17 with an empty parcel. The task completes with null only after
            // both return. getClass null-checks releaseReceiver before the parcel is filled.
            ClientDelegate releaseReceiver = (ClientDelegate) value;
            CastClient serviceClient = (CastClient) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            BaseProxy serviceProxy = (CastService) serviceClient.getService();
            releaseReceiver.getClass();
            Parcel parcel = serviceProxy.obtainData();
            com.google.android.gms.internal.cast.g_2.d(parcel, releaseReceiver);
            serviceProxy.transact(parcel, 18);
            BaseProxy serviceProxy2 = (CastService) serviceClient.getService();
            serviceProxy2.transact(serviceProxy2.obtainData(), 17);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so setResult is never reached on
            // that path.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((com.google.android.gms.common.api.internal.n_2) value).onConnectionFailed(connectionResult);
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentState consentState = (ConsentState) value;
        // The flag is cleared under consentState.lock, so code reading it under the same lock sees
        // the change.
        synchronized (consentState.lock) {
            consentState.ready = false;
        }
    }

    /**
     * Writes "1" followed by one status code per category.
     */
    @Override
    public String toString() {
        // With N categories, type 13 writes N+1 characters: "1", then each category's code in
        // declaration order, with a missing entry written as the UNSET code. This is exactly the
        // layout parse accepts. Other types fall back to Object.toString.
        switch (type) {
            case 13: {
                var sb = new StringBuilder("1");
                for (var k: Category.values()) {
                    var v = (StatusSource) ((EnumMap) value).get(k);
                    if (v == null) {
                        v = StatusSource.UNSET;
                    }
                    sb.append(v.code);
                }
                return sb.toString();
            }

            default: {
                return super.toString();
            }
        }
    }

    public void setStatusFromCode(Category status, int statusCode) {
        // Maps 0 and -20 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other code to
        // UNSET, then stores the result through putState, so value must be the category map. For
        // example, -10 stores MANIFEST while 10 stores UNSET.
        StatusSource state = StatusSource.UNSET;

        if (statusCode == 0) {
            state = StatusSource.API;
        } else {
            switch (statusCode) {
                case (-20): {
                    state = StatusSource.API;
                    break;
                }

                case (-10): {
                    state = StatusSource.MANIFEST;
                    break;
                }

                case (30): {
                    state = StatusSource.INITIALIZATION;
                    break;
                }
            }
        }

        this.putState(status, state);
    }

    /**
     * Builds two chunks, each holding a counter byte and 30 random bytes encrypted with the
     * given RSA public key. Returns an empty list on failure.
     */
    public ArrayList encryptRandomChunks(String publicKey) {
        // Needs a type-29 holder. Each chunk takes counter.next as its byte and then advances it,
        // so a counter at 15 gives bytes 15 and 16 and is left at 17. Past 127 the byte cast wraps
        // to negative values.
        var counter = (ChunkCounter) value;
        try {
            PublicKey pk = null;
            // The key must be Base64 of an X.509-encoded RSA public key. A null key, bad Base64 or
            // a key that is not RSA is reported and ends in an empty list, and the counter is not
            // advanced.
            if (publicKey != null) {
                try {
                    byte[] decodedKey = Base64.decode(publicKey, Base64.DEFAULT);
                    X509EncodedKeySpec x509EncodedKeySpec = null;
                    if (decodedKey != null) {
                        x509EncodedKeySpec = new X509EncodedKeySpec(decodedKey);
                    }
                    if (x509EncodedKeySpec != null) {
                        KeyFactory kf = KeyFactory.getInstance("RSA");
                        pk = kf.generatePublic(x509EncodedKeySpec);
                    }
                    if (pk == null) {
                        throw new Exception();
                    }
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                    pk = null;
                }
            }
            if (pk == null) {
                throw new Exception("Invalid public Key");
            }

            var chunks = new ArrayList<EncryptedChunk>();
            chunks.clear();

            // Once the key is valid, two chunks are always returned. A failure inside one chunk is
            // reported, but the chunk is still added with a null string in place of the failed
            // encoding.
            for (int dc = 0; dc < 2; ++dc) {
                var chunk = new EncryptedChunk();
                chunk.plain = new byte[1];
                chunk.plain[0] = (byte) counter.next++;
                byte[] r = new byte[30];

                try {
                    // The strong generator is tried first; if it cannot be obtained, the default
                    // SecureRandom fills the bytes so the chunk is still made.
                    SecureRandom rnd = SecureRandom.getInstanceStrong();
                    rnd.nextBytes(r);
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                    new SecureRandom().nextBytes(r);
                }
                // Zero bytes are not allowed in the random part.
                for (int i = 0; i < 30; i++) {
                    // For example, a random 0 at any position becomes 99, so the random part never
                    // holds a zero byte, at the cost of 99 turning up somewhat more often.
                    if (r[i] == (byte) 0) {
                        r[i] = (byte) 99;
                    }
                }
                chunk.random = r;
                String str = null;
                try {
                    if (chunk.plain != null) {
                        // Base64.DEFAULT wraps long output and ends it with a newline, so the
                        // stored strings carry a trailing line break.
                        str = Base64.encodeToString(chunk.plain, Base64.DEFAULT);
                    } else {
                        throw new Exception("Invalid data");
                    }
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                }
                chunk.encodedPlain = str;
                str = null;
                try {
                    if (chunk.random != null) {
                        // Only the 30 random bytes are encrypted, with RSA OAEP over SHA-1; the
                        // counter byte is stored only as plain Base64. OAEP adds fresh random
                        // padding on each call, so equal input still gives different ciphertext.
                        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
                        cipher.init(Cipher.ENCRYPT_MODE, pk);
                        str = Base64.encodeToString(cipher.doFinal(chunk.random), Base64.DEFAULT);
                    } else {
                        throw new Exception("Invalid data");
                    }
                } catch (Exception exception) {
                    ErrorReporter.report(exception);
                }
                chunk.encodedCipher = str;
                chunks.add(chunk);
            }

            return chunks;
        } catch (Exception exception) {
            ErrorReporter.report(exception);
        }

        return new ArrayList<EncryptedChunk>();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Rebuilds the sheet's insets callback on every insets pass. Any callback found is removed
        // from the behavior first, then a new one is built from the current insets, given the
        // dialog's window and registered, so only the newest stays attached.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) value;
        BottomSheetInsetsCallback bottomSheetInsetsCallback = (BottomSheetInsetsCallback) BehaviorInternals.o(bottomSheetDialog);
        if (bottomSheetInsetsCallback != null) {
            bottomSheetDialog.getBehavior().removeBottomSheetCallback(bottomSheetInsetsCallback);
        }
        BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) value;
        BehaviorInternals.o(bottomSheetDialog2, new BottomSheetInsetsCallback(BehaviorInternals.k(bottomSheetDialog2), windowInsetsCompat));
        ((BottomSheetInsetsCallback) BehaviorInternals.o((BottomSheetDialog) value)).setWindow(((BottomSheetDialog) value).getWindow());
        BottomSheetDialog bottomSheetDialog3 = (BottomSheetDialog) value;
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog3.getBehavior();
        BottomSheetInsetsCallback bottomSheetInsetsCallback2 = (BottomSheetInsetsCallback) BehaviorInternals.o(bottomSheetDialog3);
        // The behavior's add checks first, which keeps the callback from being registered twice.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetInsetsCallback2);
        // The insets are returned exactly as received, so nothing is consumed here.
        return windowInsetsCompat;
    }

    /**
     * Rethrows the given throwable unchanged, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is cast at run time and a checked exception escapes
        // without wrapping. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
