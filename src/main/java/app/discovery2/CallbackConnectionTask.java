/*
 * Runs one of three jobs for a device callback, chosen by taskType. With 0 it gets a client
 * through the CallbackConnectionCache in handler and calls ActivityBinding.invokeCallback with it.
 * With 1 it makes a single connect and passes the connection to ResultCallback.onResult. Any other
 * value queues a ServiceConfig on the EndpointDiscoveryService. Connect failures go through
 * logConnectFailure and notifyConnectFailure, which send them back to the listener held in
 * dataset. The cache's enabled flag and its cache field are read under the cache's monitor, and
 * each connect runs while the manager's monitor is held.
 */
package app.discovery2;

import android.support.v4.media.session.s_2;
import app.device.rpc.CallbackClient;
import app.device.rpc.DeviceCallback;
import app.filter.FilterMatcher;
import app.task.ConnectionManager;
import app.task.ResultCallback;
import errors.DeviceLookupException;
import com.facebook.internal.i_2;
import channel.EncodeException;
import errors.WptException;
import remote.ClientException;
import binding.ActivityBinding;
import manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

/**
 * CallbackConnectionTask notifies a callback through the connection
 * cached for it, or starts specific searches on the given explorers.
 */
public final class CallbackConnectionTask implements Runnable {
	/**
	 * Used in every failure message, passed into each replacement ConnectionManager and, for type
	 * 2, stored in the queued ServiceConfig.
	 */
	public final DeviceCallback callbackInfo;
	
	// s_2 or EndpointDiscoveryService
	public final Object target;
	// ActivityBinding, ResultCallback or the list of explorers
	public final Object dataset;
	// CallbackConnectionCache or FilterMatcher
	public final Object handler;

	// 0=service discovery callback
	// 1=result callback
	// 2=specific searches
	public final int taskType;
	
    /**
     * Used for types 0 and 1: run and notifyConnectFailure cast listener to ActivityBinding when
     * taskType is 0 and to ResultCallback otherwise, so the listener must match the type passed
     * in.
     */
    public CallbackConnectionTask(s_2 owner,DeviceCallback callback, Object listener, CallbackConnectionCache cache,int taskType) {
        this.taskType=taskType;
    	this.dataset = listener;
        this.callbackInfo = callback;
        this.target = owner;
        this.handler = cache;
    }

    /**
     * Constructor for specific searches.
     */
    public CallbackConnectionTask(final EndpointDiscoveryService discoveryService, DeviceCallback targetCallbackInfo, FilterMatcher filter,
    		 ArrayList<String> explorers) {
    	// Type 2 is not matched by a case in run, so it reaches the default branch, which starts
    	// the searches.
    	this.taskType=2;
        target = discoveryService;
        dataset = explorers;
        handler = filter;
        callbackInfo = targetCallbackInfo;
    }

