package com.pelmerel.books;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): runs the launcher activity under Robolectric, follows the app's flow
 * to the home screen, prints what is on screen and writes target/screens/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity home = AppFlow.startToHome(0);
        System.out.println("== " + home.getClass().getSimpleName() + " ==");
        for (String text : AppFlow.screenText(home)) {
            System.out.println(text);
        }
        System.out.println("screenshot: " + AppFlow.screenshot(home, "home").getAbsolutePath());
    }
}
