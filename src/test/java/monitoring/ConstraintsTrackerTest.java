/*
 * Tests ConstraintsTracker under Robolectric, with the test itself as the callback, so each met or
 * unmet report is stored as a string in reports. Before every test, setUp clears the static
 * TrackerRegistry and builds a new tracker. Network changes go through the shadow
 * ConnectivityManager followed by a connectivity broadcast, and reports that arrive later are
 * awaited rather than asserted at once.
 */
package monitoring;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.*;

import com.majatdm.modmapbussid.quickmortgage.AppTest;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import core.NetworkRequirement;
import executor.BackgroundExecutor;
import model.WorkItem;
import trackers.TrackerRegistry;


@RunWith(RobolectricTestRunner.class)
public class ConstraintsTrackerTest implements ConstraintsCallback {

	/**
	 * A thread-safe list, because reports may be added from the executor while the test thread
	 * reads or clears it.
	 */
	public final List<String> reports = new CopyOnWriteArrayList<>();
	public final Application app = RuntimeEnvironment.getApplication();
	public ConstraintsTracker tracker;

	@Override
	public void onConstraintsMet(List<String> ids) {
		reports.add("met " + ids);
	}

	@Override
	public void onConstraintsNotMet(List<String> ids) {
		reports.add("unmet " + ids);
	}

	@Before
	public void setUp() {
		// Clearing the static registry keeps trackers from an earlier test out of this one; the
		// primary test later reads the registry this tracker sets up.
		TrackerRegistry.instance = null;
		tracker = new ConstraintsTracker(app, new BackgroundExecutor(), this);
	}

	public static WorkItem item(String id, boolean primary, NetworkRequirement network) {
		return new WorkItem(id, new WorkItem.Constraints(primary, false, network));
	}

	/**
	 * Makes a connected network of the given type the active one without notifying any receiver,
	 * so callers send CONNECTIVITY_ACTION themselves.
	 */
	public void setNetwork(int type, boolean roaming) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		info.setRoaming(roaming);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
	}

	@Test
	public void networkItemsFollowTheActiveNetwork() throws Exception {
		setNetwork(ConnectivityManager.TYPE_MOBILE, false);
		// Mobile without roaming satisfies both METERED and NOT_ROAMING, and both met reports are
		// already present when replace returns.
		tracker.replace(Arrays.asList(item("metered", false, NetworkRequirement.METERED), item("home", false, NetworkRequirement.NOT_ROAMING)));
		assertTrue(reports.contains("met [metered]") && reports.contains("met [home]"));
		reports.clear();
		// Roaming Wi-Fi must make both items unmet, but that report comes only after the broadcast
		// and asynchronously, hence the await.
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		AppTest.await(() -> reports.contains("unmet [metered]") && reports.contains("unmet [home]"));
	}

	@Test
	public void primaryItemIsUnmetUntilItsStateIsSetTrue() throws Exception {
		tracker.replace(Collections.singletonList(item("primary", true, null)));
		// A single replace must give exactly two unmet reports for a primary item and no met
		// report.
		assertEquals(Arrays.asList("unmet [primary]", "unmet [primary]"), reports);
		assertFalse(tracker.constraintsMet("primary"));
		TrackerRegistry.instance.primaryStateTracker.setState(Boolean.TRUE);
		AppTest.await(() -> reports.contains("met [primary]"));
		assertTrue(tracker.constraintsMet("primary"));
	}

	@Test
	public void trackingStartsWithTheFirstControllerAndStopsWithTheLast() {
		Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
		tracker.replace(Collections.singletonList(item("metered", false, NetworkRequirement.METERED)));
		// The receiver appears once a network item is tracked, stays while any network item
		// remains, and is removed only when the list is empty.
		assertTrue(shadowOf(app).hasReceiverForIntent(change));
		tracker.replace(Arrays.asList(item("metered", false, NetworkRequirement.METERED), item("home", false, NetworkRequirement.NOT_ROAMING)));
		tracker.replace(Collections.singletonList(item("home", false, NetworkRequirement.NOT_ROAMING)));
		assertTrue(shadowOf(app).hasReceiverForIntent(change));
		tracker.replace(Collections.emptyList());
		assertFalse(shadowOf(app).hasReceiverForIntent(change));
	}

}
