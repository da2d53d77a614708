package app.core;

/**
 * The service a client component talks to.
 */
public class ServiceHost {
}
