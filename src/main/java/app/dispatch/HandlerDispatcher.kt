package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Dispatches the execution of coroutines onto an Android [Handler].
 *
 * The [invokeOnTimeout] implementation uses the [Handler]'s inner scheduling mechanism to schedule
 * the continuation.
 */
@OptIn(InternalCoroutinesApi::class)
internal class HandlerDispatcher(
  /**
   * Returns the [Handler] that dispatches this [HandlerDispatcher].
   */
  @JvmField
  val handler: Handler,

  /**
   * Returns the [Handler] name that dispatches this [HandlerDispatcher].
   *
   * @return The name, as a [String]; defaults to `null` if no name was specified in the constructor.
   */
  @JvmField
  val name: String?,

  /**
   * Whether blocks are run in place when already on the [handler]'s looper.
   */
  @JvmField
  val isImmediate: Boolean
) : DispatcherBase() {

  /**
   * Builds a non-immediate dispatcher; its immediate twin is created eagerly below.
   */
  constructor(handler: Handler, name: String? = null) : this(handler, name, false)

  /**
   * The immediate dispatcher for this [HandlerDispatcher], or this instance if it is already immediate.
   */
  @Volatile
  private var _immediate: HandlerDispatcher? = if (isImmediate) this else null

  /**
   * Returns a dispatcher that dispatches the execution of coroutines onto the same [Handler] as this
   * [HandlerDispatcher], but immediately, if possible.
   *
   * It is created together with this dispatcher.
   */
  override val immediate: HandlerDispatcher =
    _immediate ?: HandlerDispatcher(handler, name, true).also { _immediate = it }

  override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
    val block = Runnable { continuation.resume(Unit) }
    // Caps the delay at Long.MAX_VALUE / 2, so postDelayed adding it to the current uptime cannot
    // overflow.
    handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
    // Removes the pending resume when the continuation is cancelled, so a cancelled delay never
    // fires later.
    continuation.invokeOnCancellation { handler.removeCallbacks(block) }
  }

  /**
   * Posts [block] onto [handler] after the delay and removes it again when disposed.
   */
  override fun invokeOnTimeout(
    timeMillis: Long,
    block: Runnable,
    context: CoroutineContext
  ): DisposableHandle {
    /* The delay is capped at Long.MAX_VALUE / 2. */
    handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))

    return object : DisposableHandle {
      override fun dispose() {
        // Only removes this exact Runnable, so other posts on the same handler are unaffected.
        handler.removeCallbacks(block)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    // Two dispatchers are equal when they share the same Handler instance, whatever their name or
    // immediacy.
    return other is HandlerDispatcher && this.handler === other.handler
  }

  /**
   * Uses the identity hash code of [handler].
   */
  override fun hashCode(): Int {
    // Matches equals, which compares handlers by identity.
    return System.identityHashCode(handler)
  }

  override fun dispatch(context: CoroutineContext, block: Runnable) {
    // Always posts, even on the handler's own thread; isDispatchNeeded decides when this is
    // skipped.
    handler.post(block)
  }

  /**
   * Returns the [name] of this [HandlerDispatcher], or its [handler] if unnamed.
   * Immediate dispatchers append `".immediate"`.
   */
  override fun toString(): String = toStringInternalImpl() ?: run {
    val value = name ?: handler.toString()

    if (isImmediate) "$value.immediate" else value
  }

  override fun isDispatchNeeded(context: CoroutineContext): Boolean {
    // A non-immediate dispatcher always posts; an immediate one runs in place only when the caller
    // is already on the handler's looper.
    return !isImmediate || Looper.myLooper() != handler.looper
  }
}
