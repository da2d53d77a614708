package app.core;

/**
 * Checked exception. The ErrorSource constructor leaves message and cause null, the same as the
 * no-argument one.
 */
public class ProcessException extends Exception {
	/**
	 * Constructs a new ProcessException.
	 */
	public ProcessException() {
		super();
	}

	/**
	 * Constructs a new ProcessException.
	 *
	 * @param message the detail message
	 */
	public ProcessException( String message ) {
		super( message );
	}

	/**
	 * Constructs a new ProcessException.
	 *
	 * @param cause the cause of the exception
	 */
	public ProcessException( Throwable cause ) {
		super( cause );
	}

	/**
	 * Constructs a new ProcessException without message or cause.
	 *
	 * @param source not used
	 */
	public ProcessException( ErrorSource source ) {
	}
}
