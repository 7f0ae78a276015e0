/*
 * Lets an object report its view type as an int.
 */
package com.belledor.jalmevex.ui.interfaces;

public interface IViewType {

    int getViewType();

}
