// Stand-in for Cloud Firestore's Source: every source reads the same in-memory store.
package com.google.firebase.firestore;

public enum Source { DEFAULT, SERVER, CACHE }
