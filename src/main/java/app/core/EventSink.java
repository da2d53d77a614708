/*
 * Contract for sending SinkEvents, attaching one SinkListener, and closing the sink.
 */
package app.core;

import support.SinkEvent;

public interface EventSink {

    void dispatch(SinkEvent event);
    void setListener(SinkListener listener);
    void close();
}
