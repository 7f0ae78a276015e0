/*
 * Lets Room keep a List<Card> column as a JSON array string, using ApiService's card-loader Gson.
 */
package com.belledor.jalmevex.data.repository.local.converters;

import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.repository.network.ApiService;

import java.lang.reflect.Type;
import java.util.List;

public class CardConverter {

    @TypeConverter
    public static List<Card> stringToCards(String data) {
        // The TypeToken keeps the generic type, so Gson builds Card objects, not maps.
        Type listType = new TypeToken<List<Card>>() {
        }.getType();
        return ApiService.getGsonForCardLoader().fromJson(data, listType);
    }

    @TypeConverter
    public static String cardsToString(List<Card> cards) {
        // Uses the same list type as the read side.
        Type listType = new TypeToken<List<Card>>() {}.getType();
        return ApiService.getGsonForCardLoader().toJson(cards, listType) ;

    }
}
