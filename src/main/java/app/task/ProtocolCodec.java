/*
 * Converts a list of ServiceDescription2 to bytes and back. encode writes one struct whose only
 * field is the list, using a shared static serializer and its output buffer. decode reads such
 * bytes into a fresh ServiceList and returns its services. Each direction has its own lock around
 * its shared static objects. Encodes therefore run one at a time, as do decodes, while an encode
 * and a decode may overlap.
 */
package app.task;

import app.device.rpc.ServiceDescription2;
import app.device.rpc.ServiceList;
import errors.DeviceLookupException;
import app.ads.base.AbstractProtocol;
import app.discovery2.ProtocolFactory;
import br.ListHeader;
import protocol.ProtocolProvider;
import app.rpc.serial.ThriftSerializer;
import app.rpc.transport.StreamTransport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ProtocolCodec {
    public static final ReentrantLock encodeLock;
    public static final ReentrantLock decodeLock;
    public static final com.google.gson.internal.bind.f_2 gson;
    public static final ThriftSerializer encoder;

    static {
        encodeLock = new ReentrantLock();
        decodeLock = new ReentrantLock();
        encoder = new ThriftSerializer(new ProtocolFactory());
        gson = new com.google.gson.internal.bind.f_2(new ProtocolFactory(), 16);
    }


    public static List decode(byte[] encoded) throws DeviceLookupException, IOException {
        ServiceList serviceList = new ServiceList();
        ReentrantLock lock = decodeLock;
        lock.lock();

        try {
            serviceList.read(((ProtocolProvider) gson.c).createProtocol(new StreamTransport(new ByteArrayInputStream(encoded))));
        } finally {
            lock.unlock();
        }
        return serviceList.services;
    }

    public static byte[] encode(List serviceList) throws DeviceLookupException {
        ReentrantLock lock = encodeLock;
        lock.lock();

        try {
            ThriftSerializer serializer = encoder;
            ((ByteArrayOutputStream) serializer.outputStream).reset();
            AbstractProtocol protocol = (AbstractProtocol) serializer.protocol;
            protocol.writeStructBegin();
            // A null list writes an empty struct: just the field stop and the struct end.
            if (serviceList != null) {
                protocol.writeFieldBegin(ServiceList.SERVICES_FIELD);
                // 12 is the element type of a struct
                protocol.writeListBegin(new ListHeader((byte) 12, serviceList.size()));
                for (ServiceDescription2 description : (List<ServiceDescription2>) serviceList) {
                    description.write(protocol);
                }
                protocol.writeListEnd();
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
            // The copy is taken before the lock is released, so another encode cannot reset the
            // buffer under it.
            return ((ByteArrayOutputStream) serializer.outputStream).toByteArray();
        } finally {
            lock.unlock();
        }

    }
}
