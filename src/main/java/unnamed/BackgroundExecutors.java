/*
 * Holds the process-wide ExecutorFactory, set at class load to DefaultExecutorFactory, which
 * builds fixed-size pools whose idle threads expire.
 */
package unnamed;

import com.google.firebase.messaging.threads.ThreadPriority;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutors {
   private static final ExecutorFactory DEFAULT_FACTORY = new BackgroundExecutors.DefaultExecutorFactory();
   /**
    * Volatile, so a reader on any thread sees the most recently assigned factory.
    */
   private static volatile ExecutorFactory factory;

   static {
      factory = DEFAULT_FACTORY;
   }

   private BackgroundExecutors() {
   }

   public static ExecutorFactory getExecutorFactory() {
      return factory;
   }

   private static class DefaultExecutorFactory implements ExecutorFactory {
      public ExecutorService createExecutor(int poolSize, ThreadFactory threadFactory, ThreadPriority priority) {
         // Core and maximum size are equal and the queue is unbounded, so extra tasks wait rather
         // than add threads; with core timeout on, idle threads end after 60 seconds.
         ThreadPoolExecutor executor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
         executor.allowCoreThreadTimeOut(true);
         // The wrapper hides the ThreadPoolExecutor, so callers cannot cast back to it and resize
         // the pool.
         return Executors.unconfigurableExecutorService(executor);
      }

      /**
       * One thread with a FIFO queue runs tasks one at a time in submission order.
       */
      @Override
      public ExecutorService newExecutor(ThreadFactory threadFactory, ThreadPriority priority) {
         return this.createExecutor(1, threadFactory, priority);
      }
   }
}
