/*
 * Callback that receives the int id of a clicked social item.
 */
package com.belledor.headlinehelper.interfaces.social;

public interface ISocialClickListener {
	void socialOnClicked(int id);
}
