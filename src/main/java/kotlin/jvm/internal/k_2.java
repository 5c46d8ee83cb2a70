/*
 * Collects unrelated static helpers: null checks that throw with trimmed stack traces, byte
 * utilities (escaping, joining, XOR, stream reading), binary searches, a dependency-cycle check
 * for components, self-signed X.509 certificate building with Bouncy Castle, Android color and
 * animation helpers, and date-format patterns. The null checks share trimStackTrace, which cuts
 * this class's frames so each trace starts at the caller. requireNonNullParam and
 * requireNonNullArgument also use nullParameterMessage to name that caller. readBytes fills chunk
 * arrays and hands them to joinBuffer, which stitches them into one array of the exact length
 * read. Shared state is limited to static final constants, and subclasses supply only
 * handleFailure.
 */
package kotlin.jvm.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.gms.common.Feature;
import com.google.android.gms.internal.ads.ak1;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.g5_2;

import androidx.core.content.ContextCompat;

import components.Component;
import components.ComponentNode;
import components.Dependency;
import components.DependencyCycleException;
import components.ServiceKey;
import components.ServiceType;

import asn1.EmptyValue;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.Extensions;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.X509Extensions;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.X509Principal;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import discovery.DiscoveryManager2;

import kotlin.UninitializedPropertyAccessException;

import failures.FailureContext;

import java.security.cert.X509Certificate;

import signing.CertificateGenerationException;

import support.IndexedAction;

import app.session.ViewModelScopeUtils;

import util.CoreUtils;

import x509.CertExtension;
import x509.CertificateCache;
import x509.KeyPurpose;
import x509.NameEntry;
import x509.SignatureAlgorithms;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Security;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.CertificateParsingException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;

import javax.security.auth.x500.X500Principal;

/**
 * Abstract only for handleFailure; every other member is static and used without an instance.
 */
public abstract class k_2 {
    public static final IndexedAction DEFAULT_ACTION = new IndexedAction(3);
    public static final r90 ADS_ACTION = new r90(6);
    /**
     * Feature descriptors, each declared at version 1, kept in one shared array of named
     * capabilities.
     */
    public static final Feature[] CAST_FEATURES = {new Feature("client_side_logging", 1L), new Feature("cxless_client_minimal", 1L),
            new Feature("cxless_caf_control", 1L), new Feature("module_flag_control", 1L),
            new Feature("discovery_hint_supply", 1L), new Feature("relay_casting_set_active_account", 1L),
            new Feature("analytics_proto_enum_translation", 1L), new Feature("integer_to_integer_map", 1L),
            new Feature("relay_casting_set_remote_casting_mode", 1L), new Feature("get_relay_access_token", 1L),
            new Feature("get_cast_settings", 1L), new Feature("set_bundle_setting", 1L),
            new Feature("get_client_updated_info", 1L)};

