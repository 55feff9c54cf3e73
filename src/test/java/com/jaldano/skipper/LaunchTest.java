/*
 * Follows the app's launch chain through Host: StartActivity finishes at once and starts
 * SplashActivity, which starts the next screen after about two seconds. On the first run that
 * screen is the Tutorial, whose two pages end by starting MainActivity and setting tutorial_ran.
 * After that, the chain goes straight to MainActivity. A second test switches the language to
 * Russian and checks which tutorial images are shown.
 */
package com.jaldano.skipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;


import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import service.StartupService;
import stub.StubServer;
import util.SettingsHelper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * The asserts place the splash's delay between 1.9 and 2.1 seconds of main-looper time.
     */
    private Activity splashThen() throws Exception {
        Activity start = Host.launch(StartActivity.class, new Intent());
        assertTrue(start.isFinishing());
        Activity splash = Host.follow();
        assertTrue(splash instanceof SplashActivity);
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        // peekNextStartedActivity looks without consuming, so the follow call below still sees the
        // intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return Host.follow();
    }

    private static int imageOf(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void firstRunShowsTheTutorialThenLaterLaunchesGoStraightToTheMainScreen() throws Exception {
        StubServer server = StubServer.start();
        Host.bindSpiceService();
        // Both hold before any activity is launched, so they were set when the application was
        // created.
        assertTrue(ImageLoader.getInstance().isInited());
        assertTrue(SettingsHelper.getBoolean(RuntimeEnvironment.getApplication(), "recently_launched"));
        Activity tutorial = splashThen();
        // StartupService was started during the splash chain.
        assertEquals(StartupService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(tutorial instanceof Tutorial);
        assertEquals(R.drawable.en_one, imageOf(tutorial, R.id.tutorial_content));
        assertEquals(R.drawable.en_continue, imageOf(tutorial, R.id.tutorial_button));
        // The first click turns the page and swaps the button image.
        tutorial.findViewById(R.id.tutorial_button).performClick();
        assertEquals(R.drawable.en_two, imageOf(tutorial, R.id.tutorial_content));
        assertEquals(R.drawable.en_start, imageOf(tutorial, R.id.tutorial_button));
        // The second click on the last page finishes the tutorial, stores tutorial_ran and starts
        // MainActivity.
        tutorial.findViewById(R.id.tutorial_button).performClick();
        assertTrue(tutorial.isFinishing());
        assertTrue(SettingsHelper.getBoolean(tutorial, "tutorial_ran"));
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("yes", main.getStringExtra("fresh_run"));

        // Once tutorial_ran is stored, the next launch skips the tutorial.
        assertTrue(splashThen() instanceof MainActivity);
        server.stop();
    }

    @Test
    public void otherLanguagesGetTheRussianFirstPageAndTheGermanSecond() throws Exception {
        // Under the Russian locale, the first page uses the ru images, while the second page uses
        // the de images.
        RuntimeEnvironment.setQualifiers("ru");
        Activity tutorial = Host.launch(Tutorial.class, new Intent());
        assertEquals(R.drawable.ru_tutorial, imageOf(tutorial, R.id.tutorial_content));
        assertEquals(R.drawable.ru_continue, imageOf(tutorial, R.id.tutorial_button));
        tutorial.findViewById(R.id.tutorial_button).performClick();
        assertEquals(R.drawable.de_two, imageOf(tutorial, R.id.tutorial_content));
        assertEquals(R.drawable.de_start, imageOf(tutorial, R.id.tutorial_button));
    }
}
