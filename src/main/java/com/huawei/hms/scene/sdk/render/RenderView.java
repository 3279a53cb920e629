/*
 * A SurfaceView that draws a Scene on every frame through a Renderer2 taken from the shared
 * RenderKit. init creates the scene and registers a SurfaceCallback. Surface creation builds the
 * renderer, size changes resize it, surface destruction frees it, and resume/pause toggle the
 * resumed flag. onDraw renders only when the surface is ready, the view is resumed and a renderer
 * exists, then invalidates itself so drawing repeats. Each rendered frame measures elapsed time
 * and dispatches it to the scene, a remembered background colour is pushed to any renderer, touch
 * events go to registered listeners, and lifecycle calls are timed and reported to Analytics.
 */
package com.huawei.hms.scene.sdk.render;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.huawei.hms.scene.common.base.error.exception.ParamsException;
import com.huawei.hms.scene.common.base.error.exception.ResourceException;
import com.huawei.hms.scene.common.base.utils.Logger;
import com.huawei.hms.scene.common.base.utils.Placeholder;
import com.huawei.hms.scene.common.base.utils.check.Assertion;
import com.huawei.hms.scene.common.base.utils.file.FileUtils;
import com.huawei.hms.scene.common.base.utils.lang.Optional;
import com.huawei.hms.scene.math.Vector4;
import com.huawei.hms.scene.sdk.render.model.HitTestResult;
import com.huawei.hms.scene.sdk.render.model.Time;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 渲染视图。只有在调用resume()之后才会绘制场景，调用pause()后停止绘制。
 */
public class RenderView extends SurfaceView {

  /**
   * Public alias of onDestroy; after it getScene returns null.
   */
  public void destroy() {
    onDestroy();
  }

  /**
   * Static accessor the callback uses to test for a renderer; it is null before the surface is
   * created and after it is destroyed.
   */
  public static Renderer2 getRenderer(RenderView view) {
    return view.renderer;
  }

  private static final Logger LOG = Logger.withTag("RenderFoundation");

  public interface OnTouchEventListener {
    boolean onTouchEvent(MotionEvent event);
  }

  /**
   * Holds the view weakly so the registered callback does not keep a discarded view alive; events
   * are dropped once the view is collected.
   */
  public static class SurfaceCallback implements SurfaceHolder.Callback {
    private SurfaceCallback(RenderView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            RenderView view = viewRef.get();
            if (view == null) {
                return;
            }
            // No renderer check here, because this is the call that creates the renderer.
            view.onSurfaceCreated(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            RenderView view = viewRef.get();
            // Skipped without a renderer, for example when createRenderer2 returned null, so
            // onSurfaceChanged can call resize2 with no null check.
            if (view == null || RenderView.getRenderer(view) == null) {
                return;
            }
            view.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            RenderView view = viewRef.get();
            // Likewise skipped without a renderer, so this path never passes null to
            // destroyRenderer2.
            if (view == null || RenderView.getRenderer(view) == null) {
                return;
            }
            view.onSurfaceDestroyed(holder);
        }

        private final WeakReference<RenderView> viewRef;
    }

  public RenderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  public RenderView(Context context) {
    super(context);
    init();
  }

  /**
   * Listeners are called in registration order, and onDestroy clears them.
   */
  private final List<RenderView.OnTouchEventListener> touchListeners = new LinkedList<>();

  private RenderKit renderEngine;
  private Scene scene;
  private Renderer2 renderer;
  /**
   * Starts at construction time, so the first frame's delta also counts the time spent before
   * rendering began.
   */
  private Time lastFrameTime = new Time(java.lang.System.nanoTime());
  private Time frameDelta = Time.ZERO;
  /**
   * One of the three conditions onDraw needs before it renders; only onSurfaceCreated sets it.
   */
  private boolean surfaceReady = false;
  private boolean resumed = false;
  /**
   * Once true, getScene returns null; onDraw does not read it.
   */
  private boolean destroyed = false;
  /**
   * RGBA components in 0..1, or null for the renderer default; kept so a renderer created later
   * can be given it.
   */
  private Vector4 background;

  public void onDestroy() {
    destroyed = true;
    touchListeners.clear();

    long startTime = java.lang.System.currentTimeMillis();
    LOG.info("RenderView#onDestroy");
    // The scene is destroyed only if a surface was ever created.
    if (surfaceReady) {
      renderEngine.destroyScene2(scene);
    }
    // Reports the call with code 0 and its start and end times in milliseconds.
    Analytics.getInstance().reportApiCall("RenderView#onDestroy", 0, startTime, java.lang.System.currentTimeMillis());
    Objects.requireNonNull(Analytics.AnalyticsHolder.getInstance());
    try {
      // A RemoteException from the Analytics API is ignored so destruction still completes.
      Analytics.AnalyticsApiHolder.getApi().report();
    } catch (RemoteException e) {
      Placeholder.doNothing();
    }
  }

