package com.belledor.piriidcore.storages.interfaces;

import java.util.Map;

/**
 * Receives CrudOperation results: the data read, with the key it was read under (a document id or
 * a collection name), or that key with an error message.
 */
public interface DataListener {
    void onFetchCompleted(Map<String, ?> data, String key);

    void onFetchError(String key, String message);
}
