/*
 * Generic Gson wrapper holding one node under "node" or "Node", shared by the edge lists in
 * Caption and Gallery. Equality compares getClass, and generics are erased, so Content objects
 * with different T are still compared by node alone.
 */
package com.belledor.pirimobile.commons.cardloader.instagram;

import com.google.gson.annotations.SerializedName;

public class Content<T> {
    @SerializedName(value = "node", alternate = {"Node"})
    private T node;

    public T getNode() {
        return node;
    }

    public void setNode(T node) {
        this.node = node;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Content<?> content = (Content<?>) o;

        return node != null ? node.equals(content.node) : content.node == null;

    }

    @Override
    public int hashCode() {
        return node != null ? node.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Content{" +
                "node=" + node +
                '}';
    }
}