    /**
     * Renders bytes as C-style escaped text. Double quote, single quote and backslash get a
     * leading backslash, and bytes 7 through 13 get their letter escapes. Printable ASCII 32 to
     * 126 is copied as is, and every other byte becomes a backslash plus three octal digits; this
     * includes all negative bytes.
     */
    public static final String escapeBytes(ak1 bytes) {
        StringBuilder builder = new StringBuilder(bytes.w());
        for (int i = 0; i < bytes.w(); i++) {
            byte byteAt = bytes.l(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt != 92) {
                        switch (byteAt) {
                            case 7:
                                builder.append("\\a");
                                break;
                            case 8:
                                builder.append("\\b");
                                break;
                            case 9:
                                builder.append("\\t");
                                break;
                            case 10:
                                builder.append("\\n");
                                break;
                            case 11:
                                builder.append("\\v");
                                break;
                            case 12:
                                builder.append("\\f");
                                break;
                            case 13:
                                builder.append("\\r");
                                break;
                            default:
                                if (byteAt < 32 || byteAt > 126) {
                                    // Non-printable bytes are written as three-digit octal escapes.
                                    builder.append('\\');
                                    // The byte is sign-extended to int, so masking with 3 keeps
                                    // only its top two bits. For 0x80 (-128) the digits come out
                                    // 2, 0, 0, giving \200, and byte 1 gives \001.
                                    builder.append((char) (((byteAt >>> 6) & 3) + 48));
                                    builder.append((char) (((byteAt >>> 3) & 7) + 48));
                                    builder.append((char) ((byteAt & 7) + 48));
                                    break;
                                } else {
                                    builder.append((char) byteAt);
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * The prefix comes first and a null obj is written as the text null; e.g. prefixWith(5, "id=")
     * yields id=5.
     */
    public static String prefixWith(Object obj, String str) {
        return str + obj;
    }

    /**
     * Builds the lateinit message, e.g. property name adapter yields "lateinit property adapter
     * has not been initialized", and trims this class's frames before throwing.
     */
    public static final void throwUninitializedProperty(String str) {
        UninitializedPropertyAccessException exception = new UninitializedPropertyAccessException("lateinit property " + str + " has not been initialized");
        trimStackTrace(k_2.class.getName(), exception);
        throw exception;
    }

    /**
     * Throws a plain NullPointerException with no message; like its siblings, it trims this
     * class's frames so the trace starts in the caller.
     */
    public static void requireNonNull(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(k_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Reports an IllegalStateException with the message "<classDesc> must not be null".
     */
    public static void requireNonNullIllegalState(Object obj, String classDesc) {
        if (obj == null) {
            IllegalStateException illegalStateException = new IllegalStateException(classDesc + " must not be null");
            trimStackTrace(k_2.class.getName(), illegalStateException);
            throw illegalStateException;
        }
    }

    /**
     * Same message form as requireNonNullIllegalState, but the exception type is
     * NullPointerException.
     */
    public static void requireNonNullNamed(Object obj, String classDesc) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(classDesc + " must not be null");
            trimStackTrace(k_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Uses the given text as the whole message, unchanged.
     */
    public static void requireNonNullNpe(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str);
            trimStackTrace(k_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The message names the calling method through nullParameterMessage, e.g. "Parameter specified
     * as non-null is null: method Foo.bar, parameter name".
     */
    public static void requireNonNullParam(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(nullParameterMessage(str));
            trimStackTrace(k_2.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * Same message as requireNonNullParam, thrown as IllegalArgumentException instead.
     */
    public static void requireNonNullArgument(Object obj, String str) {
        if (obj == null) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException(nullParameterMessage(str));
            trimStackTrace(k_2.class.getName(), illegalArgumentException);
            throw illegalArgumentException;
        }
    }

    // Names the first caller outside this class in the message.
    public static final String nullParameterMessage(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String name = k_2.class.getName();
        // The first loop skips to the first frame of this class and the second skips every
        // consecutive frame of it. Called through requireNonNullParam from Foo.bar, the frames run
        // getStackTrace, nullParameterMessage, requireNonNullParam, Foo.bar, so Foo.bar is named.
        int index = 0;
        while (!stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        while (stackTrace[index].getClassName().equals(name)) {
            index++;
        }
        StackTraceElement stackTraceElement = stackTrace[index];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + str;
    }

    // Orders nothing itself; throws if the components' direct dependencies form a cycle.
    public static void sortComponents(ArrayList components) {
        int size = components.size();
        // Maps each (provided type, set flag) key to the nodes providing it. A component gets one
        // node even when it provides several types, so the same node can sit in several sets.
        HashMap nodesByKey = new HashMap<>(size);
        Iterator iterator = components.iterator();
        while (iterator.hasNext()) {
            Component component = (Component) iterator.next();
            ComponentNode node = new ComponentNode(component);
            for (ServiceType type : (Set<ServiceType>) component.providedTypes) {
                // Kind 0 marks a single-valued provider; any other kind contributes to a set,
                // where several providers per key are allowed.
                boolean isSet = !(component.kind == 0);
                ServiceKey key = new ServiceKey(type, isSet);
                if (!nodesByKey.containsKey(key)) {
                    nodesByKey.put(key, new HashSet<>());
                }
                Set providers = (Set) nodesByKey.get(key);
                // A second provider for a single-valued key is rejected at once; e.g. two kind-0
                // components providing the same type throw IllegalArgumentException.
                if (!providers.isEmpty() && !isSet) {
                    String message = String.format("Multiple components provide %s.", type);
                    throw new IllegalArgumentException(message);
                }
                providers.add(node);
            }
        }
        Iterator providerSets = nodesByKey.values().iterator();
        while (providerSets.hasNext()) {
            for (ComponentNode node : (Set<ComponentNode>) providerSets.next()) {
                for (Dependency dependency : (Set<Dependency>) node.component.dependencies) {
                    // Only direct injections are linked.
                    if (dependency.injection != 0) {
                        continue;
                    }
                    // Cardinality 2 looks the dependency up under the set key and anything else
                    // under the single key. A dependency with no registered provider adds no edge,
                    // so it can't join a cycle.
                    boolean isSet = dependency.cardinality == 2;
                    ServiceType type = dependency.type;
                    Set providers = (Set) nodesByKey.get(new ServiceKey(type, isSet));
                    if (providers == null) {
                        continue;
                    }
                    for (ComponentNode provider : (Set<ComponentNode>) providers) {
                        // Edges are stored both ways: dependencies drive the walk below, and
                        // dependents record which nodes still point at a node.
                        node.dependencies.add(provider);
                        provider.dependents.add(node);
                    }
                }
            }
        }
        // Collapses the per-key sets into distinct nodes, since a node listed under several keys
        // must be counted once.
        HashSet allNodes = new HashSet<>();
        for (Set nodes : (Collection<Set>) nodesByKey.values()) {
            allNodes.addAll(nodes);
        }
        HashSet pending = new HashSet<>();
        // Starts a Kahn-style walk from the nodes that nothing depends on.
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                pending.add(node);
            }
        }
        int processed = 0;
        while (!pending.isEmpty()) {
            ComponentNode node = (ComponentNode) pending.iterator().next();
            pending.remove(node);
            processed++;
            // Removing the processed node from each requirement's dependents frees that
            // requirement once its last dependent is gone. Nodes on a cycle always keep a
            // dependent, so they are never reached.
            for (ComponentNode required : (HashSet<ComponentNode>) node.dependencies) {
                required.dependents.remove(node);
                if (required.dependents.isEmpty()) {
                    pending.add(required);
                }
            }
        }
        // A count equal to the input size means no node was left blocked. For example, if A needs
        // B and B needs A, both keep a dependent, processed stays below the size, and the
        // exception lists them.
        if (processed == components.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        for (ComponentNode node : (HashSet<ComponentNode>) allNodes) {
            // Reports nodes left holding both a dependent and a dependency, which covers every
            // node on a cycle.
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        throw new DependencyCycleException(cycle);
    }

    // Drops every frame up to the last one of the given class.
    public static void trimStackTrace(String className, RuntimeException exception) {
        // Scans every frame and keeps the index of the last match, so frames of this class mixed
        // among others still count. Frames [this class, this class, Foo.bar, Main.main] are kept
        // from Foo.bar on. With no match the index stays -1 and the whole trace is kept.
        StackTraceElement[] sourceTraceElements = exception.getStackTrace();
        int length = sourceTraceElements.length;
        int count = 0, index = -1;
        while (count < length) {
            if (className.equals(sourceTraceElements[count].getClassName())) {
                index = count;
            }
            ++count;
        }
        int startIndex = index + 1;
        exception.setStackTrace(Arrays.copyOfRange(sourceTraceElements, startIndex, length));
    }

    /**
     * Implemented by subclasses to handle a failure together with its context; none of the static
     * helpers here call it.
     */
    public abstract void handleFailure(FailureContext context, Throwable exception);

    /**
     * Reads the stream to its end into a queue of growing chunks, then has joinBuffer join them
     * into one array sized exactly to the bytes read.
     */
    public static byte[] readBytes(com.google.firebase.messaging.d_2 inputStream) throws IOException {
        ArrayDeque buffer = new ArrayDeque<>(20);
        // Integer.highestOneBit(0) is 0, so this clamps to the lower bound and the first chunk is
        // 128 bytes.
        int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        // 2147483639 is Integer.MAX_VALUE minus 8 and caps the total; each chunk is sized so the
        // running total can't pass it.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] current = new byte[chunkSize];
            buffer.add(current);
            int offset = 0;
            while (offset < chunkSize) {
                // Each chunk is filled completely before the next is allocated, so only the last
                // chunk can be partly filled; a read of -1 ends the whole read.
                int read = inputStream.read(current, offset, chunkSize - offset);
                if (read == -1) {
                    return joinBuffer(buffer, total);
                }
                offset += read;
                total += read;
            }
            // Small buffers grow fourfold, larger ones double, saturating at int range.
            long grown = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
            // Chunk sizes run 128, 512, 2048, 8192, 16384 and so on; the clamps keep the long
            // product inside int range before the cast.
            if (grown > 2147483647L) {
                bufferSize = Integer.MAX_VALUE;
            } else if (grown < -2147483648L) {
                bufferSize = Integer.MIN_VALUE;
            } else {
                bufferSize = (int) grown;
            }
        }
        // At the cap, one more available byte means the data can't fit in a single array; end of
        // stream instead returns exactly the capped amount.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return joinBuffer(buffer, 2147483639);
    }

    /**
     * Sums the lengths first, then copies the arrays back to back in argument order; calling with
     * no arguments gives an empty array.
     */
    public static byte[] concatBytes(byte[]... arrays) throws GeneralSecurityException {
        int totalSize = 0;
        for (int i = 0; i < arrays.length; i++) {
            // Written as total > MAX - length so the check itself can't overflow; a null element
            // fails here with NullPointerException.
            if (totalSize > Integer.MAX_VALUE - arrays[i].length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalSize += arrays[i].length;
        }
        byte[] res = new byte[totalSize];
        int start = 0;
        for (byte[] array : arrays) {
            int i = array.length;
            System.arraycopy(array, 0, res, start, i);
            start += i;
        }
        return res;
    }

    /**
     * Expects chunks in read order, with remainingBytes no larger than their combined length. The
     * first chunk is returned without copying when it alone holds exactly that many bytes.
     */
    public static byte[] joinBuffer(ArrayDeque bufs, int remainingBytes) {
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] startBuffer = (byte[]) bufs.remove();
        if (startBuffer.length == remainingBytes) {
            return startBuffer;
        }
        // copyOf both truncates and pads. For 600 bytes over chunks of 128 and 512, ret takes the
        // 128 bytes and then 472 bytes of the second chunk at pos 128. For 0 bytes it yields an
        // empty array and the loop is skipped because remainingBytes2 is negative.
        byte[] ret = Arrays.copyOf(startBuffer, remainingBytes);
        int remainingBytes2 = remainingBytes - startBuffer.length;
        int pos = remainingBytes - remainingBytes2;
        while (remainingBytes2 > 0) {
            byte[] buf = (byte[]) bufs.remove();
            int bytesToCopy = Math.min(remainingBytes2, buf.length);
            System.arraycopy(buf, 0, ret, pos, bytesToCopy);
            remainingBytes2 -= bytesToCopy;
            pos += bytesToCopy;
        }
        return ret;
    }
    /**
     * Returns -1, 0 or 1 by direct comparison, which avoids the overflow that a - b would hit for
     * values far apart.
     */
    public static int compareInts(int a, int b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same three-way result for long values.
     */
    public static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }
    /**
     * Stores under the fixed key "value". Double and Long keep their types, and everything else,
     * including Integer, is stored as its toString text; a null value throws NullPointerException
     * at toString.
     */
    public static void putValueInBundle(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }
    /**
     * Writes buf1[i] ^ buf2[i] into tmp for xorLen bytes, starting at each buffer's current
     * position and advancing all three by xorLen. The length and every buffer's remaining space
     * are checked before any byte moves, so a failing call leaves the positions unchanged.
     */
    public static final void xorBuffers(ByteBuffer tmp, ByteBuffer buf1, ByteBuffer buf2, int xorLen) {
        if ((xorLen < 0) || (buf1.remaining() < xorLen) || (buf2.remaining() < xorLen) || (tmp.remaining() < xorLen)) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i = 0; i < xorLen; i++) {
            tmp.put((byte) (buf1.get() ^ buf2.get()));
        }
    }
    // Stores the first failure only; retries while the slot is still empty.
    public static void recordFirstFailure(AtomicReference facts, RuntimeException t) {
        while (true) {
            // Succeeds only when the slot is null; when it fails, a failure is already stored and
            // the new one is dropped.
            if (facts.compareAndSet(null, t)) {
                return;
            }
            // If the slot reads as empty again after a failed swap, it was cleared in between, so
            // the swap is retried.
            if (facts.get() == null) {
                continue;
            }
            if (facts.get() != null) {
                return;
            }
        }
    }
    /**
     * Returns a new 16-byte array of block[offset + i] ^ mask[i]; block is left unchanged and mask
     * is read at indexes 0 to 15 only.
     */
    public static final byte[] xorBlock16(byte[] block, int offset, byte[] mask) {
        int maskSize = 16;
        // Requires offset + 16 <= block.length, written as a subtraction so it can't overflow;
        // e.g. a 20-byte block accepts offsets up to 4.
        if (block.length - maskSize < offset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] res = new byte[maskSize];
        for (int i = 0; i < maskSize; i++) {
            res[i] = (byte) (block[i + offset] ^ mask[i]);
        }
        return res;
    }


    /**
     * Searches the first keysize entries, which must be sorted ascending. It returns the match
     * index, or the negative ~insertion point when absent. For {10, 20, 30} with key 25, mid 1
     * moves min to 2, mid 2 moves max to 1, and the result is ~2 = -3.
     */
    public static int binarySearchLongs(long[] longs, int keysize, long key) {
        int min = 0;
        int max = keysize - 1;
        while (min <= max) {
            // The unsigned shift keeps the midpoint correct even when min + max overflows int.
            int mid = (min + max) >>> 1;
            long midVal = longs[mid];
            if (midVal < key) {
                min = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                max = mid - 1;
            }
        }
        return ~min;
    }
    /**
     * Null-safe equality: two nulls are equal, and otherwise a's equals decides.
     */
    public static boolean equalsOrBothNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Same search over ints, with the count as the first argument. For {1, 3, 5} with count 3, key
     * 3 returns 1 and key 0 returns ~0 = -1.
     */
    public static int binarySearchInts(int keysize, int[] array, int key) {
        int low = 0;
        int high = keysize - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < key) {
                low = mid + 1;
            } else if (midVal <= key) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return ~low;
    }
    /**
     * Shared zero-length arrays, so an empty result needs no new allocation.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final int[] EMPTY_INTS = new int[0];

    /**
     * Returns the value when its class is clazz or a subtype, and returns defValue when the key is
     * missing or holds null. Any other type throws IllegalStateException naming both classes; e.g.
     * a stored Integer requested as Long fails.
     */
    public static Object getBundleValueOrDefault(Bundle bundle, String key, Class<?> clazz, Object defValue) {
        Object value = bundle.get(key);
        if (value == null) {
            return defValue;
        }
        if (clazz.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", key, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
    }
    /**
     * Builds and signs a self-signed X.509 v3 certificate whose issuer and subject are both the
     * X.500 name str. It signs with SHA-256 with RSA, so signing only succeeds when keyPair holds
     * an RSA key.
     */
    public static X509Certificate createSelfSignedCertificate(KeyPair keyPair, String str) throws InvalidKeyException,
            NoSuchAlgorithmException, SignatureException, CertificateGenerationException {
        // The validity window spans two fixed calendar years. set changes only year, month and
        // day, so the hour and minutes come from the current time.
        Calendar calendarInstance = Calendar.getInstance();
        calendarInstance.set(2009, 0, 1);
        Date time = new Date(calendarInstance.getTimeInMillis());
        calendarInstance.set(2099, 0, 1);
        Date time2 = new Date(calendarInstance.getTimeInMillis());
        // The serial number is the current time in milliseconds, so two certificates made in the
        // same millisecond share a serial.
        BigInteger serialNumber = BigInteger.valueOf(Math.abs(System.currentTimeMillis()));
        // Installing the provider again on later calls has no effect, because addProvider skips a
        // provider name that is already present.
        Security.addProvider(new BouncyCastleProvider());
        DiscoveryManager2 certificateBuilder = new DiscoveryManager2(13);
        X500Principal x500Principal = new X500Principal(str);

        // A zero serial is rejected; X.509 serials must be positive.
        if (serialNumber.compareTo(BigInteger.ZERO) <= 0) {
            throw new IllegalArgumentException("serial number must be a positive integer");
        }
        ((CertificateCache) certificateBuilder.owner).serialNumber = new ASN1Integer(serialNumber);

        try {
            CertificateCache tbs = (CertificateCache) certificateBuilder.owner;
            // Issuer and subject are decoded from the same encoded principal, which makes the
            // certificate self-issued.
            X509Principal issuerName = new X509Principal(x500Principal.getEncoded());
            tbs.issuer = X500Name.getInstance(issuerName);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't process principal: " + e);
        }
        try {
            CertificateCache tbs = (CertificateCache) certificateBuilder.owner;
            X509Name subjectName = new X509Principal(x500Principal.getEncoded());
            tbs.subject = X500Name.getInstance(subjectName.toASN1Primitive());
        } catch (IOException e) {
            throw new IllegalArgumentException("can't process principal: " + e);
        }
        ((CertificateCache) certificateBuilder.owner).startDate = new Time(time);
        ((CertificateCache) certificateBuilder.owner).endDate = new Time(time2);
        Key publicKey = keyPair.getPublic();
        // The encoded public key is parsed into SubjectPublicKeyInfo, and any parsing failure
        // becomes IllegalArgumentException.
        try {
            ((CertificateCache) certificateBuilder.owner).publicKeyInfo = SubjectPublicKeyInfo.getInstance(new ASN1InputStream(publicKey.getEncoded()).readObject());
        } catch (Exception e) {
            throw new IllegalArgumentException("unable to process key - " + e.toString());
        }

        // The algorithm name is kept for Signature.getInstance below, while its OID is resolved
        // separately for the encoded AlgorithmIdentifier.
        certificateBuilder.store = "SHA256WithRSAEncryption";
        ASN1ObjectIdentifier signatureOid;
        try {
            // The name is normalized before lookup. A name absent from the table is tried as a
            // dotted OID string, and a failure to parse it is reported as an unknown signature
            // type.
            String normalizedName = CoreUtils.normalize("SHA256WithRSAEncryption");
            Hashtable algorithms = SignatureAlgorithms.ALGORITHMS;
            if (algorithms.containsKey(normalizedName)) {
                signatureOid = (ASN1ObjectIdentifier) algorithms.get(normalizedName);
            } else {
                signatureOid = new ASN1ObjectIdentifier(normalizedName);
            }
            certificateBuilder.lock = signatureOid;
        } catch (Exception e) {
            throw new IllegalArgumentException("Unknown signature type requested: SHA256WithRSAEncryption");
        }
        AlgorithmIdentifier algorithmId;
        // Algorithms in NO_PARAMETERS get an identifier with no parameters. Others take their
        // parameters from the table or fall back to an explicit DER NULL.
        if (SignatureAlgorithms.NO_PARAMETERS.contains(signatureOid)) {
            algorithmId = new AlgorithmIdentifier(signatureOid);
        } else {
            String normalizedName = CoreUtils.normalize("SHA256WithRSAEncryption");
            Hashtable parameters = SignatureAlgorithms.PARAMETERS;
            if (parameters.containsKey(normalizedName)) {
                algorithmId = new AlgorithmIdentifier(signatureOid, (ASN1Encodable) parameters.get(normalizedName));
            } else {
                algorithmId = new AlgorithmIdentifier(signatureOid, DERNull.INSTANCE);
            }
        }
        // The same identifier is stored for signing and written into the TBS structure, since
        // X.509 requires the two copies to match.
        certificateBuilder.verifier = algorithmId;
        ((CertificateCache) certificateBuilder.owner).signature = algorithmId;
        // Basic constraints built with false mark the certificate as not a CA.
        certificateBuilder.addExtension(Extension.basicConstraints, new BasicConstraints(false));

        // Each following extension is encoded to DER bytes and passed to the builder's delegate
        // with its OID and a critical flag; this one is marked critical.
        ASN1ObjectIdentifier emptyValueOid = CertExtension.EMPTY_VALUE;
        ASN1Object emptyValue = new EmptyValue();
        g5_2 extensions = (g5_2) certificateBuilder.delegate;
        ASN1ObjectIdentifier emptyValueEncoder = new ASN1ObjectIdentifier(emptyValueOid.getId());
        try {
            extensions.c(emptyValueEncoder, true, emptyValue.getEncoded());
        } catch (IOException e) {
            throw new IllegalArgumentException("error encoding value: " + e);
        }

        // Extended key usage is a sequence holding one purpose and is marked critical.
        ASN1ObjectIdentifier keyUsageOid = Extension.extendedKeyUsage;
        KeyPurposeId usage = KeyPurpose.DEFAULT_PURPOSE;
        Hashtable purposes = new Hashtable<>();
        ASN1Object usageSequence = new DERSequence(usage);
        purposes.put(usage, usage);
        g5_2 extensions2 = (g5_2) certificateBuilder.delegate;
        ASN1ObjectIdentifier keyUsageEncoder = new ASN1ObjectIdentifier(keyUsageOid.getId());
        try {
            extensions2.c(keyUsageEncoder, true, usageSequence.getEncoded());
        } catch (IOException e) {
            throw new IllegalArgumentException("error encoding value: " + e);
        }

        // The authority key identifier repeats the subject's own key, name and serial, since
        // issuer and subject are the same.
        ASN1ObjectIdentifier authorityKeyOid = Extension.authorityKeyIdentifier;
        Key authorityPublicKey = keyPair.getPublic();
        X500Name name = new X500Name(str);
        AuthorityKeyIdentifier authValue;
        try {
            authValue = new AuthorityKeyIdentifier(new SubjectPublicKeyInfo((ASN1Sequence) new ASN1InputStream(authorityPublicKey.getEncoded()).readObject()),
                    new GeneralNames(new NameEntry(name)), serialNumber);
        } catch (IOException e) {
            throw new RuntimeException("Error encoding public key");
        }
        certificateBuilder.addExtension(authorityKeyOid, authValue);

        ASN1ObjectIdentifier oidMessageDigest = Extension.subjectKeyIdentifier;
        Key subjectPublicKey = keyPair.getPublic();
        byte[] messageDigest;
        try {
            // The subject key identifier is the SHA-1 hash of the public key's bit string, not of
            // the whole SubjectPublicKeyInfo.
            messageDigest = MessageDigest.getInstance("SHA-1").digest(SubjectPublicKeyInfo.getInstance(subjectPublicKey.getEncoded()).getPublicKeyData().getBytes());
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Could not get SHA-1 digest instance");
        }
        g5_2 extensions3 = (g5_2) certificateBuilder.delegate;
        ASN1ObjectIdentifier subjectKeyIdEncoder = new ASN1ObjectIdentifier(oidMessageDigest.getId());
        try {
            extensions3.c(subjectKeyIdEncoder, true, new DEROctetString(messageDigest).getEncoded());
        } catch (IOException e) {
            throw new IllegalArgumentException("error encoding value: " + e);
        }

        ASN1ObjectIdentifier altNamesOid = Extension.subjectAlternativeName;
        // Subject alternative names hold a single default NameEntry and are added as non-critical.
        NameEntry[] altNames = {new NameEntry()};
        g5_2 extensions4 = (g5_2) certificateBuilder.delegate;
        ASN1ObjectIdentifier altNamesEncoder = new ASN1ObjectIdentifier(altNamesOid.getId());
        try {
            extensions4.c(altNamesEncoder, false, new DERSequence(altNames).getEncoded());
        } catch (IOException e) {
            throw new IllegalArgumentException("error encoding value: " + e);
        }

        PrivateKey privateKey = keyPair.getPrivate();
        // Extensions are attached only when that Vector is non-empty. X509Extensions is then
        // converted to the Extensions type that the TBS structure holds.
        if (!((Vector) ((g5_2) certificateBuilder.delegate).d).isEmpty()) {
            CertificateCache tbs = (CertificateCache) certificateBuilder.owner;
            g5_2 extensionGenerator = (g5_2) certificateBuilder.delegate;
            X509Extensions extensionList = new X509Extensions((Vector) extensionGenerator.d, (Hashtable) extensionGenerator.c);
            Extensions certificateExtensions;
            if ((Object) extensionList instanceof Extensions) {
                certificateExtensions = (Extensions) (Object) extensionList;
            } else {
                certificateExtensions = Extensions.getInstance(extensionList);
            }
            tbs.extensions = certificateExtensions;
            Extension altNamesExtension = certificateExtensions.getExtension(altNamesOid);
            // A critical subject alternative name permits an empty subject, so the mandatory-field
            // check below then accepts a null subject.
            if (altNamesExtension != null && altNamesExtension.isCritical()) {
                tbs.subjectOptional = true;
            }
        }

        CertificateCache tbs = (CertificateCache) certificateBuilder.owner;
        // Checks every field the TBS sequence needs before anything is encoded.
        if (tbs.serialNumber == null || tbs.signature == null || tbs.issuer == null || tbs.startDate == null || tbs.endDate == null
                || (tbs.subject == null && !tbs.subjectOptional) || tbs.publicKeyInfo == null) {
            throw new IllegalStateException("not all mandatory fields set in V3 TBScertificate generator");
        }
        // Fields are added in TBSCertificate order: version, serial, signature algorithm, issuer,
        // validity, subject, public key info, then extensions as explicit tag [3].
        ASN1EncodableVector tbsFields = new ASN1EncodableVector(8);
        tbsFields.add(tbs.version);
        tbsFields.add(tbs.serialNumber);
        tbsFields.add(tbs.signature);
        tbsFields.add(tbs.issuer);
        ASN1EncodableVector validity = new ASN1EncodableVector(8);
        validity.add(tbs.startDate);
        validity.add(tbs.endDate);
        tbsFields.add(new DERSequence(validity));
        ASN1Encodable subject = tbs.subject;
        // A null subject is written as an empty sequence.
        tbsFields.add(subject == null ? new DERSequence() : subject);
        tbsFields.add(tbs.publicKeyInfo);
        Extensions tbsExtensions = tbs.extensions;
        if (tbsExtensions != null) {
            tbsFields.add(new DERTaggedObject(true, 3, tbsExtensions));
        }
        DERSequence certificateStream = new DERSequence(tbsFields);
        TBSCertificate certificateStructure;
        if ((Object) certificateStream instanceof TBSCertificate) {
            certificateStructure = (TBSCertificate) (Object) certificateStream;
        } else {
            certificateStructure = TBSCertificate.getInstance(certificateStream);
        }
        byte[] encoded;
        try {
            ASN1ObjectIdentifier chosenOid = (ASN1ObjectIdentifier) certificateBuilder.lock;
            String algorithm = (String) certificateBuilder.store;
            // Only the presence of the OID is checked; the signer itself is chosen by the stored
            // algorithm name.
            if (chosenOid == null) {
                throw new IllegalStateException("no signature algorithm specified");
            }
            // Signs the DER encoding of the TBS structure with the private key; the signature
            // bytes are then handed to generate together with the structure.
            Signature signature = Signature.getInstance(algorithm);
            signature.initSign(privateKey);
            signature.update(certificateStructure.getEncoded());
            encoded = signature.sign();
        } catch (IOException e) {
            throw new CertificateGenerationException("exception encoding TBS cert", e);
        }

        try {
            return certificateBuilder.generate(certificateStructure, encoded);
        } catch (CertificateParsingException e) {
            throw new CertificateGenerationException("exception producing certificate object", e);
        }
    }
    /**
     * Resolves attrId through resolveOrThrow, passing the view's class name. A resource reference
     * is read with ContextCompat.getColor, while an inline value is returned from data as is.
     */
    public static int resolveViewColor(int attrId, View view) {
        Context context = view.getContext();
        TypedValue value = ViewModelScopeUtils.resolveOrThrow(view.getContext(), view.getClass().getCanonicalName(), attrId);
        int resourceId = value.resourceId;
        int color;
        // A resourceId of 0 means the attribute held a literal color rather than a reference.
        if (resourceId != 0) {
            Object unusedInit = androidx.core.app.h_2.a;
            color = ContextCompat.getColor(context, resourceId);
        } else {
            color = value.data;
        }
        return color;
    }

    /**
     * Same lookup as resolveViewColor, except that a null resolution returns defaultColor.
     */
    public static final int resolveColorAttr(Context context, int attr, int defaultColor) {
        TypedValue value = ViewModelScopeUtils.resolve(context, attr);
        if (value == null) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            Object unusedInit = androidx.core.app.h_2.a;
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    /**
     * Builds a fixed pattern from java.text.DateFormat style codes (0 FULL, 1 LONG, 2 MEDIUM, 3
     * SHORT), joining the date and time parts with a space; e.g. (2, 3) gives MMM d, yyyy h:mm a.
     * Codes outside 0 to 3 throw IllegalArgumentException.
     */
    public static SimpleDateFormat createDateFormat(int dateStyle, int timeStyle) {
        String datePat;
        String timePat;
        if (dateStyle != 0) {
            if (dateStyle == 1) {
                datePat = "MMMM d, yyyy";
            } else if (dateStyle == 2) {
                datePat = "MMM d, yyyy";
            } else if (dateStyle == 3) {
                datePat = "M/d/yy";
            } else {
                throw new IllegalArgumentException(f5_2.j("Unknown DateFormat style: ", dateStyle));
            }
        } else {
            datePat = "EEEE, MMMM d, yyyy";
        }
        StringBuilder builder = new StringBuilder().append(datePat).append(" ");

        // Time styles 0 and 1 share the pattern with the zone name; 2 drops the zone, and 3 also
        // drops the seconds.
        if (timeStyle != 0) {
            if (timeStyle == 1) {
                timePat = "h:mm:ss a z";
            } else if (timeStyle == 2) {
                timePat = "h:mm:ss a";
            } else if (timeStyle == 3) {
                timePat = "h:mm a";
            } else {
                throw new IllegalArgumentException(f5_2.j("Unknown DateFormat style: ", timeStyle));
            }
        } else {
            timePat = "h:mm:ss a z";
        }

        String pattern = builder.append(timePat).toString();
        // Locale.US keeps month and day names and the AM/PM marker in English whatever the device
        // locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        return simpleDateFormat;
    }

    /**
     * Color 0, fully transparent black, is never light; otherwise luminance above 0.5 counts.
     * White at 1.0 is light, while mid gray 0xFF808080 at about 0.22 is not.
     */
    public static boolean isLightColor(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5;
    }

    // Scales the overlay's alpha by the given fraction and draws it over the background.
    public static int layerColor(float alphaFraction, int background, int overlay) {
        // An opaque overlay with fraction 0.5 gets alpha round(127.5) = 128 before compositing.
        // Fraction 0 makes the overlay transparent, so the result is the background.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alphaFraction)), background);
    }

    // Adds an empty animator lasting as long as the longest child so the set keeps that length.
    public static void playTogetherPadded(AnimatorSet set, ArrayList animators) {
        // Changes the caller's list by inserting the padding at the front. For example, a 200 ms
        // child after a 100 ms delay and a 250 ms child with no delay give 300 ms of padding.
        int size = animators.size();
        long totalDuration = 0L;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }
        // ValueAnimator.ofInt(0, 0) changes nothing; it only holds the set open for totalDuration.
        Animator padding = ValueAnimator.ofInt(0, 0);
        padding.setDuration(totalDuration);
        animators.add(0, padding);
        set.playTogether(animators);
    }

    /**
     * Reads until bytes is full or the stream ends, and returns the count read. That count is
     * below bytes.length only at end of stream, and an empty array returns 0 without reading.
     */
    public static int readFully(InputStream stream, byte[] bytes) throws IOException {
        int length = bytes.length;
        int total;
        int read;
        for (total = 0; total < length; total += read) {
            read = stream.read(bytes, total, length - total);
            if (read < 0) {
                break;
            }
        }
        return total;
    }
}