  public void onEndFrame() {
        Time now = new Time(java.lang.System.nanoTime());
        // The delta is the nanosecond gap since the previous frame ended. For example, frames
        // ending at 1,000,000,000 and 1,016,666,667 ns give 16,666,667 ns, about 60 fps.
        frameDelta = new Time(now.getTimeNanos() - lastFrameTime.getTimeNanos());
        lastFrameTime = now;
        scene.dispatchUpdate(frameDelta);
    }

  private void init() {
    long startTime = java.lang.System.currentTimeMillis();
    LOG.info("RenderView#onCreate");
    // The engine and scene exist from construction on, before any surface.
    renderEngine = RenderKit.getKit();
    scene = renderEngine.createScene2();
    // SurfaceView skips onDraw by default; clearing the flag lets onDraw drive the frame loop.
    setWillNotDraw(false);
    getHolder().addCallback(new RenderView.SurfaceCallback(this));
    Analytics.getInstance().reportApiCall("RenderView#onCreate", 0, startTime, java.lang.System.currentTimeMillis());
  }

  public void addOnTouchEventListener(final RenderView.OnTouchEventListener onTouchEventListener) {
    Assertion.assertNotNull(onTouchEventListener,
      new ParamsException(500001, "onTouchEventListener can not be null"));
    // Duplicates are not filtered, so a listener added twice is called twice per event.
    touchListeners.add(onTouchEventListener);
  }

  public Scene getScene() {
    if (destroyed) {
      return null;
    }
    return scene;
  }

  public HitTestResult hitTest(float x, float y) {
    // The long cast truncates coordinates toward zero (10.9 becomes 10); renderer must be
    // non-null, so this only works between surface creation and destruction.
    return new HitTestResult(renderer.pick2((long)x, (long)y, scene));
  }

  /**
   * Hook that lets a subclass skip a frame by returning false; here every frame is drawn.
   */
  public boolean onBeginFrame() {
    return true;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Each failing condition skips rendering: no surface yet, paused, or no renderer because
    // creation failed or the surface was destroyed.
    if (surfaceReady && resumed && renderer != null) {
      if (onBeginFrame()) {
        onDrawFrame();
        onEndFrame();
      }
      // invalidate runs in both branches so onDraw keeps being scheduled, and rendering starts as
      // soon as the conditions hold.
      invalidate();
    } else {
      invalidate();
    }
  }

  public void onDrawFrame() {
    renderer.renderFrame(scene);
  }

  public void onPause() {
    long startTime = java.lang.System.currentTimeMillis();
    LOG.info("RenderView#onPause");
     // Only clears the flag; renderer and surface are kept, so the next onDraw after resume
     // renders again.
     resumed = false;
    Analytics.getInstance().reportApiCall("RenderView#onPause", 0, startTime, java.lang.System.currentTimeMillis());
  }

  public void onResume() {
    long startTime = java.lang.System.currentTimeMillis();
    LOG.info("RenderView#onResume");
    resumed = true;
    Analytics.getInstance().reportApiCall("RenderView#onResume", 0, startTime, java.lang.System.currentTimeMillis());
  }

  /**
   * Notifies that the surface size has changed.
   */
  public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    long startTime = java.lang.System.currentTimeMillis();
    // Safe to dereference because SurfaceCallback forwards only when a renderer exists.
    renderer.resize2(holder.getSurface(), width, height);
    Analytics.getInstance().reportApiCall("RenderView#onSurfaceChanged", 0, startTime, java.lang.System.currentTimeMillis());
  }


  /**
   * Notifies the SurfaceView's dedicated drawing surface has been created.
   */
  public void onSurfaceCreated(SurfaceHolder holder) {
    long startTime = java.lang.System.currentTimeMillis();
    LOG.info("RenderView#onSurfaceCreated");
    // renderEngine is set in init, so this branch runs only if RenderKit.getKit returned null. It
    // reports code 400016 and leaves surfaceReady false.
    if (renderEngine == null) {
      Analytics.getInstance().reportApiCall("RenderView#onSurfaceCreated", 400016, startTime, java.lang.System.currentTimeMillis());
      return;
    }
    // Uses the view's measured size, which may differ from the surface; surfaceChanged then
    // resizes to the actual dimensions.
    renderer = renderEngine.createRenderer2(holder.getSurface(), this.getMeasuredWidth(), this.getMeasuredHeight());
    if (renderer != null && background != null) {
      // Applies a colour that was set before the surface existed.
      renderer.setBackgroundColor2(background);
    }
    // Set even when createRenderer2 returns null; onDraw skips rendering without a renderer.
    surfaceReady = true;
    Analytics.getInstance().reportApiCall("RenderView#onSurfaceCreated", 0, startTime, java.lang.System.currentTimeMillis());
  }

