/*
 * Implements DeviceService2 as a client that, for each method, writes one request message on
 * outputProtocol, flushes its target and then reads the reply from inputProtocol before returning.
 * Each request starts with the method name and a freshly incremented sequenceId. A reply whose b
 * is 3 is read as a RemoteCallException and thrown; otherwise its c must equal sequenceId or code
 * 4 is thrown. Methods with a result take it from field id 0 of the reply struct and throw code 5
 * when none arrived, while void methods hand the reply body to MethodCall. Every failure leaves
 * through sneakyThrow. Since the counter and both protocols are shared, each call must finish
 * before the next one starts.
 */
package app.device.rpc;

import app.ads.base.AbstractProtocol;
import com.google.android.gms.internal.ads.n41;
import com.google.android.gms.internal.ads.s31;
import java.util.List;
import br.c_2;
import br.ListHeader;
import rpc.RemoteCallException;
import rpc.ServiceClient;
import support.MessageWriter;
import channel.Serializer;
import util.ProtocolUtil;

public final class DeviceServiceClient implements ServiceClient, DeviceService2 {
    /**
     * Requests go only to outputProtocol and replies come only from inputProtocol;
     * outputProtocol's target must be a Serializer, because every call casts it to flush, and any
     * other type makes that cast throw ClassCastException.
     */
    public final AbstractProtocol inputProtocol;
    public final AbstractProtocol outputProtocol;
    /**
     * Starts at 0 and is raised before each request, so the first call sends 1; it is never reset
     * and wraps from Integer.MAX_VALUE to Integer.MIN_VALUE. Each reply's c is compared with its
     * current value.
     */
    public int sequenceId;

    /**
     * Neither protocol is checked; a null one throws NullPointerException at its first use in a
     * call.
     */
    public DeviceServiceClient(AbstractProtocol iprot, AbstractProtocol oprot) {
        this.inputProtocol = iprot;
        this.outputProtocol = oprot;
    }

