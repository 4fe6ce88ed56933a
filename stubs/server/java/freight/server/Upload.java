// Backend replacement server for the freight app: stands in for the app's backend at
// http://www.freight.example:8080/api/ in the app's tests and its start command.
package freight.server;

/**
 * A file part of a multipart/form-data request (a picture the app uploads).
 */
final class Upload {

	/** The form field name, e.g. {@code img}. */
	final String field;

	/** The file name the client gave, possibly empty. */
	final String fileName;

	/** The file's bytes. */
	final byte[] data;

	Upload(String field, String fileName, byte[] data) {
		this.field = field;
		this.fileName = fileName;
		this.data = data;
	}

	/** The file name's extension in lower case (letters and digits only), {@code png} when none. */
	String extension() {
		int dot = fileName.lastIndexOf('.');
		String ext = dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase();
		return ext.matches("[a-z0-9]{1,5}") ? ext : "png";
	}
}
