/*
 * Keeps an in-memory index of discovered devices, one ServiceStore per device uuid, plus static
 * helpers that filter service lists and save them under a short hash. addService creates or
 * updates a device's store, and the lookup methods read from those stores. For the key returned by
 * d_2.H(), getDevice and getDeviceFromEntry return d_2.G() directly instead of reading the store.
 * Every instance method is synchronized on the DiscoveryStore, and getService and removeService
 * then also lock the ServiceStore, so those two take the locks in that order.
 */
package app.discovery2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import app.core.ExplorerRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.platform.PlatformManager;
import app.platform.PlatformHolder;

import errors.DeviceLookupException;

import app.device.rpc.Device;
import app.device.rpc.ServiceDescription2;

import app.sort.SortComparator;

import app.hash.HashDatabaseHelper;

import strings.StringUtils;

import util.Md5Utils;
import app.task.ProtocolCodec;
import app.task.ThreadUtils;
import app.task.TimedTask;

public final class DiscoveryStore {
    /**
     * Maps a device uuid to its ServiceStore; 300 is only the HashMap's initial capacity, not a
     * limit.
     */
    public final HashMap stores = new HashMap(300);
    /**
     * computeHash sorts with this comparator before hashing, so the hash follows the comparator's
     * order rather than the order the services arrived in.
     */
    public static final SortComparator serviceComparator = new SortComparator(4);

    /**
     * Stores the encoded service list in the hashservices table under its short hash; nothing is
     * written for a null or empty list or an empty hash. Most failures are reported rather than
     * thrown, but an exception from the insert retried after a full database is not caught.
     */
    public static void serviceToHashservices(String deviceId, List services) {
        if (services == null || services.isEmpty()) {
            com.facebook.internal.i_2.k("DiscoveryStore", "services is in valid, don't save to database", null);
            return;
        }
        // computeHash sorts the caller's list in place, so the list passed in changes order here.
        String snapshotHash = computeHash(services);
        if (StringUtils.isNullOrEmpty(snapshotHash))
        {
            com.facebook.internal.i_2.c("DiscoveryStore", "services are not empty, but snapshot hash is empty", null);
            return;
        }

        Object[] logMsg = {snapshotHash, deviceId};
        String msg = String.format("Adding hash %s for services from device %s", logMsg);
        com.facebook.internal.i_2.b("DiscoveryStore", msg, null);

        PlatformManager registry = ExplorerRegistry.getInstance();
        // -1 marks failure and is also what insertWithOnConflict returns when it writes no row; -2
        // marks a conflicting insert, which the final check does not report as a failure.
        long value = -1L;
        if (registry != null) {
            HashDatabaseHelper provider = ((PlatformHolder) registry.getComponent(PlatformHolder.class)).platform.database;

            if (provider != null) {
                byte[] servicesInByte = null;
                boolean encoded = true;
                try {
                    servicesInByte = ProtocolCodec.encode(services);
                } catch (DeviceLookupException e) {
                    com.facebook.internal.i_2.c("AndroidHashServicesProvider", "Failed to serialize services", e);
                    encoded = false;
                }
                // A failed encoding leaves value at -1, so the final check reports the save as
                // failed.
                if (encoded) {
                    SQLiteDatabase db = provider.db;
                    if ((db != null) && (!StringUtils.isNullOrEmpty(snapshotHash)) &&
                            (servicesInByte != null)) {
                        ContentValues dbValues = new ContentValues();
                        dbValues.put("hash", snapshotHash);
                        dbValues.put("services", servicesInByte);
                        try {
                            // With CONFLICT_FAIL a constraint violation raises
                            // SQLiteConstraintException, handled below, rather than replacing a
                            // row.
                            value = db.insertWithOnConflict("hashservices",
                                    null, dbValues, SQLiteDatabase.CONFLICT_FAIL);
                        } catch (SQLiteFullException full) {
                            com.facebook.internal.i_2.c("AndroidHashServicesProvider",
                                    "Database is full, drop all the tables and recreate again", null);
                            // When the database is full the table is dropped, the database is
                            // passed to the helper's onCreate, and the insert is tried once more;
                            // an exception from this retry leaves the method.
                            db.execSQL("DROP TABLE IF EXISTS hashservices");
                            provider.onCreate(db);
                            value = db.insertWithOnConflict("hashservices",
                                    null, dbValues, SQLiteDatabase.CONFLICT_FAIL);
                        } catch (SQLiteConstraintException conflict) {
                            com.facebook.internal.i_2.g("AndroidHashServicesProvider",
                                    "Insertion conflict hit, ignore. hash=" + snapshotHash, null);
                            // -2 keeps a conflicting insert out of the failure report below.
                            value = -2L;
                        } catch (Exception e) {
                            com.facebook.internal.i_2.c("AndroidHashServicesProvider",
                                    "Unknown SQLite database exception", e);
                        }
                    } else {
                        com.facebook.internal.i_2.c("AndroidHashServicesProvider",
                                "Fail to add one entry, invalid arguments", null);
                    }
                }
            } else {
                com.facebook.internal.i_2.b("DiscoveryStore", "hash service provider doesn't exist", null);
            }
        }
        // Reached with -1 when the registry or the helper is missing, encoding failed, the
        // arguments were invalid or the insert failed; -2 and any row id skip it.
        if (value == -1L) {
            com.facebook.internal.i_2.c("DiscoveryStore", "Fail to save hash services pair into database", null);
        }
    }

