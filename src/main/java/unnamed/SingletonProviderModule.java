/*
 * Factory that obtains a SchedulerRequest from SchedulerRequests.create() on every call and passes
 * it through a non-null check with a message; one module instance is created lazily through a
 * nested holder.
 */
package unnamed;

public final class SingletonProviderModule implements ObjectFactory {

   public static SingletonProviderModule getInstance() {
      return InstanceHolder.INSTANCE;
   }

   public static SchedulerRequest provide() {
      return (SchedulerRequest) NullChecks2.requireNonNullWithMessage(SchedulerRequests.create(), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public SchedulerRequest get() {
      return provide();
   }

   private static final class InstanceHolder {

      private static final SingletonProviderModule INSTANCE = new SingletonProviderModule();
   }
}
