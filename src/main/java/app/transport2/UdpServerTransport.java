/*
 * Receives UDP datagrams into a 64 KiB buffer and hands them out as a byte stream. The buffer's
 * position marks the end of received data and current marks the next unread byte, so the bytes
 * between them are pending. open creates the socket and then starts one UdpReaderThread that
 * appends packets. read blocks on the shared lock until that thread notifies; writes are rejected.
 */
package app.transport2;

import channel.EncodeException;

import com.facebook.internal.i_2;

import app.task.TaskExecutor;

import java.nio.ByteBuffer;

public final class UdpServerTransport extends UdpSocketTransport {
   public final ByteBuffer buffer;
   public int current;
   public final Object lock;
   public final TaskExecutor readerThread;

   public final int availableBytes() {
      synchronized (this.lock) {
         return this.buffer.position() - this.current;
      }
   }

   @Override
   public final void close() {
      super.close();
      this.readerThread.shutdown(2000L, 5000L);
   }

   @Override
   public final void flush() {
   }

   @Override
   public final void open() throws EncodeException {
      super.open();
      // The socket is opened first, because the reader thread uses it as soon as it runs.
      TaskExecutor executor = this.readerThread;
      synchronized (executor) {
         this.readerThread.init(1, false);
      }

      this.readerThread.enqueue(new UdpReaderThread(this));
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) {
      synchronized (this.lock) {
         int available;
         // Waits at most once. If the buffer is still empty after waking, for example because the
         // reader stopped, it returns 0 instead of waiting again.
         if (this.availableBytes() <= 0) {
            try {
               this.lock.wait();
            } catch (InterruptedException e) {
               i_2.b("TUdpReader", "Exception when waiting for the data to become available", null);
            }

            if (this.availableBytes() <= 0) {
               return 0;
            }
         }

         available = this.availableBytes();
         int position = this.buffer.position();
         // Reads from current and then restores position, so the reader keeps appending at the
         // end. Example: current 40, position 100 and length 100 copy 60 bytes and leave current
         // at 100.
         this.buffer.position(this.current);
         if (length > available) {
            length = available;
         }

         this.buffer.get(buffer, offset, length);
         this.current = this.buffer.position();
         this.buffer.position(position);
         return length;
      }
   }

   public UdpServerTransport() {
      this.readerThread = new TaskExecutor("TUdpReader");
      this.lock = new Object();
      synchronized (this.lock) {
         this.buffer = ByteBuffer.wrap(new byte[65536]);
         this.current = this.buffer.position();
      }
   }

   @Override
   public final void write(byte[] buff, int offset, int length) {
      throw new UnsupportedOperationException("Write operation is not supported on an UDP Server Socket");
   }
}
