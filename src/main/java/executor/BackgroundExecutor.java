/*
 * Runs submitted tasks one at a time, in submission order, on a single worker thread, so state
 * deliveries never overlap.
 */
package executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor implements Executor {

	public final ExecutorService service = Executors.newSingleThreadExecutor();

	@Override
	public final void execute(Runnable command) {
		service.execute(command);
	}

}
