/*
 * Has no fields, so only the type itself carries meaning.
 */
package com.belledor.jalmevex.data.model.event;

public class DrawerEvent {

}
