/*
 * Publishes this device as one mDNS service and manages the JmDNS engine around it.
 * registerService unregisters everything and hashes the discovery store's services into a
 * snapshot. It compares that snapshot and the device with the last successful registration to
 * decide whether the numeric instance suffix moves. It then builds an instance name and a TXT map
 * and registers one _amzn-wplay._tcp service on the inet port. refreshServiceListener re-attaches
 * the listener for that same type, and the two clear methods empty the listener's maps. jmDns,
 * serviceListener and deviceInfoProvider are dereferenced without null checks, so they must be set
 * before these methods run.
 */
package app.discovery;

import binding.ActivityBinding;
import app.component.ComponentHolder;
import strings.StringUtils;

import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.lifecycle.c0_2;
import androidx.recyclerview.widget.u_2;

import com.facebook.internal.i_2;

import announcement.AnnouncementState;

import app.discovery2.Discoverer;
import app.discovery2.DiscoveryStore;
import app.discovery2.DiscoveryListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jmdns.ServiceInfo.Fields;
import javax.jmdns.impl.DNSCache;
import javax.jmdns.impl.DNSEntry;
import javax.jmdns.impl.DNSRecord;
import javax.jmdns.impl.JmDNSImpl;
import app.jmdns.impl.JmdnsServiceInfo;
import app.jmdns.impl.ServiceInfoBuilder;

import app.platform.PlatformManager;

import app.router.ServiceRouter;

import app.task.EncryptionUtil;

import app.mdns.TxtRecordParser;

import app.device.rpc.Device;
import app.device.rpc.InetEndpoint;
import app.discovery2.RegistrarService;
import app.device.rpc.ServiceDescription2;

public final class JmdnsManager2 {

   /**
    * Type the listener is currently attached for, or null; it is set only after a successful add,
    * so a failed add leaves it null.
    */
   public volatile String                  registeredServiceType;
   public final Context                    context;
   public WifiManager.MulticastLock        multicastLock;
   public Discoverer                       discoverer;
   public DiscoveryStore                   deviceInfoProvider;
   public RegistrarService                 serviceConfig;
   public JmdnsServiceListener             serviceListener;
   /**
    * Last part of the instance name, kept in 0..999999; it moves by one whenever a registration
    * carries changed data, so changed content is published under a new instance name.
    */
   public int                              serviceSuffix;
   public final AnnouncementState      callbacks;
   public final DiscoveryListener hostInfo;
   public JmdnsServiceInfo                 jmDns;
   /**
    * Snapshot and device of the last successful registration, compared with the new ones to decide
    * whether the suffix moves; a failed register leaves both untouched.
    */
   public String                           lastSnapshot;
   public Device                  lastDeviceInfo;

   public JmdnsManager2(AnnouncementState callback,
         Context context2,
         DiscoveryListener networndHostInfo) {
      context = context2;
      hostInfo = networndHostInfo;
      callbacks = callback;
      int nextInt;
      // nextInt(999999) yields 0..999998 and is read under the TxtRecordParser class lock that
      // also guards its shared random.
      synchronized (TxtRecordParser.class) {
         nextInt = TxtRecordParser.random.nextInt(999999);
      }
      serviceSuffix = nextInt;

   }

   // Clears the discovery cache held by the service listener.
   public final void clearCache() {
      // Locks the listener before its helper, the same order clearAllCache uses, so the two
      // methods cannot deadlock against each other.
      synchronized (serviceListener) {
         final ActivityBinding bindings = serviceListener.serviceHelper;
         synchronized (bindings) {
            i_2.g("JmdnsServiceManager", "clearCacheForDiscoveryManager2()", null);
            ((Map) bindings.deviceMap).clear();
         }
      }
   }

   /**
    * Empties the listener's record store and resolved services under their own locks, then removes
    * every entry of the engine's DNS cache one at a time, passing each through updateRecord with
    * Remove before dropping it from the cache.
    */
   public final void clearAllCache() {

      synchronized (serviceListener) {
         synchronized (serviceListener.serviceHelper) {
            c0_2 store = (c0_2) serviceListener.serviceHelper.recordStore;
            synchronized (store) {
               store.a.clear();
            }
         }
         synchronized (serviceListener.lock) {
            serviceListener.resolvedServices.clear();
         }

      }
      // One timestamp is shared by every removal in the loop.
      long currentTimeMillis = System.currentTimeMillis();
      DNSCache cache = jmDns.getCache();
      for (DNSEntry entry : (ArrayList<DNSEntry>) cache.allValues()) {
         // Failures are caught per entry and logged with the engine state, so one bad record does
         // not stop the rest from being reaped.
         try {
            DNSRecord record = (DNSRecord) entry;
            jmDns.updateRecord(currentTimeMillis, record, JmDNSImpl.Operation.Remove);
            cache.removeDNSEntry(record);
         } catch (Exception e) {
            String message = jmDns.getName() + ".Error while reaping records from clean all cache: " + entry;
            Logger logger = JmdnsServiceInfo.logger;
            logger.log(Level.SEVERE, message, e);
            logger.severe(jmDns.toString());
         }
      }
   }

