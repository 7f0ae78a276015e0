/*
 * Gson deserializer that turns a JSON value read as an int into its decimal string.
 */
package com.belledor.piriidcore.services;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntToStringTypeAdapter implements JsonDeserializer<String> {
    @Override
    public String deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

        // A number 42 or the string "42" both yield "42". A non-numeric string makes getAsInt
        // throw.
        return Integer.toString(json.getAsInt());
    }

}
