/*
 * Fallback for a failed topics lookup: reports the Throwable to the shared error reporter under a
 * fixed handler name, then completes with an empty TopicsResponse instead of passing the error on.
 */
package app.core;

import async.FutureResult;
import services.ServiceRegistry;
import topics.TopicsResponse;

public final class TopicsErrorHandler implements AsyncTransform {

  public static final TopicsErrorHandler instance = new TopicsErrorHandler();

  @Override
  public final FutureResult apply(Object input) {
    Throwable throwable = (Throwable) input;
    ServiceRegistry.instance.errorReporter.report(
        throwable, "GetTopicsApiWithRecordObservationActionHandler");
    com.google.android.gms.internal.ads.d0_2 emptyTopics = EmptyList.INSTANCE;
    return FutureUtils.immediateResult(new TopicsResponse(emptyTopics));
  }
}