    /**
     * Calls updateService only when the explorer list has entries, but queues the refresh and
     * schedules completion even when it is empty. If updateService throws a DeviceLookupException,
     * the catch below skips both of those steps.
     */
    private void startSpecificSearches() {
        try {
            if(!((List<String>) dataset).isEmpty()) {
                i_2.b("EndpointDiscoveryService", String.format("turn on timed active transport searches, same account: %b, explorers: %s",
                						((FilterMatcher)handler).sameAccount.booleanValue(), (List<String>)dataset),null);
                ((EndpointDiscoveryService)target).registrar.updateService(null, (List<String>) dataset, ((FilterMatcher) handler).sameAccount);
            }
            // Add the refresh data to the refresh list even if the explorer list is empty.
            EndpointDiscoveryService discoveryService=((EndpointDiscoveryService)target);
            FilterMatcher filter=(FilterMatcher)handler;
            DeviceCallback callback =callbackInfo;
            List<String>explorers = (List<String>)dataset;
            // The add runs under the refreshingIds monitor, so it cannot interleave with any other
            // block that locks that same object.
            synchronized (discoveryService.refreshingIds) {
            	ServiceConfig sr = new ServiceConfig(filter, callback, explorers);
            	discoveryService.pendingRefreshes.add(sr);
            }
            // Called only after the new ServiceConfig is already in pendingRefreshes.
            EndpointDiscoveryService.scheduleSearchComplete(((EndpointDiscoveryService)target));
            
        } catch (DeviceLookupException exc) {
            i_2.c("EndpointDiscoveryService", "Exception in making specific searches", exc);
        }
    }
    /**
     * Only WptException and EncodeException are reported; any other exception, or null, falls
     * through and nothing happens. Type 0 goes to ActivityBinding.connectFail and every other type
     * goes to ResultCallback.onError. For example, a WptException with code 1006 under type 0
     * calls O(callbackInfo) on the target and then connectFail(1006). Any ClientException thrown
     * by the listener is caught, so it never reaches the caller.
     */
    public final void notifyConnectFailure(final Exception exc) {
    	switch(taskType) {
    	case 0:
    		 if (exc instanceof WptException) {
    			   if (((WptException)exc).code==1006) {
                       ((s_2)target).O(callbackInfo);
    			   }
    			   try {
    				 ((ActivityBinding)dataset).connectFail(((WptException)exc).code);  
                   } catch (ClientException ex) {
                       i_2.c(CallbackConnectionCache.class.getSimpleName(),
                               "handler.connectFail() throw exception", ex);
                   }
    		 } else if (exc instanceof EncodeException){
    			 if (((EncodeException)exc).type==1) {
                     ((s_2)target).O(callbackInfo);
    	        }
    			try {
	                ((ActivityBinding)dataset).connectFail(((EncodeException)exc).type);  
	            } catch (ClientException ex) {
	                i_2.c(CallbackConnectionCache.class.getSimpleName(),
	                        "handler.connectFail() throw exception", ex);
	            }	
    			}
    		break;
        default:
        	if (exc instanceof WptException) {
     		   if (((WptException)exc).code==1006) {
                    ((s_2)target).O(callbackInfo);
     			   }
     		  			   try {
                    ((ResultCallback)dataset).onError(((WptException)exc).code);  
                } catch (ClientException ex) {
                    i_2.c(CallbackConnectionCache.class.getSimpleName(),
                            "handler.connectFail() throw exception", ex);
                }
      		 } else if (exc instanceof EncodeException){
      			 if (((EncodeException)exc).type==1) {
                       ((s_2)target).O(callbackInfo);
      	        }
      			try {
  	                ((ResultCallback)dataset).onError(((EncodeException)exc).type);  
  	            } catch (ClientException ex) {
  	                i_2.c(CallbackConnectionCache.class.getSimpleName(),
  	                        "handler.connectFail() throw exception", ex);
  	            }	
      			}
        break;
        } 
    }
    /**
     * Both branches of the switch build the same three messages. The reason code or type is
     * included only for WptException and EncodeException; any other exception is passed along
     * whole.
     */
    public final void logConnectFailure(Exception exc, DeviceCallback callback) {
    	switch(taskType) {
    	case 0:
    		 if (exc instanceof WptException) {
                 i_2.c(CallbackConnectionCache.class.getSimpleName(),
                         "Exception (WPTException), " +
                		 "when attempting to connect to callback:"  + com.bumptech.glide.d_2.A(callback)+
                         ", reason=" + ((WptException)exc).code +
                         ", message=" + exc.getMessage(), null);
    		 } else if (exc instanceof EncodeException){
    			 i_2.c(CallbackConnectionCache.class.getSimpleName(),
                         "Exception (TTransportException), " +
                		 "when attempting to connect to callback:"  + com.bumptech.glide.d_2.A(callback)+
                         ", reason=" + ((EncodeException)exc).type +
                         ", message=" + exc.getMessage(), null);
    		} else {
    			i_2.c(CallbackConnectionCache.class.getSimpleName(),
                        "Failed to connect to callback: " + com.bumptech.glide.d_2.A(callback), exc);
    		}
    		
        break;
    	
        default:
        	if (exc instanceof WptException) {
                i_2.c(CallbackConnectionCache.class.getSimpleName(),
                        "Exception (WPTException), " +
               		 "when attempting to connect to callback:"  + com.bumptech.glide.d_2.A(callback)+
                        ", reason=" + ((WptException)exc).code +
                        ", message=" + exc.getMessage(), null);
   		 } else if (exc instanceof EncodeException){
   			 	i_2.c(CallbackConnectionCache.class.getSimpleName(),
                        "Exception (TTransportException), " +
               		 "when attempting to connect to callback:"  + com.bumptech.glide.d_2.A(callback)+
                        ", reason=" + ((EncodeException)exc).type +
                        ", message=" + exc.getMessage(), null);
   		} else {
   			i_2.c(CallbackConnectionCache.class.getSimpleName(),
                     "Failed to connect to callback: " + com.bumptech.glide.d_2.A(callback), exc);
   		}
   		
        break;
    	}
    }
   
    
    /**
     * Makes at most three connect attempts while holding the lock of the manager passed in. After
     * a failure that manager is closed and the next attempt uses a fresh manager, which also
     * replaces it in the cache. Returns null after the third failure, once the last exception has
     * been reported.
     */
    public final CallbackClient createClient(final ConnectionManager mgr) { 
    	// The lock is held on the manager passed in for all three attempts, even after a
    	// replacement manager has been created and stored in the cache.
    	synchronized(mgr) {
    		ConnectionManager cache = mgr;
    		CallbackClient client = null;
            ClientException lastException = null;
            int count = 0;
            // Ends at the first successful connect or after three failures. For example, fail,
            // fail, success leaves count at 2 and returns the client. Three failures leave count
            // at 3 with lastException set.
            while (count < 3 && client == null) {
                try {
                    i_2.b(CallbackConnectionCache.class.getSimpleName(),
                            "Create client for service discovery callback: Retry= " + count,null);
                    client = (CallbackClient) cache.connect(2000);
                } catch (ClientException exc) {
                    lastException = exc;
                    logConnectFailure(lastException,callbackInfo );
                    ++count;
                    cache.close();
                    // retry with a new connection manager
                    cache = new ConnectionManager(callbackInfo, new DeviceManager(10));
                    ((CallbackConnectionCache)handler).cache = cache;
                }
            }
            // The loop can stop with no client only after three caught failures, so lastException
            // is not null here.
            if (client == null) {
                notifyConnectFailure(lastException);
            }
         return client;   
        }
    }
    /**
     * Returns null without any connect when the cache is disabled. Otherwise it locks the cache
     * first and then, inside createClient, the manager, so the cache monitor is always taken
     * before the manager monitor. The inner lock on the same object is reentrant.
     */
    public final CallbackClient getClient() {
    	CallbackClient client= null; 
        synchronized ((CallbackConnectionCache)handler) {
        	boolean enabled =  false;
	    	 synchronized (((CallbackConnectionCache)handler)) {
	             if (((CallbackConnectionCache)handler).enabled) {
	                   enabled = true;
	             }
	         }
	         if (enabled) {
	        	 client=createClient(((CallbackConnectionCache)handler).cache);
	         }
            }	
        return client;  	
        }
       
