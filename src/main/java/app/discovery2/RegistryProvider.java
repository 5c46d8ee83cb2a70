/*
 * Packs several unrelated helpers into one class whose generic fields each constructor fills for
 * its own role. The first builds an editor for a disk cache entry, used by getFile and commit. The
 * extension constructor prepares a sorted entry iterator that writeUntil drains in field order.
 * The Glide constructor feeds get, which builds the registry with a recursion guard. The
 * connectivity constructor lets DispatchRunnable keep the last connected state in initializing.
 * Each method casts the fields to its own role's types, so calling it on an object built for
 * another role fails with ClassCastException.
 */
package app.discovery2;

import android.os.Trace;

import androidx.appcompat.widget.y3_2;
import androidx.datastore.preferences.protobuf.l0_2;
import androidx.datastore.preferences.protobuf.t1_2;

import cache.CacheEntry;
import cache.DiskCache;
import callbacks.DelegatingCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.ConnectivityMonitor;
import com.bumptech.glide.module.AppGlideModule;

import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.MessageLite;
import androidx.datastore.preferences.protobuf.WireFormat;
import io.ExtensionDescriptor;
import io.ExtensionFields;
import io.ExtensionMessage;
import io.SortedEntries;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import limits.BoundedMap;
import providers.ValueProvider;
import state.StateBuffer;
import state.StateOwner;
import util.LazySupplier;

public final class RegistryProvider implements com.bumptech.glide.manager.p_2, LazySupplier {

    // The fields are shared by the different roles that the constructors set up.
    public Object source;

    public Object holder;

    public Object cursor;

    public boolean initializing;

    /**
     * Expects holder to be a List; true only when the flag is set and that list has elements.
     */
    public final static boolean hasEntries(RegistryProvider provider) {
        return provider.initializing && !((List) provider.holder).isEmpty();
    }

    public final void commit() throws IOException {
        // Hands this editor back to its cache to finish the edit; the result depends on the
        // cache's own rules.
        DiskCache.completeEdit((DiskCache) this.source, this, false);
    }

    public final File getFile() {
        // Runs under the cache's lock so the editor check and the flag write happen together with
        // other cache operations.
        synchronized ((DiskCache) this.source) {
            CacheEntry entry = (CacheEntry) this.cursor;
            // An editor that is no longer the entry's current editor may not write, so getFile
            // throws rather than returning a file.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // For an entry not yet readable the constructor allocated one flag per value; marking
            // slot 0 records that the first value has been written.
            if (!entry.readable) {
                boolean[] arr = (boolean[]) this.holder;
                arr[0] = true;
            }
            File[] dirtyFiles = entry.dirtyFiles;
            File dirtyFile = dirtyFiles[0];
            ((DiskCache) this.source).directory.mkdirs();
            return dirtyFile;
        }
    }

    /**
     * Writes the pending extension entries whose numbers are below fieldNumber.
     */
    public final void writeUntil(int fieldNumber, CodedOutputStream output) throws IOException {
        Map.Entry entry;
        // Entries come in ascending field order, so the loop stops at the first entry whose number
        // reaches fieldNumber and leaves it pending for a later call; a null holder means all are
        // written.
        while ((entry =
                (Map.Entry) this.holder) != null && ((ExtensionDescriptor) entry.getKey()).number < fieldNumber) {
            ExtensionDescriptor descriptor = (ExtensionDescriptor) ((Map.Entry) this.holder).getKey();
            // With the flag set, a single message extension is written in message-set form: a
            // group start on field 1, the type number as field 2, the message as field 3, then the
            // group end.
            if (this.initializing && descriptor.type.getJavaType() == WireFormat.JavaType.MESSAGE
                    && !descriptor.repeated) {
                MessageLite messageLite = (MessageLite) ((Map.Entry) this.holder).getValue();
                output.writeTag(1, 3);
                output.writeTag(2, 0);
                output.writeUInt32NoTag(descriptor.number);
                output.writeMessage(3, messageLite);
                output.writeTag(1, 4);
            } else {
                Object value = ((Map.Entry) this.holder).getValue();
                WireFormat.FieldType type = descriptor.type;
                int number = descriptor.number;
                if (descriptor.repeated) {
                    List list = (List) value;
                    if (descriptor.packed) {
                        // Packed form needs the byte length before the data, hence two passes: one
                        // sums element sizes, e.g. three elements of one byte each give length 3,
                        // then the elements follow without tags.
                        output.writeTag(number, 2);
                        int i = 0;
                        for (Iterator it = list.iterator(); it.hasNext(); ) {
                            i += ExtensionFields.computeElementSize(type, it.next());
                        }
                        output.writeUInt32NoTag(i);

                        for (Iterator it2 = list.iterator(); it2.hasNext(); ) {
                            ExtensionFields.writeElementNoTag(output, type, it2.next());
                        }
                    } else {
                        for (Iterator element = list.iterator(); element.hasNext(); ) {
                            ExtensionFields.writeElement(output, type, number, element.next());
                        }
                    }
                } else {
                    ExtensionFields.writeElement(output, type, number, value);
                }
            }
            // Advances to the next entry, or to null when the iterator is exhausted, which ends
            // this and every later loop.
            if (((Iterator) this.cursor).hasNext()) {
                this.holder = (Map.Entry) ((Iterator) this.cursor).next();
            } else {
                this.holder = null;
            }
        }
    }

