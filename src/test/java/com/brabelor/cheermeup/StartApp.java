package com.brabelor.cheermeup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** README's start command: runs the app under Robolectric and prints what Home shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	/**
	 * Prints rather than asserts, so this passes whatever Home shows and fails only on an
	 * exception.
	 */
	@Test
	public void start() throws Exception {
		AHome home = AppRun.home(null);
		System.out.println("Home shows:\n" + home.quotesText.getText());
		System.out.println("Quotes loaded: " + home.quotes.size());
	}
}
