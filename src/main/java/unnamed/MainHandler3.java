/*
 * Handler bound to the given looper, or to the constructing thread's looper when none is passed;
 * it also keeps the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler3 extends Handler
{

   private final Looper mainLooper;

   public MainHandler3()
   {
      super();
      this.mainLooper = Looper.getMainLooper();
   }

   public MainHandler3(Looper looper)
   {
      super(looper);
      this.mainLooper = Looper.getMainLooper();
   }

}
