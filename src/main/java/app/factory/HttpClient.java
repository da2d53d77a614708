package app.factory;

import app.core.Built;
import app.core.SecondaryHandler;

/**
 * The HTTP client of the main graph; SupplierFactory binds it as a SecondaryHandler.
 */
public class HttpClient extends Built implements SecondaryHandler {
    public HttpClient(Object... parts) {
        super(parts);
    }
}
