/*
 * Source consumable through collect with a transform, or as a Flow.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

public interface CollectableSource {

  Object collect(lb.p_2 transform, cb.e_2 continuation);

  Flow asFlow();

}
