/*
 * Performs one request and reply exchange using Thrift-style protocol objects. Op 0 sends
 * getMediaInfo and returns a MediaInfo; any other op sends getStatus and returns a DeviceStatus
 * through PlayerDevice.toStatus. Each branch increments the context's sequence id, writes the
 * call, flushes, reads the reply header and checks it before parsing the result struct. In that
 * struct, field 0 holds the success value and field 1 a ServiceFault, and other fields are
 * skipped. An error reply, a sequence mismatch, a fault or an empty result each ends in a thrown
 * exception.
 */
package app.player;

import com.google.android.gms.internal.ads.s31;

import util.ProtocolUtil;
import media.MediaInfo;
import app.ads.base.AbstractProtocol;
import app.device.rpc.MethodCall;
import thrift.ApplicationError;
import rpc.CallContext;
import rpc.DeviceInfoResult;
import rpc.DeviceStatusResult;
import rpc.ServiceFault;
import br.c_2;
import channel.Serializer;

public final class RemoteStatusCall implements RemoteCall {
    public final int op;
    public final PlayerDevice owner;

    public RemoteStatusCall(PlayerDevice device, int i) {
        this.op = i;
        this.owner = device;
    }

    @Override
    public final Object invoke(CallContext context) throws Exception {
        int op = this.op;
        DeviceStatusResult status = null;
        if (op == 0) {
            // The sequence id is incremented before sending, and the reply must carry this same
            // value.
            s31 message = new s31("getMediaInfo", ++context.sequenceId, (byte) 1);
            AbstractProtocol output = context.output;
            output.writeMessageBegin(message);
            new MethodCall(29).write(output);
            output.writeMessageEnd();
            ((Serializer) output.target).flush();
            AbstractProtocol input = context.input;
            s31 reply = input.readMessageBegin();
            byte replyType = reply.b;
            // When this byte is 3, the body is read as an ApplicationError and the message is
            // closed before throwing, so the stream is left at a message boundary.
            if (replyType == 3) {
                ApplicationError error = ApplicationError.read(input);
                input.readMessageEnd();
                throw error;
            } else if (reply.c == context.sequenceId) {
                input.readStructBegin();
                ServiceFault serviceFault = null;
                DeviceInfoResult info = null;
                // Reads fields until a stop field, type 0. Field 0 as a struct, type 12, is the
                // media info; field 1 as a struct is a ServiceFault. Anything else, including a
                // known id with the wrong type, is skipped so the reader stays aligned with the
                // stream.
                while (true) {
                    c_2 field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        break;
                    }
                    short fieldId = field.id;
                    if (fieldId != 0) {
                        if (fieldId != 1) {
                            ProtocolUtil.skip(input, fieldType);
                        } else if (fieldType == 12) {
                            serviceFault = new ServiceFault();
                            serviceFault.read(input);
                        } else {
                            ProtocolUtil.skip(input, fieldType);
                        }
                    } else if (fieldType == 12) {
                        info = new DeviceInfoResult();
                        input.readStructBegin();
                        // The info struct is decoded inline: string fields (type 11) with ids 1, 2
                        // and 3 fill first, second and third, and its own stop field closes the
                        // struct before the outer loop resumes.
                        while (true) {
                            c_2 innerField = input.readFieldBegin();
                            byte innerType = innerField.type;
                            if (innerType == 0) {
                                input.readStructEnd();
                                break;
                            }
                            short innerId = innerField.id;
                            if (innerId != 1) {
                                if (innerId != 2) {
                                    if (innerId != 3) {
                                        ProtocolUtil.skip(input, innerType);
                                    } else if (innerType == 11) {
                                        info.third = input.readString();
                                    } else {
                                        ProtocolUtil.skip(input, innerType);
                                    }
                                } else if (innerType == 11) {
                                    info.second = input.readString();
                                } else {
                                    ProtocolUtil.skip(input, innerType);
                                }
                            } else if (innerType == 11) {
                                info.first = input.readString();
                            } else {
                                ProtocolUtil.skip(input, innerType);
                            }
                            input.readFieldEnd();
                        }
                    } else {
                        ProtocolUtil.skip(input, fieldType);
                    }
                    input.readFieldEnd();
                }
                input.readStructEnd();
                input.readMessageEnd();
                // A result beats a fault when both are present. Only first and second are passed
                // to MediaInfo.
                if (info != null) {
                    return new MediaInfo(info.first, info.second);
                }
                if (serviceFault != null) {
                    throw serviceFault;
                }
                // Code 5 means the result struct held neither a result nor a fault.
                throw new ApplicationError(5, "getMediaInfo failed: unknown result");
            } else {
                throw new ApplicationError(4, "getMediaInfo failed: out of sequence response");
            }
        } else {
            s31 message = new s31("getStatus", ++context.sequenceId, (byte) 1);
            AbstractProtocol output = context.output;
            output.writeMessageBegin(message);
            // the getStatus call carries no arguments
            output.writeStructBegin();
            output.writeFieldStop();
            output.writeStructEnd();
            output.writeMessageEnd();
            ((Serializer) output.target).flush();
            AbstractProtocol input = context.input;
            s31 reply = input.readMessageBegin();
            if (reply.b == 3) {
                ApplicationError error = ApplicationError.read(input);
                input.readMessageEnd();
                throw error;
            } else if (reply.c == context.sequenceId) {
                input.readStructBegin();
                ServiceFault serviceFault = null;
                // Uses the same result layout as getMediaInfo, except that field 0 is decoded by
                // DeviceStatusResult.read rather than inline.
                while (true) {
                    c_2 field = input.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                        break;
                    }
                    short fieldId = field.id;
                    if (fieldId != 0) {
                        if (fieldId != 1) {
                            ProtocolUtil.skip(input, fieldType);
                        } else if (fieldType == 12) {
                            serviceFault = new ServiceFault();
                            serviceFault.read(input);
                        } else {
                            ProtocolUtil.skip(input, fieldType);
                        }
                    } else if (fieldType == 12) {
                        status = new DeviceStatusResult();
                        status.read(input);
                    } else {
                        ProtocolUtil.skip(input, fieldType);
                    }
                    input.readFieldEnd();
                }
                input.readStructEnd();
                input.readMessageEnd();
                if (status != null) {
                    // Converted to the DeviceStatus code scale; for example, a SECOND state
                    // becomes DeviceStatus(2).
                    return PlayerDevice.toStatus(status);
                }
                if (serviceFault != null) {
                    throw serviceFault;
                }
                throw new ApplicationError(5, "getStatus failed: unknown result");
            } else {
                throw new ApplicationError(4, "getStatus failed: out of sequence response");
            }
        }
    }
}
