/*
 * Gson serializer and deserializer for ICard trees whose Data payload class is chosen at runtime.
 * Callers first register concrete classes per CardType through registerCard. Every later lookup
 * reads that SparseArray by ordinal and yields null for anything unregistered. Serialization
 * writes the fixed card properties by hand and picks the Data class from the interfaces the
 * payload implements. Deserialization fills the target class's declared fields by reflection and
 * picks the Data class from the JSON "Type" string. Nested card lists are rebuilt with the class
 * registered under CardType.CARD.
 */
package com.belledor.pirimobile.commons.cardloader.helper;

import android.util.Log;
import android.util.SparseArray;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;
import com.belledor.pirimobile.commons.cardloader.interfaces.ICard;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.BaseType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IBlockQuoteType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGalleryType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IGroupType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH1Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH2Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH3Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH4Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IH5Type;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIEmbedExtendedType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IIFrameType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IImageType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.INewsType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IPodCastType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITextType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.ITwitterType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IUlType;
import com.belledor.pirimobile.commons.cardloader.interfaces.cards.IVideoType;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class InterfaceAdapter<T extends ICard>
        implements JsonSerializer<T>, JsonDeserializer<T> {
    /**
     * Maps each CardType to a concrete class, keyed by the enum ordinal. Registering the same
     * CardType twice keeps only the last class, and a missing entry makes the lookups below return
     * null.
     */
    private SparseArray<Class> cardTypes = new SparseArray<>();

    /**
     * Each constant is used only through ordinal() as a key into cardTypes. INSTAGRAM is reached
     * only on the JSON path, because the payload instanceof chain has no Instagram case.
     */
    public enum CardType {
        CARD, BLOCKQUOTE, GALLERY, GROUP, IFRAME, IEMBED_EXTENDED, IMAGE, INSTAGRAM
        , NEWS, PODCAST, TEXT, TWITTER, UL, VIDEO, H1, H2, H3, H4, H5
    }

    /**
     * Returns this so registrations chain, e.g. registerCard(CardType.CARD,
     * X.class).registerCard(CardType.TEXT, Y.class). Registration must happen before Gson uses the
     * adapter, or the type lookups below yield null.
     */
    public InterfaceAdapter registerCard(CardType type, Class cardClass) {
        cardTypes.put(type.ordinal(), cardClass);
        return this;
    }

    @Override
    public JsonElement serialize(T src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Id", src.getId());
        jsonObject.addProperty("CardId", src.getCardId());
        jsonObject.addProperty("CategoryId", src.getCategoryId());
        jsonObject.addProperty("MainCategoryId", src.getMainCategoryId());
        jsonObject.addProperty("NewsRefId", src.getNewsRefId());
        jsonObject.addProperty("NewsTypeId", src.getNewsTypeId());
        jsonObject.addProperty("Order", src.getOrder());
        jsonObject.addProperty("TempId", src.getTempId());
        jsonObject.addProperty("Title", src.getTitle());
        // A null Type is written as an empty string. On reading back, "" matches no case in
        // typeOfData, so such a card gets no Data.
        jsonObject.addProperty("Type", src.getType() == null ? "" : src.getType());
        jsonObject.add("Cards", context.serialize(src.getCards()));

        if (src.getData() != null) {
            Type type = typeOfData(src.getData());
            // A payload with no matching interface, or whose CardType is unregistered, falls back
            // to its runtime class, so serialization still proceeds.
            if (type == null) {
                type = src.getData().getClass();
            }
            jsonObject.add("Data", context.serialize(src.getData(), type));
        } else {
            // Gson stores a null added here as JsonNull, so the output always carries a Data key.
            jsonObject.add("Data", null);
        }

        return jsonObject;
    }

    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {

        // typeOfT is cast to a raw Class, so the adapter has to be registered for concrete card
        // classes rather than parameterized types.
        Class classType = (Class) typeOfT;

        Field[] classFields = classType.getDeclaredFields();

        ICard instance = null;

        try {
            // Needs an accessible no-argument constructor. If construction throws, the stack trace
            // is printed and instance stays null.
            instance = (ICard) classType.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            for (Field classField : classFields) {
                // The data field is resolved separately from the card's "Type"
                if (classField.getName().toLowerCase().equals("data")) {
                    continue;
                }

                classField.setAccessible(true);
                // Builds the JSON key by capitalising the field name, e.g. cardId becomes CardId
                // and title becomes Title, matching the keys serialize writes.
                String serializeKey = FieldNamingPolicy.UPPER_CAMEL_CASE.translateName(classField);

                // Collection fields are inspected for their element type. The cast to
                // ParameterizedType requires such fields to be declared with a type argument, such
                // as List<ICard>.
                if (Collection.class.isAssignableFrom(classField.getType())) {
                    ParameterizedType genericType = (ParameterizedType) classField.getGenericType();
                    if (ICard.class.isAssignableFrom((Class<?>) genericType.getActualTypeArguments()[0])) {
                        JsonElement element = json.getAsJsonObject().get(serializeKey);
                        // This first pass only decides emptiness: a missing, null or empty array
                        // leaves the field null rather than an empty list.
                        ArrayList result = context.deserialize(element, getAsArrayList(this.cardTypes.get(CardType.CARD.ordinal())));
                        // A non-empty list is parsed again as an array of the class registered
                        // under CARD and wrapped with Arrays.asList. The result is a fixed-size
                        // list backed by that array.
                        if (result != null && !result.isEmpty())
                            classField.set(instance, Arrays.asList((Object[]) context.deserialize(json.getAsJsonObject().get(serializeKey), Array.newInstance(this.cardTypes.get(CardType.CARD.ordinal()), 0).getClass())));
                        else
                            classField.set(instance, null);
                    } else {
                        classField.set(instance, context.deserialize(json.getAsJsonObject().get(serializeKey), classField.getType()));
                    }
                } else {
                    // Every other field, including nested objects, is deserialized into its
                    // declared class through the context.
                    classField.set(instance, context.deserialize(json.getAsJsonObject().get(serializeKey), classField.getType()));
                }

                // Restores the accessibility flag after each field. An IllegalAccessException
                // anywhere in the loop skips all remaining fields.
                classField.setAccessible(false);
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Data is handled after the loop because its class depends on the JSON Type value, not on
        // the declared field type.
        JsonElement jsonElement = json.getAsJsonObject().get("Data");

        // Null here means the Type string matched no case, or its CardType was never registered.
        Type type = typeOfData(json);

        if (type != null) {
            // Instagram data is wrapped in a "Graphql" object
            if (type == InstagramMediaData.class) {
                jsonElement = jsonElement.getAsJsonObject().get("Graphql");
            }
            // A Data value that is JSON null or a primitive leaves the instance's data unset.
            if(jsonElement.isJsonObject())
                instance.setData((BaseType) context.deserialize(jsonElement, type));
        } else {
            // Builds the message by reading Type again, which relies on it being present, as
            // typeOfData already required.
            Log.i("CardLoader", "deserialize: Unknown Card Type:" + json.getAsJsonObject().get("Type").getAsString());
        }


        // Unchecked cast: the instance was created from typeOfT, the class Gson requested as T.
        return ((T) instance);
    }

    /**
     * Supplies a List type token for the first, emptiness-only deserialization of nested card
     * arrays.
     */
    private Type getAsArrayList(Class<T> cardClass) {
        return new TypeToken<List<T>>() {
        }.getType();
    }

    /**
     * Maps the JSON Type string to a registered payload class. Matching is exact and
     * case-sensitive, so "text" or "Image" return null, while "GroupCard" maps to GROUP and "Img"
     * to IMAGE.
     */
    private Type typeOfData(JsonElement json) {
        Type type = null;
        String value = json.getAsJsonObject().get("Type").getAsString();

        switch (value) {
            case "Instagram":
                type = cardTypes.get(CardType.INSTAGRAM.ordinal());
                break;
            case "Twitter":
                type = cardTypes.get(CardType.TWITTER.ordinal());
                break;
            case "Text":
                type = cardTypes.get(CardType.TEXT.ordinal());
                break;
            case "Gallery":
                type = cardTypes.get(CardType.GALLERY.ordinal());
                break;
            case "News":
                type = cardTypes.get(CardType.NEWS.ordinal());
                break;
            case "GroupCard":
                type = cardTypes.get(CardType.GROUP.ordinal());
                break;
            case "H1":
                type = cardTypes.get(CardType.H1.ordinal());
                break;
            case "H2":
                type = cardTypes.get(CardType.H2.ordinal());
                break;
            case "H3":
                type = cardTypes.get(CardType.H3.ordinal());
                break;
            case "H4":
                type = cardTypes.get(CardType.H4.ordinal());
                break;
            case "H5":
                type = cardTypes.get(CardType.H5.ordinal());
                break;
            case "Video":
                // Videos in main category 374 are podcasts
                int mainCategoryId = 0;
                // MainCategoryId is read from inside the Data object, not from the card header.
                // When Data lacks it, the value stays 0 and VIDEO is chosen. For example,
                // {"Type":"Video","Data":{"MainCategoryId":374}} yields the PODCAST class.
                if (json.getAsJsonObject().get("Data").getAsJsonObject().has("MainCategoryId")) {
                    mainCategoryId = json.getAsJsonObject().get("Data").getAsJsonObject().get("MainCategoryId").getAsInt();
                }
                if (mainCategoryId == 374)
                    type = cardTypes.get(CardType.PODCAST.ordinal());
                else
                    type = cardTypes.get(CardType.VIDEO.ordinal());
                break;
            case "Ul":
                type = cardTypes.get(CardType.UL.ordinal());
                break;
            case "Blockquote":
                type = cardTypes.get(CardType.BLOCKQUOTE.ordinal());
                break;
            case "Img":
                type = cardTypes.get(CardType.IMAGE.ordinal());
                break;
            case "Iframe":
                type = cardTypes.get(CardType.IFRAME.ordinal());
                break;
            case "EmbedExtended":
                type = cardTypes.get(CardType.IEMBED_EXTENDED.ordinal());
                break;
        }

        return type;
    }

    /**
     * Reverse mapping used by serialize, where the first interface the payload implements wins. A
     * class implementing both IPodCastType and IVideoType maps to PODCAST because that test comes
     * earlier.
     */
    private Type typeOfData(BaseType data) {
        Type type = null;

        if (data instanceof IBlockQuoteType) {
            type = cardTypes.get(CardType.BLOCKQUOTE.ordinal());
        } else if (data instanceof IGalleryType) {
            type = cardTypes.get(CardType.GALLERY.ordinal());
        } else if (data instanceof IGroupType) {
            type = cardTypes.get(CardType.GROUP.ordinal());
        } else if (data instanceof IIFrameType) {
            type = cardTypes.get(CardType.IFRAME.ordinal());
        } else if (data instanceof IIEmbedExtendedType) {
            type = cardTypes.get(CardType.IEMBED_EXTENDED.ordinal());
        } else if (data instanceof IImageType) {
            type = cardTypes.get(CardType.IMAGE.ordinal());
        } else if (data instanceof INewsType) {
            type = cardTypes.get(CardType.NEWS.ordinal());
        } else if (data instanceof IPodCastType) {
            type = cardTypes.get(CardType.PODCAST.ordinal());
        } else if (data instanceof ITextType) {
            type = cardTypes.get(CardType.TEXT.ordinal());
        } else if (data instanceof IH1Type) {
            type = cardTypes.get(CardType.H1.ordinal());
        } else if (data instanceof IH2Type) {
            type = cardTypes.get(CardType.H2.ordinal());
        } else if (data instanceof IH3Type) {
            type = cardTypes.get(CardType.H3.ordinal());
        } else if (data instanceof IH4Type) {
            type = cardTypes.get(CardType.H4.ordinal());
        } else if (data instanceof IH5Type) {
            type = cardTypes.get(CardType.H5.ordinal());
        } else if (data instanceof ITwitterType) {
            type = cardTypes.get(CardType.TWITTER.ordinal());
        } else if (data instanceof IUlType) {
            type = cardTypes.get(CardType.UL.ordinal());
        } else if (data instanceof IVideoType) {
            type = cardTypes.get(CardType.VIDEO.ordinal());
        }

        return type;
    }
}