    @Override
    public final void run() {
            // The default label is placed first, but it still catches every taskType other than 0
            // and 1.
            switch(taskType) {
            default:
          	    startSpecificSearches();
            break;	
            case 0:
                // A null result means the cache is disabled or all connects failed. In the second
                // case createClient has already reported the failure.
                CallbackClient client = getClient();
                if (client != null) {
                    int n = 0;
                    boolean result = false;
                    Exception lastException = null;
                    // At most three invokeCallback calls. A false result counts as an attempt and
                    // keeps the same client. An exception closes the manager, installs a new one
                    // and asks getClient again, which may make up to three more connects. For
                    // example, false, then an exception, then true ends with n = 2 and nothing
                    // reported. The loop also stops if getClient returns null.
                    while (n < 3 &&client != null && !result) {
                        try {
                            // Holding the client's monitor keeps the call from overlapping with
                            // any other block that locks the same client.
                            synchronized (client) { 
                            	result = ((ActivityBinding)dataset).invokeCallback(client);
                            	if (!result) {
                            		++n;
                            	}
                            	i_2.b(CallbackConnectionCache.class.getSimpleName(), 
                            			"Service discovery callback invokes successfully", null);
                            }
                            
                        } catch (Exception exc) {
                            lastException = exc;
                            logConnectFailure(lastException, callbackInfo);
                            ++n;
                            ((CallbackConnectionCache)handler).cache.close();
                            ((CallbackConnectionCache)handler).cache = new ConnectionManager(callbackInfo, new DeviceManager(10));
                            client = getClient();
                        }
                    }
                    // If a call succeeded, nothing is reported.
                    if (!result) {
                        // If all three calls returned false, lastException is null and
                        // notifyConnectFailure does nothing.
                        notifyConnectFailure(lastException);
                    }
                }
            break;
            // One connect attempt with no retry. On failure the manager is closed but not
            // replaced, so the cache keeps the closed manager.
            case 1:
            	Object connection = null;
            	synchronized (((CallbackConnectionCache)handler)) {
            	boolean enabled = false;
            	synchronized (((CallbackConnectionCache)handler)) {
               		   if (((CallbackConnectionCache)handler).enabled) {
                                enabled=true;
                       }
             
                }
               if (enabled) {
            	   // The manager is read and locked while the cache monitor is still held, the
            	   // same lock order getClient uses.
            	   ConnectionManager mgr =((CallbackConnectionCache)handler).cache;
                 synchronized(mgr) {
                  try {
                  	  connection= mgr.connect(2000);
                    } catch (ClientException exc) {
                        logConnectFailure(exc,callbackInfo );
                        notifyConnectFailure(exc);
                        mgr.close();
            	   }
                }
              
            }
            	}
            // onResult runs outside both the cache lock and the manager lock, under the
            // connection's own monitor. Exceptions from it are logged and passed on, but only
            // WptException and EncodeException reach onError.
            if (connection!=null) {
            	try {
               	 synchronized(connection) { 
            		 ((ResultCallback)dataset).onResult(connection);
            	  }
                 } catch (Exception e)
                   {
   						logConnectFailure(e, callbackInfo);
   	                    notifyConnectFailure(e);
                   } 
            	}       
            break;
        }
    }

}
