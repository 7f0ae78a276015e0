/*
 * Gives the base controller this app's Config and names GcmIntentService as the service component
 * the base uses.
 */
package jalmevex.com;

import android.content.ComponentName;

import com.belledor.jalmevex.custom.ControllerBase;

public class Controller extends ControllerBase
  {

    public Controller() {
        super(new Config());
    }

    @Override
    public ComponentName intentService() {
        // The component is built from this app's package name, so it resolves to the service class
        // in this package.
        return new ComponentName(this.getPackageName(), GcmIntentService.class.getName());
    }

}