    @Override
    public final Object get() {
        // initializing is true only while a build is running, so reentry from module code is
        // reported instead of recursing.
        if (initializing) {
            throw new IllegalStateException(
                    "Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules,"
                            + " Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        initializing = true;
        try {
            return com.bumptech.glide.c_2.d((Glide) holder, (List) cursor, (AppGlideModule) source);
        } finally {
            initializing = false;
            Trace.endSection();
        }
    }

    public RegistryProvider(DiskCache directory, CacheEntry editor) {
        this.source = directory;
        this.cursor = editor;
        // The written-flag array exists only for entries not yet readable, one slot per cache
        // value; readable entries leave holder null.
        this.holder = editor.readable ? null : new boolean[directory.valueCount];
    }

    public RegistryProvider(y3_2 widget, boolean expanded) {
        this.source = widget;
        this.holder = new AtomicReference<>(null);
        this.initializing = expanded;
        // Expanded mode picks a bound of 8192 instead of 1024 for the map, which starts unmarked.
        this.cursor = new AtomicMarkableReference<>(new BoundedMap(expanded ? 8192 : 1024), false);
    }

    public RegistryProvider(ValueProvider provider, ConnectivityMonitor.ConnectivityListener listener) {
        // The callback refers back to this provider, which is how DispatchRunnable reaches it to
        // update the connectivity state.
        this.source = new DelegatingCallback(this, 1);
        this.holder = provider;
        this.cursor = listener;
    }

    public RegistryProvider(ExtensionMessage messageType) {
        SortedEntries fieldSet;
        boolean hasNext;
        ExtensionFields fieldsDescriptor;
        this.source = messageType;
        fieldsDescriptor = messageType.extensions;
        fieldSet = fieldsDescriptor.entries;
        if (fieldsDescriptor.hasLazyField) {
            cursor = new l0_2(((t1_2) fieldSet.entrySet()).iterator(), 3);
        } else {
            cursor = ((t1_2) fieldSet.entrySet()).iterator();
        }
        // The first entry is fetched at once so holder always shows the next entry to write; with
        // no extensions it stays null and writeUntil writes nothing.
        hasNext = ((Iterator) this.cursor).hasNext();
        if (hasNext) {
            holder = (Map.Entry) ((Iterator) this.cursor).next();
        }
        // Leaves message-set form off, so writeUntil uses the ordinary field encoding.
        initializing = false;
    }

    public RegistryProvider() {
        this.initializing = false;
    }

    public RegistryProvider(StateOwner glideContext) {
        this.initializing = false;
        this.cursor = glideContext;
        this.source = ProtocolFactory.NONE;
        this.holder = new StateBuffer();
    }

    public RegistryProvider(Glide glide, ArrayList arrayList, AppGlideModule key) {
        this.holder = glide;
        this.cursor = arrayList;
        this.source = key;
    }
}
