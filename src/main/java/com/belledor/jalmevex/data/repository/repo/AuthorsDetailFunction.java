package com.belledor.jalmevex.data.repository.repo;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Hands the author id and loaded list to AuthorRepo and passes the list through unchanged.
 */
public final class AuthorsDetailFunction implements Function {

    public final int id;

    public AuthorsDetailFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        // Unchecked cast: any input that is not a List throws ClassCastException here.
        List list = (List) obj;
        // Called only for its side effect; the same list is returned.
        AuthorRepo.rotateAuthorFirst(this.id, list);
        return list;
    }
}
