/*
 * Picks a resource transition by first-resource and memory-cacheable flags.
 */
package app.transition;

public interface TransitionFactory<R> {
  ResourceTransition<R> transition(boolean isFirstResource, boolean isMemoryCacheable);
}
