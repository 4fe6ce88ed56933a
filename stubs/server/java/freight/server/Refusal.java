// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

/**
 * A refused call: the server answers {@code {"repcode":0,"error_msg":<message>}}.
 */
final class Refusal extends RuntimeException {

	private static final long serialVersionUID = 1L;

	Refusal(String message) {
		super(message);
	}
}