   public final void registerService(ServiceDescription2 serviceDescription) {

      i_2.g("JmdnsManager",
            "Creating or resetting service for Description: " + serviceDescription, null);
      // Null descriptions, or ones whose apiServiceType differs, are rejected before the engine is
      // touched.
      if (serviceDescription == null
            || !com.bumptech.glide.d_2.z().apiServiceType.equals(serviceDescription.apiServiceType)) {
         i_2.k("JmdnsManager",
                     "Description not supported. "
                           + "Unable to create or reset service for Description: "
                           + serviceDescription,
                     null);
         return;
      }
      try {
         // Everything is unregistered first; if that throws, the method returns and the
         // last-registration state stays as it was.
         jmDns.unregisterAllServices();
      } catch (Exception e) {
         i_2.c("JmdnsManager", "Failed unregistering service", e);
         return;
      }

      final String encryptedServicesSnapshot;

      // The hash is taken under the store's lock, so the service list cannot change while it is
      // being hashed.
      synchronized (deviceInfoProvider) {
         encryptedServicesSnapshot = DiscoveryStore.computeHash(deviceInfoProvider.getAllServices());
      }

      final boolean registerNeeded;
      final Device newDeviceInfo = com.bumptech.glide.d_2.G();
      {
         // See what changed since the last successful registration.
         registerNeeded = !newDeviceInfo.isSame(lastDeviceInfo) || !StringUtils.equals(lastSnapshot, encryptedServicesSnapshot);
         i_2.b(
               "JmdnsManager",
               String.format("Last updated snapshot: %s Current snapshot: %s Changed: %s",
                     lastSnapshot,
                     encryptedServicesSnapshot,
                     Boolean.valueOf(registerNeeded)),
               null);
      }

      // Example: suffix 999999 with changed data becomes 1000000, which wraps to 0. Unchanged data
      // keeps the suffix, so re-registering the same content keeps the same instance name. The
      // bump happens before the inet check, so it also happens when registration is then skipped.
      if (registerNeeded) {

         // Update the random service suffix if we're registering a modified service.
         int currentSuffix = serviceSuffix;
         int nextSuffix;
         synchronized (TxtRecordParser.class) {
            nextSuffix = currentSuffix + 1;
            if (nextSuffix >= 1000000) {
               nextSuffix = 0;
            }
         }
         serviceSuffix = nextSuffix;
      }

      Device localDevice = newDeviceInfo;

      // check that there's a route to register
      if (!localDevice.routes.containsKey("inet")) {
         i_2.k("JmdnsManager",
               "skipping registerService as local device does not contain inet route",
               null);
      } else {
         // The port published with the service comes from the inet endpoint.
         int currentPort = ((InetEndpoint) localDevice.routes.get("inet")).port;
         ServiceDescription2 description = serviceDescription;
         Device deviceInfo = localDevice;
         // Compose service instance name.
         final String serviceName;

         String serviceTypeAsString = description.apiServiceType;
         // The name is built only when type, snapshot and uuid are non-empty and the suffix lies
         // in 0..999999; otherwise serviceName stays null.
         if (StringUtils.isEmpty(serviceTypeAsString) || StringUtils.isEmpty(encryptedServicesSnapshot)
               || StringUtils.isEmpty(deviceInfo.uuid) || !(serviceSuffix < 1000000 && serviceSuffix >= 0)) {

            i_2.b("AndroidMdnsRecord",
                  "Fail to compile avahi service name using:" + serviceTypeAsString
                        + ","
                        + deviceInfo.uuid
                        + ","
                        + encryptedServicesSnapshot
                        + ","
                        + serviceSuffix,
                  null);

            serviceName = null;
         } else {
            StringBuffer name = new StringBuffer();
            // Format is type:uuid:snapshot:suffix. For example, type T, uuid abc, snapshot h1 and
            // suffix 42 give T:abc:h1:42.
            name.append(serviceTypeAsString).append(":").append(deviceInfo.uuid).append(":")
                  .append(encryptedServicesSnapshot)
                  .append(":").append(serviceSuffix);
            serviceName = name.toString();
         }

         final int tcpAdvertisingPort = currentPort;

         // Compile TXT record.
         InetEndpoint inetRoute = (InetEndpoint) localDevice.routes.get("inet");
         HashMap<String, String> args = u_2.k("tr", "tcp");

         // Device fields come first and description fields after; ad is added only when an address
         // is returned.
         args.put("dpv", String.valueOf(1));
         args.put("n", localDevice.friendlyName);
         args.put("u", localDevice.uuid);
         args.put("t", String.valueOf(localDevice.deviceType));
         args.put("at", localDevice.accountHash);
         args.put("c", String.valueOf(localDevice.capabilities));
         args.put("fy", localDevice.family);
         args.put("pv", Integer.toString(localDevice.protocolVersion));
         String address = com.bumptech.glide.d_2.v(localDevice);
         if (address != null) {
            args.put("ad", address);
         }

         args.put("mv", String.valueOf(description.minVersion));
         args.put("a", String.valueOf(description.accessLevel));
         args.put("v", String.valueOf(description.version));
         args.put("s", String.valueOf(description.security));
         args.put("f", String.valueOf(description.flags));
         args.put("sn", description.serviceName);

         // sp is added only when the map's inet value is non-null.
         if (inetRoute != null) {
            int securePort = inetRoute.securePort;
            args.put("sp", String.valueOf(securePort));
            i_2.g("AndroidMdnsUtil", "Secure port compiled from device :" + securePort, null);

         }

         // Drop attributes without a value.
         Iterator iterator = args.entrySet().iterator();
         while (iterator.hasNext()) {
            Object value = ((Map.Entry) iterator.next()).getValue();
            // Removal goes through the iterator, because removing through the map while iterating
            // would throw ConcurrentModificationException.
            if (StringUtils.isEmpty((String) value)) {
               iterator.remove();
            }
         }

         String subtype = null;
         PlatformManager platformManager = PlatformManager.getInstance();

         if (platformManager.hasComponent(ServiceRouter.class)) {
            ((ServiceRouter) ((ComponentHolder) ((ServiceRouter) platformManager.getComponent(ServiceRouter.class)).parent.holder).router).getClass();
            String userNamespaceString = null;
            if (!StringUtils.isEmpty(userNamespaceString)) {
               String userNamespaceHash = EncryptionUtil.hash(userNamespaceString);
               int len = userNamespaceHash.length();
               subtype = userNamespaceHash.substring(0, len > 12 ? 12 : len);
            }
         }

         // Register or update mDNS service.
         HashMap qualifiedNames = ServiceInfoBuilder.nameMapForType("_amzn-wplay._tcp.local.");
         String instanceName = serviceName;
         qualifiedNames.put(Fields.Instance, instanceName);
         qualifiedNames.put(Fields.Subtype, subtype);

         HashMap imap = ServiceInfoBuilder.checkNameMap(qualifiedNames);
         int port = tcpAdvertisingPort;
         int weight = 0;
         int priority = 0;
         boolean persistent = false;
         // The TXT bytes are encoded from the filtered map, so empty attributes never reach the
         // record.
         byte[] bytes = ServiceInfoBuilder.encodeText(args);

         ServiceInfoBuilder info = new ServiceInfoBuilder(imap, port, weight, priority, persistent, bytes);

         try {
            jmDns.registerService(info);
            // State is recorded only on success. After an IOException the next call still sees a
            // change and bumps the suffix again.
            lastSnapshot = encryptedServicesSnapshot;
            lastDeviceInfo = localDevice;
            i_2.b("JmdnsManager",
                  "Successfully registered. Service Name: " + info.getQualifiedName(),
                  null);
         } catch (IOException e) {
            i_2.c("JmdnsManager", "Failed to register service", e);
         }
      }

      // This runs after both branches, including when registration was skipped for lack of an inet
      // route.
      DiscoveryStore store = deviceInfoProvider;
      Device currentDevice = com.bumptech.glide.d_2.G();
      ArrayList services = store.getAllServices();
      DiscoveryStore.serviceToHashservices(currentDevice.uuid, services);

   }

