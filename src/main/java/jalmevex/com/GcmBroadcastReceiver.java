/*
 * Adds nothing of its own; it gives the inherited receiver a class in this package.
 */
package jalmevex.com;

import com.belledor.jalmevex.custom.GcmBroadcastReceiverBase;

public class GcmBroadcastReceiver extends GcmBroadcastReceiverBase
  {

  }
