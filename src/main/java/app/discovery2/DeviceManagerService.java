/*
 * Serves a device-service interface backed by a DiscoveryManager2. remoteServicesFound and
 * remoteServicesLost check their arguments, look up the explorer by id and pass the device and
 * each service on to that manager. The query methods build replies from the same static device
 * call and from all services in the ExplorerRegistry. exchangeDeviceServices hands the incoming
 * request to a pooled BridgeTask and replies at once. The lifecycle and user-listener methods do
 * nothing, and getCurrentUserInfo returns null.
 */
package app.discovery2;

import strings.StringUtils;
import app.device.rpc.ConnectionRequest;
import app.device.rpc.Device;
import app.device.rpc.DeviceCallback;
import app.device.rpc.DeviceService2;
import app.device.rpc.ServiceDescription2;
import app.device.rpc.UserInfo;
import app.tasks.BridgeTask;
import app.task.ThreadUtils;
import com.facebook.internal.i_2;
import errors.DeviceLookupException;
import app.rpc.ServiceProcessor;
import discovery.DiscoveryManager2;
import app.core.BaseService;
import app.core.ExplorerRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DeviceManagerService extends BaseService implements DeviceService2 {
	
	/**
	 * The manager that every found and lost event is forwarded to, and where explorers are looked
	 * up by id.
	 */
	public final DiscoveryManager2 service;

	public DeviceManagerService(DiscoveryManager2 container) {
    	super();
    	com.facebook.internal.i_2.g(DeviceManagerService.class.getSimpleName(),
                "DeviceManagerService instantiating", null);
        service = container;
    }

    @Override
    public final Object getPayload() {
        // The service object is itself the payload.
        return this;
    }

    @Override
    public final void stop() {
    }

    @Override
    public final void initialize() {
        
    }

    /**
     * Adds the device and the given services found by the explorer
     * with the given id.
     */
    @Override
    public final void remoteServicesFound(final Device device, final List<ServiceDescription2> services, final String explorerId)
            throws DeviceLookupException {
        // Null arguments are rejected before any lookup. An empty list is allowed: the device is
        // still reported through deviceFound, just with no services added.
        if (services == null || explorerId == null || device == null) {
            throw new DeviceLookupException("None of the arguments can be null");
        }
        if (services.isEmpty()) {
            i_2.b(DeviceManagerService.class.getSimpleName(),
                    "Number of services advertised device :" + com.bumptech.glide.d_2.B(device) + " is empty", null);
        }
        DiscoveryManager2 originator = service;
        DiscoveryListener finder = originator.findExplorer(explorerId);
        // An unknown explorer id drops the whole event after the message, and no exception is
        // thrown.
        if (finder == null) {
            com.facebook.internal.i_2.c(DeviceManagerService.class.getSimpleName(), 
            		"DiscoveryListener with Id :" + explorerId + ", could not be found", null); 
        } else {    
        	
        	// One deviceFound per call, made before the services are added. For example, two
        	// services give one deviceFound followed by two serviceAdded calls.
        	originator.deviceFound(finder, device);
        	
        	
            for (ServiceDescription2 sd : services) {
                originator.serviceAdded(finder, sd, device);
            }
           
        }
       
    }

    /**
     * Removes the given services of the device for the explorer
     * with the given id.
     */
    @Override
    public final void remoteServicesLost(final Device d, final List<ServiceDescription2> services,
            final String explorerId) throws DeviceLookupException {
        if (services == null || explorerId == null || d == null) {
            throw new DeviceLookupException("None of the arguments can be null");
        }
        if (services.isEmpty()) {
            i_2.b(DeviceManagerService.class.getSimpleName(),
                    "Number of services advertised device :" + com.bumptech.glide.d_2.B(d) + " is 0", null);
        }
        DiscoveryManager2 c = service;
        DiscoveryListener finder = c.findExplorer(explorerId);
        if (finder == null) {
            i_2.c(DeviceManagerService.class.getSimpleName(), "DiscoveryListener with Id :" + explorerId + ", could not be found", null);    
        } else {
        	// Only the services are removed; nothing here removes the device itself, even when
        	// every service is lost.
        	for (final ServiceDescription2 sd : services) {
         		c.serviceLost(finder, sd, d);
           }
            
        }
    }
	  
	@Override
	public final Device getFullDeviceInfo() {
	   return com.bumptech.glide.d_2.G();
	}

	@Override
	public final ConnectionRequest getDeviceServices() {
		return new ConnectionRequest(com.bumptech.glide.d_2.G(), ExplorerRegistry.getInstance().getRegistry().getAllServices());
	}

	@Override
	public final ServiceDescription2 getLocalService(String serviceId)
	{
		// A null or empty id returns null without scanning the registry.
		if (StringUtils.isEmpty(serviceId)) {
			return null;
		}
		// Linear scan that returns the first service whose sid matches, so any later entry with
		// the same sid is never returned.
		for (ServiceDescription2 s : (List<ServiceDescription2>) ExplorerRegistry.getInstance().getRegistry().getAllServices()) {
			if (serviceId.equals(s.sid)) {
				return s;
			}
		}
		return null;
	}

	@Override
	public final void registerUserListener(final DeviceCallback callback, boolean terminateOnDisconnect) {
		
	}

	@Override
	public final void deregisterUserListener(DeviceCallback callback)
	{	
	}

	@Override
	public final UserInfo getCurrentUserInfo(boolean allDevices)
	{
		return null;
	}

	@Override
	public final ConnectionRequest exchangeDeviceServices(ConnectionRequest sourceDeviceRequest, String routeInfo)
			throws DeviceLookupException {
		// The request, its device and its service list must all be present before any work is
		// queued.
		if(sourceDeviceRequest == null || sourceDeviceRequest.device == null || sourceDeviceRequest.services == null) {
			throw new DeviceLookupException("Illegal Arguments. Device/Services cannot be null :" + sourceDeviceRequest);
		}
		
		
		// The BridgeTask runs later on the pool, so the reply below does not wait for it or
		// reflect its outcome.
		ThreadUtils.runInPool("DeviceManagerService_SvcExchng", 
				new BridgeTask(17, this,  sourceDeviceRequest, routeInfo));
		
		return new ConnectionRequest(com.bumptech.glide.d_2.G(), ExplorerRegistry.getInstance().getRegistry().getAllServices());
	}
	
	@Override
	public final ServiceDescription2 getDefaultService()
	{
		return com.bumptech.glide.d_2.z();
	}

	@Override
	public final ConnectionRequest getDeviceServicesBySid(String serviceId)
	{
		// The list holds zero or one service, so an unknown or empty id still returns a request
		// with an empty list.
		ArrayList<ServiceDescription2> list = new ArrayList<ServiceDescription2>();
		ServiceDescription2 desc = getLocalService(serviceId);
		if (desc!=null) {
			list.add(desc);
		}
		return new ConnectionRequest(com.bumptech.glide.d_2.G(), list);
	}

	@Override
	public final ServiceProcessor getProcessor() {
		return new android.support.v4.media.e_2(this, 18);
	}

	@Override
	public final DeviceCallback getDataExporterFor(String sid)
	{
		Device device = com.bumptech.glide.d_2.G();
		// The static instance is created here on first use and reused after that. Its c field is
		// read as a map keyed by sid, and a missing key puts a null service into the returned
		// callback.
		if (com.google.android.gms.internal.auth.l_2.g == null) {
			com.google.android.gms.internal.auth.l_2.g = new com.google.android.gms.internal.auth.l_2(8);
		}
		com.google.android.gms.internal.auth.l_2 store = com.google.android.gms.internal.auth.l_2.g;
		com.facebook.internal.i_2.g("RegistrarStore", "getDataExporterFor :" + sid + ": exporter :" + ((Map) store.c).get(sid),
				null);
		ServiceDescription2 srv = (ServiceDescription2) ((Map) store.c).get(sid);
		return new DeviceCallback(srv, device);
	}

}
