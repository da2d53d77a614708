package app.core;

/**
 * What a client tells about itself.
 */
public class ClientInfo {
}
