/*
 * Sends analytics hits as HTTP GET requests on one background thread. Each public track call wraps
 * an item id and an entity type code in an Event and queues it on the executor. Event.run builds
 * the request URL from the fixed baseUrl, borrows an HttpClient from a shared pool and returns it
 * afterwards. A failed send requeues the same Event until it has failed three times.
 */
package com.belledor.jalmevex.common;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class PhoTracker {
    /**
     * The subscription key passed to the constructor is appended to this as a path segment.
     */
    private static final String PHO_TRACK_URL = "http://analytics.news.example/analytic/";

    /**
     * The values are codes sent as the EntityType query parameter.
     */
    private static class EntityType {

        static final int Haber = 3;
        static final int Video = 2;
        static final int Foto = 4;
        static final int Yazarlar = 5;
        static final int CanliYayin = 22;
        static final int Diger = 21;
        static final int HavaDurumu = 23;
        static final int Gazeteler = 24;
        static final int Piyasalar = 26;
        static final int Karikatur = 9;
        static final int NamazVakti = 27;
    }

    /**
     * Shared by all events, but it is only called from Event.run on the single executor thread.
     * The Z offset, e.g. "+0300", has its plus replaced with %2B so the server does not decode it
     * as a space.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat format = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    private String baseUrl;

    /**
     * Pool of reusable clients, guarded by synchronizing on the queue itself; it grows whenever a
     * client is taken while the pool is empty.
     */
    private final Queue<HttpClient> clients;
    private ExecutorService executor;

    public PhoTracker(String subscriptionKey, int appId, int versionCode,
                      String versionName) {
        // Fixed for the tracker's lifetime; the values are concatenated without URL encoding.
        baseUrl = PHO_TRACK_URL + subscriptionKey + "?referrer=&Platform=3"
                + "&AppType=" + appId + "&versionCode=" + versionCode
                + "&versionName=" + versionName;

        clients = new LinkedList<HttpClient>();
        // A single thread sends events one at a time in submission order, and retries go to the
        // back of the queue.
        executor = Executors.newSingleThreadExecutor();
    }

    private void track(Event event) {
        executor.execute(event);
    }

    public void track(String itemId, int entityType) {
        track(new Event(itemId, entityType));
    }

    public void trackNews(String newsId) {
        track(newsId, EntityType.Haber);
    }

    public void trackAuthor(String id) {
        track(id, EntityType.Yazarlar);
    }

    public void trackVideo(String videoId) {
        track(videoId, EntityType.Video);
    }

    void trackPhoto(String videoId) {
        track(videoId, EntityType.Foto);
    }

    public void trackComics(String newsId) {
        track(newsId, EntityType.Karikatur);
    }

    /**
     * A null id is appended by run() as the literal text "null" in HaberId.
     */
    public void trackLiveVideo() {
        track(null, EntityType.CanliYayin);
    }

    public void trackWeather() {
        track(null, EntityType.HavaDurumu);
    }

    public void trackNewspaper() {
        track(null, EntityType.Gazeteler);
    }

    public void trackStockMarkets() {
        track(null, EntityType.Piyasalar);
    }

    public void trackPrayer() {
        track(null, EntityType.NamazVakti);
    }

    public void trackOther() {
        track(null, EntityType.Diger);
    }

    private class Event implements Runnable {

        String id;
        int entityType;
        /**
         * The time is captured when the event is created, so retries report the original time;
         * failureQuantity sends the number of earlier failures with each attempt.
         */
        Date occurredAt = new Date();
        int failureQuantity;

        private Event(String id, int entityType) {
            this.id = id;
            this.entityType = entityType;
        }

        @Override
        public void run() {
            String url = baseUrl;
            url += "&HaberId=" + id;
            url += "&EntityType=" + entityType;
            url += "&OccurredAt=" + format.format(occurredAt).replace("+", "%2B");
            url += "&FailureQuantity=" + failureQuantity;

            // The client goes back to the pool whether the request succeeded or threw.
            HttpClient client = takeClient();
            boolean result = false;

            try {
                HttpResponse response = client.execute(new HttpGet(url));

                StatusLine statusLine = response.getStatusLine();

                // Only HTTP 200 counts as success; any other status or an exception leads to a
                // retry.
                if (statusLine.getStatusCode() == HttpStatus.SC_OK) {

                    result = true;
                }
                response.getEntity().getContent().close();

            } catch (Exception e) {

            }

            putClient(client);

            // retry up to three times in total
            if (!result) {
                failureQuantity++;

                // Trace: first failure makes it 1 and requeues, second makes it 2 and requeues,
                // third makes it 3 and the event is dropped.
                if (failureQuantity < 3) {
                    track(this);
                }
            }
        }
    }

    private void putClient(HttpClient client) {
        synchronized (clients) {
            clients.offer(client);
        }
    }

    /**
     * poll returns null on an empty pool, and a new client is created then.
     */
    private HttpClient takeClient() {
        synchronized (clients) {
            HttpClient client = clients.poll();

            if (client == null) {
                client = new DefaultHttpClient();
            }

            return client;
        }
    }
}