    /**
     * Returns null for a null list; otherwise a new list with, in the original order, only the
     * services that d_2.W accepts with the value computed once from the device.
     */
    public static ArrayList filterServices(Device device, List services) {
        if (services == null) {
            return null;
        }
        ArrayList result = new ArrayList();

        int fallbackFlags = com.bumptech.glide.d_2.E(device, com.bumptech.glide.d_2.G());
        Iterator localIterator = services.iterator();
        while (localIterator.hasNext()) {
            ServiceDescription2 service = (ServiceDescription2) localIterator.next();
            if (!com.bumptech.glide.d_2.W(service, fallbackFlags)) {
                continue;
            }
            result.add(service);
        }
        return result;
    }

    /**
     * Builds a short fingerprint: sorts the list in place, hashes its toString() with Md5Utils and
     * keeps the first min(10, length) characters, so a 32-character result keeps 10. A null or
     * empty list instead returns the full, untruncated hash of the empty string.
     */
    public static String computeHash(List services) {
        if ((services == null) || (services.isEmpty())) {
            return Md5Utils.hash("");
        }
        Collections.sort(services, serviceComparator);
        // The hash rests on each element's toString(), so two lists hash alike only if they print
        // alike after sorting.
        String hashStr = services.toString();
        String fullHash = Md5Utils.hash(hashStr);
        int len = fullHash.length();
        int bytesToUse = Math.min(10, len);

        String serviceHash = fullHash.substring(0, bytesToUse);
        return serviceHash;
    }

    /**
     * Seeds stores with an entry under d_2.H() holding a ServiceStore built from d_2.G() with no
     * service; getAllServices reads this entry.
     */
    public DiscoveryStore() {
        stores.put(com.bumptech.glide.d_2.H(), new ServiceStore(null, com.bumptech.glide.d_2.G()));

        androidx.activity.i_2 purgeTask = new androidx.activity.i_2(this, 19);
        // The task first runs after 43200000 ms (12 hours) and then again every 12 hours.
        ThreadUtils.mainScheduler.scheduleWithFixedDelay(new TimedTask(43200000L, 43200000L, purgeTask, "WHISPERLINK_MAIN_THREAD_TASK_TIME_TO_RUN_", "DiscoveryStore_purge"), 43200000L, 43200000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Services with an empty sid are rejected. Otherwise the service goes into the device's
     * existing store, where putService replaces an entry with the same sid only when it differs,
     * or a new store is built from this service and device.
     */
    public final synchronized void addService(ServiceDescription2 service, Device device) {
        String id = device.uuid;

        if (StringUtils.isNullOrEmpty(service.sid)) {
            String metricResult = "Empty service id from " + id + " is not supported";
            com.facebook.internal.i_2.k("DiscoveryStore", metricResult, null);
        } else {
            if (stores.containsKey(id)) {
                ServiceStore store = (ServiceStore) stores.get(id);
                store.putService(service);
            } else {
                ServiceStore store = new ServiceStore(service, device);
                stores.put(id, store);
            }
        }
    }


    /**
     * Returns null for an empty key or an unknown device. With enabled true the store's hasEnabled
     * must hold and the copy comes back with routes filtered; with enabled false the unfiltered
     * copy is returned whatever the enabled state.
     */
    public final synchronized Device getDevice(String key, boolean enabled) {
        if (StringUtils.isNullOrEmpty(key)) {
            return null;
        }
        if (key.equals(com.bumptech.glide.d_2.H())) {
            return com.bumptech.glide.d_2.G();
        }
        ServiceStore store = getStore(key);
        if (store != null) {
            if ((enabled && store.hasEnabled()) || !enabled) {
                return store.getRecord(enabled);
            }
        }
        return null;
    }

    /**
     * Does what getDevice(key, true) does, but takes the store from the map entry instead of
     * looking it up, so it can be used while iterating stores.
     */
    public final synchronized Device getDeviceFromEntry(Map.Entry entry) {
        if (entry == null) {
            return null;
        }
        String key = (String) entry.getKey();
        ServiceStore value = (ServiceStore) entry.getValue();

        if ((StringUtils.isNullOrEmpty(key)) || (value == null)) {
            return null;
        }

        if (com.bumptech.glide.d_2.H().equals(key)) {
            return com.bumptech.glide.d_2.G();
        }
        if (!value.hasEnabled()) {
            return null;
        }
        return value.getRecord(true);
    }

    public final synchronized ServiceStore getStore(String id) {
        return (ServiceStore) stores.get(id);
    }

    /**
     * Relies on the store the constructor seeded under d_2.H(); getStore returns null for any key
     * without an entry.
     */
    public final synchronized ArrayList getAllServices() {
        return getStore(com.bumptech.glide.d_2.H()).getServices();
    }

    /**
     * Returns a new list of all stored services for the device, enabled or not, or an immutable
     * empty list for an unknown device.
     */
    public final synchronized List getServicesFor(String deviceId) {
        ServiceStore store = getStore(deviceId);
        if (store != null) {
            return store.getAllServices();
        }
        return Collections.emptyList();
    }

    /**
     * Returns null when the device is unknown, has nothing enabled per hasEnabled, or has no
     * service with that sid.
     */
    public final synchronized ServiceDescription2 getService(String deviceId, String serviceId) {
        ServiceStore store = getStore(deviceId);
        ServiceDescription2 service;
        if ((store != null) && (store.hasEnabled())) {
            synchronized (store) {
                service = (ServiceDescription2) store.services.get(serviceId);
            }
        } else {
            service = null;
        }
        return service;
    }

    /**
     * The device must have a store, because a null store makes the synchronized block throw
     * NullPointerException. Returns whether a service with that sid was present and removed.
     */
    public final synchronized boolean removeService(String deviceId, String serviceId) {
        ServiceStore store = getStore(deviceId);

        boolean removed;
        synchronized (store) {

            if (store.services.containsKey(serviceId)) {
                store.services.remove(serviceId);
                removed = true;
            } else {
                removed = false;
            }
        }
        return removed;
    }
}
