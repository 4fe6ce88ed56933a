// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

import java.util.Map;

/**
 * One API call ({@code /api/<name>.aspx}): reads the merged request parameters and returns the
 * payload keys that go next to {@code repcode} and {@code error_msg} in the reply. A refused call
 * throws {@link Refusal}.
 */
interface Endpoint {

	/** Runs the call and returns its payload (top-level reply keys, possibly none). */
	Map<String, Object> call(Params params);
}
