/*
 * Background loop that fills a UdpServerTransport's buffer from its socket. Each received datagram
 * is appended after the unread bytes under the transport's lock. Consumed bytes are compacted away
 * when room runs out, and blocked readers are woken whenever data was added. cancel closes the
 * socket, which breaks the blocking receive, and the final notifyAll lets a waiting read return 0.
 */
package app.transport2;

import com.facebook.internal.i_2;

import app.task.ExecutorTask;

import java.net.DatagramPacket;
import java.nio.BufferOverflowException;

public final class UdpReaderThread extends ExecutorTask {
   public volatile boolean stopped = false;
   public final UdpServerTransport transport;

   @Override
   public final void cancel() {
      this.stopped = true;
      this.transport.socket.close();
   }

   @Override
   public final void doWork() {
      // One receive array of 65536 bytes is reused for every packet, which is enough for any UDP
      // payload.
      byte[] buffer = new byte[65536];

      while(!this.stopped) {
         DatagramPacket packet = new DatagramPacket(buffer, 65536);

         try {
            this.transport.socket.receive(packet);
            if (packet.getLength() <= 0) {
               continue;
            }

            synchronized (this.transport.lock) {
               int before = this.transport.buffer.position();
               // Example: data written up to 60000, unread from 50000, packet of 10000. Only 5536
               // bytes are free, so the 10000 unread bytes move to the start, position becomes
               // 10000, current becomes 0 and 55536 bytes are free.
               if (packet.getLength() > this.transport.buffer.remaining()) {
                  // Drop already consumed bytes to make room for the packet.
                  this.transport.buffer.limit(this.transport.buffer.position());
                  this.transport.buffer.position(this.transport.current);
                  this.transport.buffer.compact();
                  this.transport.current = 0;
               }

               // This can still hold when unread data fills most of the buffer; the put below then
               // overflows without copying, and the packet is dropped.
               if (packet.getLength() > this.transport.buffer.remaining()) {
                  i_2.c(
                        "TUdpReader",
                        "Discarding UDP packet as the size is larger than buffer. Buffer Size :65536. Received Packet Size :"
                              + packet.getLength(),
                        null
                  );
               }

               try {
                  this.transport.buffer.put(packet.getData(), 0, packet.getLength());
               } catch (BufferOverflowException e) {
                  i_2.c(
                        "TUdpReader",
                        "BufferOverflow: Discarding UDP packet as the size is larger than buffer. Buffer Size :65536. Received Packet Size :"
                              + packet.getLength(),
                        null
                  );
               }

               // Readers are woken only when bytes were actually added.
               if (before != this.transport.buffer.position()) {
                  this.transport.lock.notifyAll();
               }
            }
         } catch (Exception e) {
            // A closed transport means cancel or close has run, so the loop ends instead of
            // retrying on a dead socket.
            if (!this.transport.isOpen()) {
               this.stopped = true;
               i_2.b("TUdpReader", "Socket closed already. Stopping continuous receive thread", null);
            } else {
               i_2.c("TUdpReader", "Exception when reading data from UDP Socket", e);
            }
         }
      }

      synchronized (this.transport.lock) {
         this.transport.lock.notifyAll();
      }
   }

   public UdpReaderThread(final UdpServerTransport transport) {
      super(0);
      this.transport = transport;
   }
}
