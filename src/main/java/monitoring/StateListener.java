/*
 * Receives each new tracked value; StateTracker calls it on its background executor.
 */
package monitoring;

public interface StateListener<T> {

	void onStateChanged(T value);

}
