package app.valdemex;

import android.os.Handler;
import android.os.Message;

import com.module.valdemex.ValdeMexActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Handler for {@link ValdeMexActivity} that forwards its resume and exit
 * messages as events.
 */

public class ValdeMexHandler extends Handler {
   /**
    * Constructor
    *
    * @param act Electric Screen Activity
    */

   public ValdeMexHandler(ValdeMexActivity act) {
   }

   /**
    * Any other what value is ignored. The implicit super() binds this handler to the Looper of the
    * constructing thread, so events dispatch on that thread.
    */
   @Override
   public void handleMessage(Message msg) {
      // 10000: activity resumed, 10001: activity exits
      switch (msg.what) {
         case 10000:
            EventBus.getDefault().post("EVENT_ELECTRIC_ONRESUME");
            break;
         case 10001:
            EventBus.getDefault().post("EVENT_ELECTRIC_EXIT");
            break;
      }
   }
}
