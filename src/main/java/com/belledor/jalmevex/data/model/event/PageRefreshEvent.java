/*
 * Holds no fields; an instance signals only through its type.
 */
package com.belledor.jalmevex.data.model.event;

public class PageRefreshEvent {

}
