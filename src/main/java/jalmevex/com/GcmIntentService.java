/*
 * Gives the inherited intent service a class in this package, named by its simple class name.
 */
package jalmevex.com;

import com.belledor.jalmevex.custom.GCMIntentServiceBase;

public class GcmIntentService extends GCMIntentServiceBase {
    public GcmIntentService() {
        super(GcmIntentService.class.getSimpleName());
    }
}
