/*
 * One remote operation run against a call context; failures surface as exceptions.
 */
package app.player;

import rpc.CallContext;

public interface RemoteCall {
    Object invoke(CallContext context) throws Exception;
}
