package com.belledor.pirimobile.android.helper;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service: new ServiceBuilder<>(Api.class).baseUrl(url).build(). Without a
 * converter of its own the service reads and writes JSON with a plain Gson; without a base URL
 * it uses ServiceGenerator's.
 */
public class ServiceBuilder<T> {

    private final Class<T> service;
    private final Retrofit.Builder builder = new Retrofit.Builder();
    private String baseUrl;
    private boolean hasConverter;

    public ServiceBuilder(Class<T> service) {
        this.service = service;
    }

    public ServiceBuilder<T> baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ServiceBuilder<T> addConverterFactory(Converter.Factory factory) {
        builder.addConverterFactory(factory);
        hasConverter = true;
        return this;
    }

    public T build() {
        if (!hasConverter) {
            builder.addConverterFactory(GsonConverterFactory.create());
        }
        return builder.baseUrl(baseUrl != null ? baseUrl : ServiceGenerator.getBaseUrl())
                .client(ServiceGenerator.getClient())
                .build()
                .create(service);
    }
}
