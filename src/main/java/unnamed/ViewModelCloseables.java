/*
 * Tracks resources to be closed when the owner is cleared, both under string keys and as an
 * unkeyed list, all guarded by one lock in CloseablesImpl. Clearing sets isCleared, closes every
 * stored resource, empties the unkeyed list and then calls the onCleared hook. Any add made after
 * clearing closes the resource at once instead of storing it, and storing a new resource under a
 * key closes the one it replaces.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelCloseables {
   private final CloseablesImpl impl = new CloseablesImpl();

   public final void addCloseable(String key, AutoCloseable closeable) {
      Intrinsics.checkNotNullParameter(key, "key");
      Intrinsics.checkNotNullParameter(closeable, "closeable");
      CloseablesImpl cti = impl;
      if (cti != null) {
         // isCleared is read again under the lock, so an add racing with clear closes its
         // closeable rather than store it after the clearing loop has run.
         if (cti.isCleared) {
            CloseablesImpl.closeQuietly(closeable);
         } else {
            AutoCloseable oldCloseable;
            synchronized(cti.lock) {
               // When the key is new, put yields null and that null is what gets passed to
               // closeQuietly.
               oldCloseable = cti.isCleared ? closeable : (AutoCloseable)cti.keyedCloseables.put(key, closeable);
            }

            // Closing happens after the lock is released, so a slow close does not block other
            // adds or lookups.
            CloseablesImpl.closeQuietly(oldCloseable);
         }
      }

   }

   public void addCloseable(AutoCloseable closeable) {
      Intrinsics.checkNotNullParameter(closeable, "closeable");
      CloseablesImpl cti = impl;
      if (cti != null) {
         if (cti.isCleared) {
            CloseablesImpl.closeQuietly(closeable);
         } else {
            synchronized(cti.lock) {
               // Checked again under the lock because clear may have run since the unlocked check.
               if (cti.isCleared) {
                  CloseablesImpl.closeQuietly(closeable);
               } else {
                  cti.closeables.add(closeable);
               }
            }
         }
      }

   }

   public void addCloseable(Closeable closeable) {
      Intrinsics.checkNotNullParameter(closeable, "closeable");
      CloseablesImpl cti = impl;
      if (cti != null) {
         if (cti.isCleared) {
            CloseablesImpl.closeQuietly(closeable);
         } else {
            synchronized(cti.lock) {
               if (cti.isCleared) {
                  CloseablesImpl.closeQuietly(closeable);
               } else {
                  cti.closeables.add(closeable);
               }
            }
         }
      }

   }

   public final void clear$lifecycle_viewmodel_release() {
      CloseablesImpl cti = impl;
      AutoCloseable autoCloseable;
      if (cti != null && !cti.isCleared) {
         // The flag is set before the lock is taken, so adds arriving during the closing loop
         // close their resource straight away.
         cti.isCleared = true;
         synchronized(cti.lock) {
            // Keyed entries are closed but left in the map, so getCloseable still returns them
            // after clearing; only the unkeyed list is emptied.
            Iterator iter = cti.keyedCloseables.values().iterator();

            while(true) {
               if (!iter.hasNext()) {
                  iter = cti.closeables.iterator();

                  while(iter.hasNext()) {
                     autoCloseable = (AutoCloseable)iter.next();
                     CloseablesImpl.closeQuietly(autoCloseable);
                  }

                  cti.closeables.clear();
                  break;
               }

               autoCloseable = (AutoCloseable)iter.next();
               CloseablesImpl.closeQuietly(autoCloseable);
            }
         }
      }

      // The hook runs on every call, even when clearing had already happened.
      onCleared();
   }

   /**
    * The cast is unchecked: asking for the wrong type fails with ClassCastException where the
    * caller uses the result, and a missing key returns null.
    */
   public final <T extends AutoCloseable> T getCloseable(String key) {
      Intrinsics.checkNotNullParameter(key, "key");
      CloseablesImpl cti = impl;
      AutoCloseable autoCloseable;
      if (cti != null) {
         synchronized(cti.lock) {
            autoCloseable = (AutoCloseable)cti.keyedCloseables.get(key);
         }
      } else {
         autoCloseable = null;
      }

      return (T) autoCloseable;
   }

   /**
    * Subclass hook, empty by default, run after the resources are closed.
    */
   public void onCleared() {
   }
}
