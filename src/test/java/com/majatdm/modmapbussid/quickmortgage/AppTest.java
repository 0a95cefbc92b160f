/*
 * End-to-end Robolectric tests of the catalogue screens. setUp points api.base.url at the local
 * server and clears the two stub overrides, so each test starts from the default data; tests that
 * need a failure set a property to an absent path before building activities. launch and open go
 * through the config activity first, and await pumps the main looper while ApiCall threads answer.
 */
package com.majatdm.modmapbussid.quickmortgage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.storage.StorageHost;
import com.majatdm.modmapbussid.quickmortgage.data.network.*;
import com.majatdm.modmapbussid.quickmortgage.libs.maja_ads.MajaAds;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.function.BooleanSupplier;

/**
 * The mod catalogue's jobs, from the launcher on, with the loopback storage host behind api.base.url.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Static, so the server started for the first test serves every later one.
	 */
	public static String host;

	@Before
	public void setUp() throws Exception {
		if (host == null) {
			host = StorageHost.start();
		}
		// Set before any activity exists, because ApiService reads the property when it is
		// constructed.
		System.setProperty("api.base.url", host);
		System.clearProperty("firebase.database.file");
		System.clearProperty("firebase.storage.dir");
	}

	/**
	 * Runs the main looper until done, while background work answers.
	 */
	public static void await(BooleanSupplier done) throws InterruptedException {
		// Up to 500 rounds of 10 ms, about five seconds, before the final assert fails the test.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			// Runs the tasks Exchange posted to the main looper; without it, callbacks would stay
			// queued and done would never become true.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/**
	 * Starts the launcher and the main screen that it opens.
	 */
	public static MODBUSMainActivity launch(int feedHome) {
		MODBUSConfigActivity config = Robolectric.setupActivity(MODBUSConfigActivity.class);
		// The config activity finishes during setup, and the intent it started is then used to
		// build the main screen.
		assertTrue(config.isFinishing());
		// Written after the config step has run and before the main screen is built.
		config.prefs.setPrefInt("feed_home", feedHome);
		return Robolectric.buildActivity(MODBUSMainActivity.class, shadowOf(config).getNextStartedActivity()).setup().get();
	}

	@Test
	public void launchStoresConfigAndShowsTheModList() throws Exception {
		MODBUSMainActivity main = launch(4);
		// Written during the config step from the stub database; the next test shows both falling
		// back when that file cannot be read.
		assertEquals(2, main.prefs.getPrefInt("feed_detail"));
		assertTrue(main.prefs.preferences.getBoolean("config_keyword", false));
		await(() -> main.adapter != null);
		// What the main screen shows, row by row: this test is the README's start.
		for (int i = 0; i < main.binding.recyclerView.getChildCount(); i++) {
			System.out.println(((TextView) main.binding.recyclerView.getChildAt(i)).getText());
		}
		// Seven child views are the rows the list has laid out at the test screen size.
		assertEquals(7, main.binding.recyclerView.getChildCount());
	}

	@Test
	public void unreadableDatabaseTurnsFeedAdsOffAndStillOpensMain() {
		// Points the database stub at an absent file; the config step still stores defaults and
		// the main screen still opens.
		System.setProperty("firebase.database.file", "missing.json");
		MODBUSMainActivity main = launch(0);
		assertEquals(0, main.prefs.getPrefInt("feed_detail"));
		assertFalse(main.prefs.preferences.getBoolean("config_keyword", true));
	}

	public static void scrollToBottom(MODBUSMainActivity main) throws Exception {
		// 10000 px passes any list end, so MainScrollListener posts the next page; await then
		// waits for loading to clear, on success or failure.
		main.binding.recyclerView.scrollBy(0, 10000);
		await(() -> !main.loading);
	}

	@Test
	public void listLoadsWithFeedAdsThenPagesAndOpensAMod() throws Exception {
		MODBUSMainActivity main = launch(2);
		await(() -> main.adapter != null);
		// Five mods: ads at 0 and after every two mods that follow.
		assertEquals(8, main.items.size());
		assertEquals(MajaAds.FEED_AD, main.items.get(0));
		assertEquals(MajaAds.FEED_AD, main.items.get(3));
		assertEquals(MajaAds.FEED_AD, main.items.get(6));
		assertEquals(1, main.binding.adContainer.getChildCount());
		// Dismissed once the first reply has been handled.
		assertFalse(main.dialogs.progressDialog.isShowing());

		scrollToBottom(main);
		// After the second page the list grows from 8 to 15 rows, with another ad at 9 and a mod
		// as the last row.
		assertEquals(15, main.items.size());
		assertEquals(MajaAds.FEED_AD, main.items.get(9));
		assertTrue(main.items.get(14) instanceof MODBUSSIDItem);

		// A bad base, with a new ApiService to pick it up, makes the next page fail, so
		// handleLoadError turns the trailing TRUE row into FALSE at index 15.
		System.setProperty("api.base.url", host + "missing/");
		main.apiService = new ApiService();
		scrollToBottom(main);
		assertEquals(Boolean.FALSE, main.items.get(15));

		MODBUSSIDItem mod = (MODBUSSIDItem) main.items.get(1);
		// Row 1 has scrolled off screen; scrolling back and waiting for its holder makes sure a
		// view exists to click.
		main.binding.recyclerView.scrollToPosition(1);
		await(() -> main.binding.recyclerView.findViewHolderForAdapterPosition(1) != null);
		main.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
		// The click starts the detail activity with the item's fields as extras; name and
		// fourthLink stand for all five.
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(MODBUSDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(mod.name, detail.getStringExtra("name"));
		assertEquals(mod.fourthLink, detail.getStringExtra("fourthLink"));
	}

	@Test
	public void failedFirstLoadShowsErrorAndRetryLoads() throws Exception {
		// The first load fails, so the error views show instead of the list.
		System.setProperty("api.base.url", host + "missing/");
		MODBUSMainActivity main = launch(2);
		await(() -> main.binding.errorText.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, main.binding.errorImage.getVisibility());

		System.setProperty("api.base.url", host);
		main.apiService = new ApiService();
		// The retry click hides the error text at once, before the new load answers; then the list
		// appears and the image hides too.
		main.binding.errorImage.performClick();
		assertEquals(View.GONE, main.binding.errorText.getVisibility());
		await(() -> main.adapter != null);
		assertEquals(View.GONE, main.binding.errorImage.getVisibility());
	}

	public static MODBUSDetailActivity open() {
		// Config runs first, as on a real launch, so its stored preferences exist before the
		// detail screen is built.
		Robolectric.setupActivity(MODBUSConfigActivity.class);
		Intent intent = new Intent().putExtra("name", "Bus Legacy SR2");
		for (String link : new String[] {"firstLink", "secondLink", "thirdLink", "fourthLink"}) {
			// Each link ends in its own key, so the button test can tell which extra each button
			// used.
			intent.putExtra(link, "https://mods.example/" + link);
		}
		return Robolectric.buildActivity(MODBUSDetailActivity.class, intent).setup().get();
	}

	@Test
	public void detailButtonsOpenLinksShareAndVideo() {
		MODBUSDetailActivity detail = open();
		assertEquals("Bus Legacy SR2", detail.binding.nameView.getText().toString());
		View[] buttons = {detail.binding.firstButton, detail.binding.secondButton, detail.binding.thirdButton, detail.binding.fourthButton};
		String[] links = {"firstLink", "secondLink", "thirdLink", "fourthLink"};
		for (int i = 0; i < 4; i++) {
			buttons[i].performClick();
			Intent view = shadowOf(detail).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("https://mods.example/" + links[i], view.getDataString());
		}
		detail.binding.videoButton.performClick();
		// Video and share targets come from the app, not from the extras. Share wraps its send
		// intent in a chooser, read back through EXTRA_INTENT.
		assertTrue(shadowOf(detail).getNextStartedActivity().getDataString().startsWith("https://www.youtube.com/watch"));
		detail.binding.shareButton.performClick();
		Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Download PREMIUM Bus Legacy SR2\n\nhttps://links.example/share", share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void otherModsLoadWithFeedAds() throws Exception {
		MODBUSDetailActivity detail = open();
		await(() -> detail.adapter != null);
		// feed_detail 2 from stubs/database.json: one ad at 3, none at the end.
		assertEquals(6, detail.items.size());
		assertEquals(MajaAds.FEED_AD, detail.items.get(3));
		// The loading view is hidden once the rows are in place.
		assertEquals(View.GONE, detail.binding.loadingView.getVisibility());
		assertEquals(1, detail.binding.adContainer.getChildCount());
	}

	@Test
	public void missingStoredFileHidesLoadingAndLeavesListEmpty() {
		// Points the storage stub at an absent folder, so the download URL lookup fails.
		System.setProperty("firebase.storage.dir", "missing");
		MODBUSDetailActivity detail = open();
		// The assertions follow with no await, so the storage failure is handled before reload
		// returns, and no file request is made.
		detail.reload();
		assertEquals(View.GONE, detail.binding.loadingView.getVisibility());
		assertTrue(detail.items.isEmpty());
	}

}
