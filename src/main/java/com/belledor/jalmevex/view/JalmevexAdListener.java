/*
 * Keeps the given view as its container and, when an ad fails to load, only passes the error code
 * on to the base AdListener.
 */
package com.belledor.jalmevex.view;

import android.view.View;

import com.google.android.gms.ads.AdListener;

public class JalmevexAdListener extends AdListener {

	private View container;

	public JalmevexAdListener(View view) {
		this.container = view;
		
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		
  		super.onAdFailedToLoad(errorCode);
	}

}
