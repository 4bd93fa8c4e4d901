/*
 * Creates named threads, numbering each with an atomic counter so concurrent newThread calls get
 * distinct names. The constructor picks the mode: kind 0 builds plain threads named with the disk
 * I/O prefix from 0 upward, and kind 1 takes threads from the default factory and renames them,
 * counting from 1.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
   public final AtomicInteger threadCount;
   public final Object delegate;
   // 0 creates disk I/O threads, 1 names threads made by the default factory
   public final int kind;

   public NamedThreadFactory(DiskIoExecutor owner) {
      kind = 0;
      delegate = owner;
      threadCount = new AtomicInteger(0);
   }

   public NamedThreadFactory()
   {
      kind = 1;
      delegate = Executors.defaultThreadFactory();
      // This mode counts from 1, so its first thread ends in "-1".
      threadCount = new AtomicInteger(1);
   }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind)
       {
           case 0 ->
           {
               Thread thread = new Thread(runnable);
               thread.setName("arch_disk_io_" + threadCount.getAndIncrement());
               return thread;
           }
           default ->
           {
               // The default factory sets thread group, priority and daemon status; only the name
               // is replaced.
               Thread thread = ((ThreadFactory) delegate).newThread(runnable);
               thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
               return thread;
           }
       }

    }
}
