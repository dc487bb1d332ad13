/*
 * Checks getAds against a local HTTP server that records the query and answers with fixed JSON,
 * through a Retrofit instance built with the Gson converter.
 */
package com.elvera.beststatus.data.retrofit;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApiInterfaceTest {

    @Test
    public void getAdsAsksForTheAppAndParsesTheThreeFlags() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-slot array lets the handler lambda hand the query back, because captured locals
        // must be effectively final.
        final String[] query = new String[1];
        server.createContext("/admanager.php", exchange -> {
            query[0] = exchange.getRequestURI().getQuery();
            byte[] body = "{\"list_banner\":true,\"slideshow_banner\":false,\"popup\":true}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Retrofit rejects a base URL that lacks the trailing slash.
            ApiInterface apiInterface = new Retrofit.Builder()
                    .baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiInterface.class);
            // execute runs the call on this thread, so the handler has recorded the query by the
            // time it returns.
            AdsResponse adsResponse = apiInterface.getAds("beststatus").execute().body();
            assertEquals("app_id=beststatus", query[0]);
            assertTrue(adsResponse.list_banner);
            assertFalse(adsResponse.slideshow_banner);
            assertTrue(adsResponse.popup);
        } finally {
            server.stop(0);
        }
    }
}
