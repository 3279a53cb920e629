/*
 * Combines MainCoroutineDispatcher with Delay. invokeOnTimeout is routed explicitly to Delay's
 * default, and subclasses such as HandlerDispatcher can override it.
 */
package app.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Base class for Android Handler backed main dispatchers with [Delay] support.
 */
@OptIn(InternalCoroutinesApi::class)
internal abstract class DispatcherBase : MainCoroutineDispatcher(), Delay {
  /**
   * super<Delay> selects the Delay interface's default implementation as the inherited behaviour.
   */
  override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
    return super<Delay>.invokeOnTimeout(timeMillis, block, context)
  }
}
