/*
 * Lets Room keep a List<AuthorImage> column as JSON text, with a plain Gson created on each call.
 */
package com.belledor.jalmevex.data.repository.local.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belledor.jalmevex.data.repository.local.entities.author.AuthorImage;

import java.lang.reflect.Type;
import java.util.List;

public class ImageListConverter {

    @TypeConverter
    public static List<AuthorImage> stringToAuthorImages(String data) {
        Gson gson = new Gson();

        // The TypeToken keeps the element type, so Gson returns AuthorImage objects, not maps.
        Type listType = new TypeToken<List<AuthorImage>>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String authorImagesToString(List<AuthorImage> images) {
        Gson gson = new Gson();

        Type listType = new TypeToken<List<AuthorImage>>() {
        }.getType();



        // Encodes with the same list type used for reading.
        return gson.toJson(images, listType);
    }
}
