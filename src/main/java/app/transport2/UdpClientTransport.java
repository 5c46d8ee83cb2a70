/*
 * Sends bytes as UDP datagrams to one fixed remote address. write appends into a 64 KiB buffer,
 * and flush sends everything buffered as a single datagram, then empties the buffer. Both run
 * under one lock. The socket comes from the inherited open and is null after construction, so open
 * has to run before flush.
 */
package app.transport2;

import channel.EncodeException;

import strings.StringUtils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetSocketAddress;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

public final class UdpClientTransport extends UdpSocketTransport {
   public final ByteBuffer buffer;
   public final InetSocketAddress remoteAddress;
   public final Object       lock;

   @Override
   public final void flush() throws EncodeException {
      synchronized (this.lock) {
         try {
            // flip makes the written region readable. For example, 300 bytes written give limit
            // 300, so exactly those bytes are copied and sent.
            this.buffer.flip();
            int buflen = this.buffer.limit();
            byte[] buf = new byte[buflen];
            this.buffer.get(buf, 0, this.buffer.limit());
            DatagramPacket pkt = new DatagramPacket(buf, 0, buflen, this.remoteAddress);
            this.socket.send(pkt);
         } catch (IOException e) {
            throw new EncodeException("Exception when writing data from UDP Socket", e);
         } finally {
            // Clearing in finally drops the buffered bytes even when the send fails.
            this.buffer.clear();
         }
      }
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      throw new UnsupportedOperationException("Read is not supported on an UDP Client");
   }

   public UdpClientTransport(String ip, int port) {
      this.lock = new Object();
      if (StringUtils.isEmpty(ip)) {
         throw new IllegalArgumentException("Remote host cannot be null");
      } else {
         this.remoteAddress = new InetSocketAddress(ip, port);
         this.socket = null;
         synchronized (this.lock) {
            this.buffer = ByteBuffer.wrap(new byte[65536]);
         }

      }
   }

   @Override
   public final void write(byte[] buff, int offset, int length) throws EncodeException {
      synchronized (this.lock) {
         try {
            // On overflow, put copies nothing, so earlier bytes stay intact; the limit of 65536
            // applies to everything buffered since the last flush, not to one call.
            this.buffer.put(buff, offset, length);
         } catch (BufferOverflowException e) {
            throw new EncodeException("Messages more than 65536 are not supported. Failed message size :" + length);
         }
      }
   }
}
