package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @Test
    public void theWebcamImageFillsTheScreenWidthAndTheSourceOpens() throws Exception {
        StubServer server = StubServer.start();
        Intent intent = new Intent().putExtra("webcam", server.getHost() + "uploads/webcam/1.png").putExtra("name", "Split Riva");
        WebCamActivity webcam = Host.launch(WebCamActivity.class, intent);
        ImageView image = webcam.webcamImage;
        assertTrue(Host.await(() -> image.getDrawable() != null));
        int width = webcam.getWindowManager().getDefaultDisplay().getWidth();
        assertEquals(width, image.getLayoutParams().width);
        assertEquals(width * 40 / 64, image.getLayoutParams().height);
        assertEquals("Split Riva", ((TextView) webcam.findViewById(R.id.webcam_name)).getText().toString());
        webcam.findViewById(R.id.webcam_source_val).performClick();
        Intent source = shadowOf(webcam).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, source.getAction());
        assertEquals(webcam.getString(R.string.webcam_source), source.getDataString());
        server.stop();
    }

    @Test
    @Config(qualifiers = "fr")
    public void theWebPageFollowsTheLanguageAndHandlesTheAppsLinks() {
        WebViewActivity page = Host.launch(WebViewActivity.class, new Intent().putExtra("url", "info"));
        WebView webView = (WebView) page.findViewById(R.id.webactivity_webview);
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/static/fr_info"));
        WebViewClient client = shadowOf(webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(webView, "skippercall://021555"));
        assertEquals("tel:021555", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "skippercall://"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "skipperexternal://skipper.example/a"));
        assertEquals("http://skipper.example/a", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://skipper.example/b"));
        client.shouldOverrideUrlLoading(webView, "beachguideback://close");
        assertTrue(page.isFinishing());

        WebViewActivity fallback = Host.launch(WebViewActivity.class, new Intent());
        assertEquals("http://www.default-page.example/", shadowOf((WebView) fallback.findViewById(R.id.webactivity_webview)).getLastLoadedUrl());
    }
}
