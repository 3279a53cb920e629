package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * [Handler] utilities.
 */
internal object MainHandlers {
  /**
   * Marked volatile so a value written on one thread is visible to readers on other threads.
   */
  @Volatile
  private var choreographer: Choreographer? = null

  /**
   * Dispatcher on the main looper, or `null` if it could not be created.
   */
  val Main: DispatcherBase? = runCatching {
    // Any failure while creating the main handler leaves Main null instead of throwing during
    // object initialisation.
    HandlerDispatcher(createHandler(Looper.getMainLooper(), true))
  }.getOrNull()

  /**
   * Construct a [Handler] that dispatches on [looper] either synchronously or asynchronously depending on [async]. If
   * asynchronous messaging is requested and the current platform API version supports it, an asynchronous [Handler]
   * is created through reflection. Otherwise, call the platform [Handler] constructor.
   *
   * @param looper The [Looper] for this [Handler].
   * @param async Whether to (create a handler that) perform(s) asynchronous
   * [Handler.sendMessage] or posted [Runnable]s.
   */
  fun createHandler(looper: Looper, async: Boolean): Handler {
    // Asynchronous handlers need API 16 or above; below that, or when async is false, a plain
    // Handler is returned.
    return if (!async || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
      /* A synchronous handler was requested, or the current platform doesn't support asynchronous
       * invocation. */
      Handler(looper)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // On API 28 and above, the static createAsync factory is looked up by reflection.
      Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    } else {
      val constructor: Constructor<Handler> = try {
        Handler::class.java
          .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
      } catch (e: NoSuchMethodException) {
        // When the hidden constructor is absent, falls back to a synchronous Handler instead of
        // failing.
        return Handler(looper)
      }
      // Passes a null callback and true for the async flag.
      constructor.newInstance(looper, null, true)
    }
  }
}
