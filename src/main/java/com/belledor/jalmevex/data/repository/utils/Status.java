/*
 * Declares three constants, SUCCESS, ERROR and LOADING, with no fields or methods.
 */
package com.belledor.jalmevex.data.repository.utils;

public enum Status {
    SUCCESS, ERROR, LOADING
}
