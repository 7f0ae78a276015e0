package com.belledor.piriidcore.models;

/**
 * A document of the "applications" collection. CrudOperation maps it but reads none of its
 * fields, so it holds none.
 */
public class ApplicationModel {
}
