/*
 * Lets Room keep a BaseType column as JSON text, using ApiService's card-loader Gson in both
 * directions.
 */
package com.belledor.jalmevex.data.repository.local.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.belledor.jalmevex.data.model.news.cards.TextType;
import com.belledor.jalmevex.data.repository.network.ApiService;

import java.lang.reflect.Type;

public class BaseTypeConverter {
    @TypeConverter
    public static BaseType stringToData(String data) {

        // Every stored value is read back as a TextType, whatever subtype was written.
        Type typeToken = new TypeToken<TextType>() {}.getType();
        return ApiService.getGsonForCardLoader().fromJson(data, typeToken);
    }

    @TypeConverter
    public static String dataToString(BaseType data) {
        // Uses the runtime class, so subtype fields get written too.
        return ApiService.getGsonForCardLoader().toJson(data, data.getClass());
    }
}
