/*
 * Builds and caches the Retrofit clients for YsApiClient, along with the Gson setup that turns
 * card JSON into typed Card objects. Both clients target ServiceUrl.BASE_URL and differ only in
 * the converter: provideNetWorkCamelCaseApi adds the card-aware Gson converter, while
 * provideNetworkApi keeps the ServiceBuilder default. Each client is created on its first request
 * and held in a static field from then on. The card Gson depends on
 * getInterfaceAdapterForCardLoader, which maps each card type to its model class, so a new card
 * class must be registered there before it can be parsed.
 */
package com.belledor.jalmevex.data.repository.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belledor.pirimobile.android.helper.ServiceBuilder;
import com.belledor.pirimobile.commons.cardloader.helper.InterfaceAdapter;
import com.belledor.pirimobile.commons.cardloader.instagram.InstagramMediaData;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.model.news.cards.BlockQuoteType;
import com.belledor.jalmevex.data.model.news.cards.GalleryType;
import com.belledor.jalmevex.data.model.news.cards.GroupType;
import com.belledor.jalmevex.data.model.news.cards.H1Type;
import com.belledor.jalmevex.data.model.news.cards.H2Type;
import com.belledor.jalmevex.data.model.news.cards.H3Type;
import com.belledor.jalmevex.data.model.news.cards.H4Type;
import com.belledor.jalmevex.data.model.news.cards.H5Type;
import com.belledor.jalmevex.data.model.news.cards.IEmbedExtendedType;
import com.belledor.jalmevex.data.model.news.cards.IFrameType;
import com.belledor.jalmevex.data.model.news.cards.ImageType;
import com.belledor.jalmevex.data.model.news.cards.NewsType;
import com.belledor.jalmevex.data.model.news.cards.PodCastType;
import com.belledor.jalmevex.data.model.news.cards.TextType;
import com.belledor.jalmevex.data.model.news.cards.TwitterType;
import com.belledor.jalmevex.data.model.news.cards.UlType;
import com.belledor.jalmevex.data.model.news.cards.VideoType;

import java.lang.reflect.Modifier;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiService {

	private static YsApiClient networkApi;
	private static YsApiClient camelCaseApi;

	public static YsApiClient provideNetWorkCamelCaseApi() {
		// Created on the first call and reused afterwards, so the card Gson converter is built
		// only once for this client.
		if (camelCaseApi == null) {
			camelCaseApi = new ServiceBuilder<>(YsApiClient.class)
					.baseUrl(ServiceUrl.BASE_URL)
					.addConverterFactory(getGsonFactoryForCardLoader())
					.build();
		}
		return camelCaseApi;
	}

	public static YsApiClient provideNetworkApi() {
		// No converter is added, so responses are read with the ServiceBuilder default rather than
		// the card Gson.
		if (networkApi == null) {
			networkApi = new ServiceBuilder<>(YsApiClient.class)
					.baseUrl(ServiceUrl.BASE_URL)
					.build();
		}

		return networkApi;
	}

	/**
	 * Returns a new factory wrapping a new Gson on every call.
	 */
	public static Converter.Factory getGsonFactoryForCardLoader() {
		return GsonConverterFactory.create(getGsonForCardLoader());
	}

	public static Gson getGsonForCardLoader() {
		return new GsonBuilder()
				.registerTypeAdapter(Card.class, getInterfaceAdapterForCardLoader())
				.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
				.excludeFieldsWithModifiers(Modifier.STATIC)
				.setPrettyPrinting()
				.create();
	}

	public static InterfaceAdapter getInterfaceAdapterForCardLoader() {
		// CARD maps to the Card base class itself and INSTAGRAM to a class from the card loader
		// library; every other type maps to this app's card models.
		return new InterfaceAdapter<>()
				.registerCard(InterfaceAdapter.CardType.CARD, Card.class)
				.registerCard(InterfaceAdapter.CardType.BLOCKQUOTE, BlockQuoteType.class)
				.registerCard(InterfaceAdapter.CardType.GALLERY, GalleryType.class)
				.registerCard(InterfaceAdapter.CardType.GROUP, GroupType.class)
				.registerCard(InterfaceAdapter.CardType.IFRAME, IFrameType.class)
				.registerCard(InterfaceAdapter.CardType.IEMBED_EXTENDED, IEmbedExtendedType.class)
				.registerCard(InterfaceAdapter.CardType.IMAGE, ImageType.class)
				.registerCard(InterfaceAdapter.CardType.INSTAGRAM, InstagramMediaData.class)
				.registerCard(InterfaceAdapter.CardType.NEWS, NewsType.class)
				.registerCard(InterfaceAdapter.CardType.PODCAST, PodCastType.class)
				.registerCard(InterfaceAdapter.CardType.TEXT, TextType.class)
				.registerCard(InterfaceAdapter.CardType.H1, H1Type.class)
				.registerCard(InterfaceAdapter.CardType.H2, H2Type.class)
				.registerCard(InterfaceAdapter.CardType.H3, H3Type.class)
				.registerCard(InterfaceAdapter.CardType.H4, H4Type.class)
				.registerCard(InterfaceAdapter.CardType.H5, H5Type.class)
				.registerCard(InterfaceAdapter.CardType.TWITTER, TwitterType.class)
				.registerCard(InterfaceAdapter.CardType.UL, UlType.class)
				.registerCard(InterfaceAdapter.CardType.VIDEO, VideoType.class);
	}


}