   // Remove any previous service listener and add it again.
   public final void refreshServiceListener() {
      try {
         // Remove any previously registered service listener.
         if (registeredServiceType != null) {
            // Removing before adding keeps a single attachment. If removal throws,
            // registeredServiceType keeps its old value and the add is still attempted.
            jmDns.removeServiceListener(registeredServiceType, serviceListener);
            registeredServiceType = null;
         }
      } catch (Exception e) {
         i_2.c("JmdnsManager", "failed removing service listener", e);
      }

      try {
         jmDns.addServiceListener("_amzn-wplay._tcp.local.", serviceListener);
         registeredServiceType = "_amzn-wplay._tcp.local.";

      } catch (Exception e) {
         i_2.c("JmdnsManager", "failed adding service listener", e);
      }
   }

   // Start's failure path: drops the engine and the multicast lock whatever the started flag says.
   public final void stop() {
      if (jmDns != null) {
         jmDns.close();
         // Nulling the field makes a repeated stop skip the engine and only retry the lock
         // release.
         jmDns = null;
      }
      releaseMulticastLock();
   }

   // Release the multicast lock
   public final void releaseMulticastLock() {
      // Only a held lock is released, and the field is cleared only then, so an unheld lock stays
      // referenced.
      if (multicastLock != null && multicastLock.isHeld()) {
         multicastLock.release();
         multicastLock = null;
         i_2.b("JmdnsManager", "Multicast Lock released", null);
      }
   }

}
