package com.belledor.pirimobile.commons.recyclerview.diffutil;

/**
 * An item that the recycler adapters diff: rows with the same id are the same row, and equals
 * decides whether it rebinds.
 */
public interface IDiffUtilModel {
    int getId();
}