    /**
     * Sends serviceId as the only argument and returns the ServiceDescription2 parsed from reply
     * field 0, never null; every failure is thrown.
     */
    @Override
    public ServiceDescription2 getLocalService(String serviceId) {
        try {
            // The counter is stored before anything is written, so a call that fails still leaves
            // sequenceId one higher and the next call uses the following number.
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            // The outgoing message is begun with the method name, the new seqId and the byte 1;
            // every method here passes the same byte.
            s31 msg = new s31("getLocalService", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // A null serviceId is left out entirely, so the request then carries no argument
            // fields before finishArgs.
            if (serviceId != null) {
                abstractProtocol.writeFieldBegin(n41.o);
                abstractProtocol.writeString(serviceId);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            // Reading starts only after the flush above, so the whole request has been handed on
            // before this call waits for its answer.
            s31 msg2 = this.inputProtocol.readMessageBegin();
            // When the reply's b is 3, the body is a RemoteCallException. It is read, readMessageEnd
            // closes the reply, and only then is it thrown.
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                ServiceDescription2 _result = null;
                // Reads reply fields until a type-0 header; only id 0 with type 12 becomes the
                // result and every other field is skipped. If id 0 arrives twice, the later struct
                // wins.
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        // Struct end and message end are both read before the result is checked,
                        // so the reply is closed on the failing path too.
                        if (_result != null) {
                            return _result;
                        }
                        // Example: a reply holding only an id-1 field has that field skipped,
                        // leaves _result null, and ends here with code 5.
                        throw new RemoteCallException(5, "getLocalService failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        ServiceDescription2 _result2 = new ServiceDescription2();
                        // ServiceDescription2 parses its own fields; the loop resumes at
                        // readFieldEnd once that nested read returns.
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "getLocalService failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            // A RemoteCallException thrown inside the try is caught here as well and rethrown
            // unchanged, as is anything thrown by the protocol calls or the nested read and write
            // methods.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the flag and returns a UserInfo built from reply field 0, never null.
     */
    @Override
    public UserInfo getCurrentUserInfo(boolean bypassUserSelection) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("getCurrentUserInfo", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // bypassUserSelection is a primitive and is always written under n41.g; the stop,
            // struct end and message end are then written one by one instead of through
            // finishArgs.
            abstractProtocol.writeFieldBegin(n41.g);
            abstractProtocol.writeBool(bypassUserSelection);
            abstractProtocol.writeFieldEnd();
            abstractProtocol.writeFieldStop();
            abstractProtocol.writeStructEnd();
            abstractProtocol.writeMessageEnd();
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                // _result stays null until an id-0 struct has been fully parsed, which is what the
                // type-0 branch checks.
                UserInfo _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        // Example: a reply whose first header is already type 0 reads no fields,
                        // reaches this line at once and throws code 5.
                        throw new RemoteCallException(5, "getCurrentUserInfo failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        UserInfo _result2 = new UserInfo();
                        this.inputProtocol.readStructBegin();
                        while (true) {
                            c_2 field2 = this.inputProtocol.readFieldBegin();
                            byte b2 = field2.type;
                            // A type-0 header leaves only this inner loop; readStructEnd below
                            // closes the nested struct and the outer loop goes on with the reply's
                            // next field.
                            if (b2 == 0) {
                                break;
                            }
                            short s = field2.id;
                            // The nested tests map id 1 to userId, 2 to firstName and 3 to
                            // lastName, each only with type 11; e.g. id 2 with any other type is
                            // skipped and firstName stays null unless a later id 2 arrives with
                            // type 11.
                            if (s != 1) {
                                if (s != 2) {
                                    if (s != 3) {
                                        ProtocolUtil.skip(this.inputProtocol, b2);
                                    } else if (b2 == 11) {
                                        _result2.lastName = this.inputProtocol.readString();
                                    } else {
                                        ProtocolUtil.skip(this.inputProtocol, b2);
                                    }
                                } else if (b2 == 11) {
                                    _result2.firstName = this.inputProtocol.readString();
                                } else {
                                    ProtocolUtil.skip(this.inputProtocol, b2);
                                }
                            } else if (b2 == 11) {
                                _result2.userId = this.inputProtocol.readString();
                            } else {
                                ProtocolUtil.skip(this.inputProtocol, b2);
                            }
                            // Closes each nested field, skipped or read, before the next nested
                            // header.
                            this.inputProtocol.readFieldEnd();
                        }
                        this.inputProtocol.readStructEnd();
                        // The finished UserInfo becomes the result only after its whole struct is
                        // read, and a later id-0 struct would replace it.
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "getCurrentUserInfo failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends sid and returns the ConnectionRequest from reply field 0, never null.
     */
    @Override
    public ConnectionRequest getDeviceServicesBySid(String sid) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("getDeviceServicesBySid", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // A null sid sends no field under n41.k, leaving the argument struct empty.
            if (sid != null) {
                abstractProtocol.writeFieldBegin(n41.k);
                abstractProtocol.writeString(sid);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                ConnectionRequest _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        throw new RemoteCallException(5, "getDeviceServicesBySid failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        // ConnectionRequest reads its own fields; anything it throws ends the call
                        // through sneakyThrow.
                        ConnectionRequest _result2 = new ConnectionRequest();
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                // Code 4 means the reply's c did not equal sequenceId; code 5 above means no
                // result struct arrived.
                throw new RemoteCallException(4, "getDeviceServicesBySid failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the callback and returns nothing; a normal return means a reply with matching c
     * arrived and was read.
     */
    @Override
    public void deregisterUserListener(DeviceCallback callback) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("deregisterUserListener", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // The callback travels as a nested struct written by DeviceCallback.write under n41.b,
            // so only its non-null members go out; a null callback leaves the arguments empty.
            if (callback != null) {
                abstractProtocol.writeFieldBegin(n41.b);
                callback.write(abstractProtocol);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c != this.sequenceId) {
                throw new RemoteCallException(4, "deregisterUserListener failed: out of sequence response");
            } else {
                // With no result to return, the reply is still read through MethodCall(0).read and
                // closed with readMessageEnd before the method returns.
                new MethodCall(0).read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends no arguments and returns the ConnectionRequest from reply field 0, never null.
     */
    @Override
    public ConnectionRequest getDeviceServices() {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("getDeviceServices", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            // No arguments are passed, so the argument section comes from MethodCall(1).write,
            // followed directly by writeMessageEnd rather than finishArgs.
            new MethodCall(1).write(abstractProtocol);
            abstractProtocol.writeMessageEnd();
            ((Serializer) abstractProtocol.target).flush();
            // The reply handling from here on matches getDeviceServicesBySid; only the request
            // side differs.
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                ConnectionRequest _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        throw new RemoteCallException(5, "getDeviceServices failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        ConnectionRequest _result2 = new ConnectionRequest();
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "getDeviceServices failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends no arguments and returns the Device from reply field 0, never null.
     */
    @Override
    public Device getFullDeviceInfo() {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("getFullDeviceInfo", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            // Also argument-free; MethodCall(2).write supplies the argument section.
            new MethodCall(2).write(abstractProtocol);
            abstractProtocol.writeMessageEnd();
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                Device _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        throw new RemoteCallException(5, "getFullDeviceInfo failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        // The result is parsed by Device.read into a fresh Device, the same type
                        // DeviceCallback carries in field 1.
                        Device _result2 = new Device();
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "getFullDeviceInfo failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the device, its lost services and connMode and returns nothing; DeviceLookupException
     * is not declared here, though any exception can still leave through sneakyThrow.
     */
    @Override
    public void remoteServicesLost(Device device, List<ServiceDescription2> remoteServices, String connMode) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("remoteServicesLost", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            if (device != null) {
                // Argument headers here come from RemoteServicesLostArgs, not n41; device, the
                // list and connMode are each left out when null.
                abstractProtocol.writeFieldBegin(RemoteServicesLostArgs.DEVICE_FIELD);
                device.write(abstractProtocol);
                abstractProtocol.writeFieldEnd();
            }
            if (remoteServices != null) {
                abstractProtocol.writeFieldBegin(RemoteServicesLostArgs.SERVICES_FIELD);
                // The list header holds element type 12 and the size read before iteration, so the
                // list must not change while it is written or the count and the elements sent
                // disagree. A null element throws NullPointerException, which leaves through
                // sneakyThrow.
                abstractProtocol.writeListBegin(new ListHeader((byte) 12, remoteServices.size()));
                for (ServiceDescription2 _iter2 : remoteServices) {
                    _iter2.write(abstractProtocol);
                }
                abstractProtocol.writeListEnd();
                abstractProtocol.writeFieldEnd();
            }
            if (connMode != null) {
                abstractProtocol.writeFieldBegin(RemoteServicesLostArgs.CONN_MODE_FIELD);
                abstractProtocol.writeString(connMode);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                // The reply body is read through MethodCall(5); remoteServicesFound uses
                // MethodCall(4) for the same step.
                new MethodCall(5).read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
            } else {
                throw new RemoteCallException(4, "remoteServicesLost failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the device, its found services and connMode, and returns once the reply has been read.
     */
    @Override
    public void remoteServicesFound(Device device, List<ServiceDescription2> remoteServices, String connMode) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("remoteServicesFound", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            if (device != null) {
                // Same layout as remoteServicesLost, with headers from RemoteServicesFoundArgs
                // instead; only the headers, the method name and the MethodCall used on the reply
                // differ.
                abstractProtocol.writeFieldBegin(RemoteServicesFoundArgs.DEVICE_FIELD);
                device.write(abstractProtocol);
                abstractProtocol.writeFieldEnd();
            }
            if (remoteServices != null) {
                abstractProtocol.writeFieldBegin(RemoteServicesFoundArgs.SERVICES_FIELD);
                // An empty list is still written, as a header of size 0 with no elements; only a
                // null list drops the field.
                abstractProtocol.writeListBegin(new ListHeader((byte) 12, remoteServices.size()));
                for (ServiceDescription2 _iter2 : remoteServices) {
                    _iter2.write(abstractProtocol);
                }
                abstractProtocol.writeListEnd();
                abstractProtocol.writeFieldEnd();
            }
            if (connMode != null) {
                abstractProtocol.writeFieldBegin(RemoteServicesFoundArgs.CONN_MODE_FIELD);
                abstractProtocol.writeString(connMode);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                new MethodCall(4).read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
            } else {
                throw new RemoteCallException(4, "remoteServicesFound failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a ConnectionRequest with connMode and returns the ConnectionRequest from reply field
     * 0, never null.
     */
    @Override
    public ConnectionRequest exchangeDeviceServices(ConnectionRequest request, String connMode) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("exchangeDeviceServices", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // The request struct goes under n41.c and connMode under n41.d; the reply brings a
            // separate ConnectionRequest built fresh from field 0.
            if (request != null) {
                abstractProtocol.writeFieldBegin(n41.c);
                request.write(abstractProtocol);
                abstractProtocol.writeFieldEnd();
            }
            if (connMode != null) {
                abstractProtocol.writeFieldBegin(n41.d);
                abstractProtocol.writeString(connMode);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                // A ConnectionRequest that arrives in a field other than 0 is skipped, not
                // returned.
                ConnectionRequest _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        throw new RemoteCallException(5, "exchangeDeviceServices failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        ConnectionRequest _result2 = new ConnectionRequest();
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "exchangeDeviceServices failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the callback and the flag, and returns once the reply has been read.
     */
    @Override
    public void registerUserListener(DeviceCallback callback, boolean bypassUserSelection) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("registerUserListener", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // callback is optional, but bypassUserSelection is always written under n41.r, so the
            // request always has at least that field; the closing writes then follow one by one,
            // as in getCurrentUserInfo.
            if (callback != null) {
                abstractProtocol.writeFieldBegin(n41.q);
                callback.write(abstractProtocol);
                abstractProtocol.writeFieldEnd();
            }
            abstractProtocol.writeFieldBegin(n41.r);
            abstractProtocol.writeBool(bypassUserSelection);
            abstractProtocol.writeFieldEnd();
            abstractProtocol.writeFieldStop();
            abstractProtocol.writeStructEnd();
            abstractProtocol.writeMessageEnd();
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                // The reply body for this void call goes through MethodCall(3).read.
                new MethodCall(3).read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
            } else {
                throw new RemoteCallException(4, "registerUserListener failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends srcDeviceUdn and returns the DeviceCallback from reply field 0, never null.
     */
    @Override
    public DeviceCallback getDataExporterFor(String srcDeviceUdn) {
        try {
            int seqId = this.sequenceId + 1;
            this.sequenceId = seqId;
            s31 msg = new s31("getDataExporterFor", seqId, (byte) 1);
            AbstractProtocol abstractProtocol = this.outputProtocol;
            abstractProtocol.writeMessageBegin(msg);
            abstractProtocol.writeStructBegin();
            // A null srcDeviceUdn sends no field under n41.i.
            if (srcDeviceUdn != null) {
                abstractProtocol.writeFieldBegin(n41.i);
                abstractProtocol.writeString(srcDeviceUdn);
                abstractProtocol.writeFieldEnd();
            }
            MessageWriter.finishArgs(abstractProtocol);
            ((Serializer) abstractProtocol.target).flush();
            s31 msg2 = this.inputProtocol.readMessageBegin();
            if (msg2.b == 3) {
                RemoteCallException x = RemoteCallException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg2.c == this.sequenceId) {
                this.inputProtocol.readStructBegin();
                DeviceCallback _result = null;
                while (true) {
                    c_2 field = this.inputProtocol.readFieldBegin();
                    byte b = field.type;
                    if (b == 0) {
                        this.inputProtocol.readStructEnd();
                        this.inputProtocol.readMessageEnd();
                        if (_result != null) {
                            return _result;
                        }
                        throw new RemoteCallException(5, "getDataExporterFor failed: unknown result");
                    } else if (field.id != 0) {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    } else if (b == 12) {
                        // The result is read into a new DeviceCallback, so none of the earlier
                        // values that DeviceCallback.read leaves in place can reach it.
                        DeviceCallback _result2 = new DeviceCallback();
                        _result2.read(this.inputProtocol);
                        _result = _result2;
                    } else {
                        ProtocolUtil.skip(this.inputProtocol, b);
                    }
                    this.inputProtocol.readFieldEnd();
                }
            } else {
                throw new RemoteCallException(4, "getDataExporterFor failed: out of sequence response");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler sees no checked
        // exception, and the cast is erased at run time, so the original throwable is thrown as it
        // is. The RuntimeException return type lets callers write throw sneakyThrow(...) to end
        // the path; the method never returns.
        throw (T) thrown;
    }
}