  /**
   * Notifies that the surface has been destroyed.
   */
  public void onSurfaceDestroyed(SurfaceHolder holder) {
    long startTime = java.lang.System.currentTimeMillis();
    // surfaceReady is kept so onDestroy still destroys the scene; the freed renderer is dropped.
    renderEngine.destroyRenderer2(renderer);
    // Cleared so onDraw and the background setters stop using the freed renderer until the next
    // surface is created.
    renderer = null;
    Analytics.getInstance().reportApiCall("RenderView#onSurfaceDestroyed", 0, startTime, java.lang.System.currentTimeMillis());
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // The base handling runs first, and every listener is invoked whatever earlier ones returned,
    // because the listener call sits before || and is never short-circuited. The event counts as
    // consumed if any of them returns true.
    boolean consumeFlag = super.onTouchEvent(event);
    for (final RenderView.OnTouchEventListener onTouchEventListener : touchListeners) {
      consumeFlag = onTouchEventListener.onTouchEvent(event) || consumeFlag;
    }
    return consumeFlag;
  }

  public void pause() {
    onPause();
  }

  public void resume() {
    onResume();
  }

  /**
   * Sets the view background. A color background is passed to the renderer; any other drawable
   * resets the renderer to its default background.
   *
   * @param drawable background drawable
   */
  @Override
  public void setBackground(Drawable drawable) {
    // Null is rejected with ParamsException code 500001 before either branch.
    Assertion.assertNotNull(drawable,
      new ParamsException(500001, "background can not be null"));

    if (drawable instanceof ColorDrawable) {
      ColorDrawable drawable1 = (ColorDrawable)drawable;
      background = RenderViewUtils.colorToVector4(drawable1.getColor());
      if (renderer != null) {
        // remember the color and apply once there is a renderer
        renderer.setBackgroundColor2(background);
      }
    } else {
      // Other drawables go through the normal View path and clear the stored colour, so a renderer
      // created later keeps its default background.
      background = null;
      if (renderer != null) {
        renderer.setDefaultBackground();
      }
      super.setBackground(drawable);
    }
  }

  /**
   * Sets the background color used by the renderer.
   */
  @Override
  public void setBackgroundColor(int color) {
    // Unlike setBackground, this does not call the superclass, so the view's own background
    // drawable is left unchanged.
    background = RenderViewUtils.colorToVector4(color);
    if (renderer != null) {
      // remember the color and apply once there is a renderer
      renderer.setBackgroundColor2(background);
    }
  }

  public static final class RenderViewUtils {
    /**
     * Maps each 0..255 ARGB channel to 0..1 in RGBA order; for example, 0x80FF0000 gives (1, 0, 0,
     * 128/255 ≈ 0.502).
     */
    public static Vector4 colorToVector4(int color) {
      return new Vector4(
        Color.red(color) / 255.0f,
        Color.green(color) / 255.0f,
        Color.blue(color) / 255.0f,
        Color.alpha(color) / 255.0f);
    }

    /**
     * Each check helper returns true when the input failed and the listener has already received a
     * ResourceException, so the caller stops loading; false means continue.
     */
    public static boolean checkPathNotNull(
      Optional path,
      Resource.OnLoadEventListener listener) {
      if (!path.isPresent()) {
        listener.onException(new ResourceException(500001, "path can not be null"));
        return true;
      }
      return false;
    }

    public static boolean checkUriNotNull(Optional uri, Resource.OnLoadEventListener listener) {
      if (!uri.isPresent()) {
        listener.onException(new ResourceException(500001, "uri can not be null"));
        return true;
      }
      return false;
    }

    /**
     * An empty extension and one not in the list both report code 300003. The comparison is exact,
     * so case must match: "GLB" fails against "glb".
     */
    public static boolean checkExtensionSupported(String path, List extensions, Resource.OnLoadEventListener listener) {
      String extension = FileUtils.getFileExtension(path);
      if (!extension.isEmpty()) {
        boolean supported = false;
        for (Object o : extensions) {
          String e = (String) o;
          if (e.equals(extension)) {
            supported = true;
            break;
          }
        }
        if (!supported) {
          listener.onException(new ResourceException(300003, "file extension " + extension + " is not supported"));
          return true;
        }
      } else {
        listener.onException(new ResourceException(300003, "failed to resolve file extension"));
        return true;
      }
      return false;
    }

    /**
     * Looks inside the app's assets, whereas checkFileExists checks the file system; both report
     * 300006 when the file is absent.
     */
    public static <T extends Resource> boolean checkAssetExists(
      Context context,
      String path,
      Resource.OnLoadEventListener<T> listener) {
      if (!FileUtils.checkAssetsFileExists(context, path)) {
        listener.onException(new ResourceException(300006, "file is not exists"));
        return true;
      }
      return false;
    }

    public static <T extends Resource> boolean checkFileExists(String path, Resource.OnLoadEventListener<T> listener) {
      if (!FileUtils.checkFileSystemFileExists(path)) {
        listener.onException(new ResourceException(300006, "file is not exists"));
        return true;
      }
      return false;
    }
  }
}
