// Stand-in for an event of the ads SDK's support library that an EventSink takes.
package support;

public class SinkEvent {
}
