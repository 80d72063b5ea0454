/*
 * A live wallpaper service whose engine paints one bitmap stretched over the whole wallpaper
 * surface. In preview mode the bitmap is decoded from a bundled resource on each draw. Otherwise
 * the engine takes the current system wallpaper from WallpaperManager and caches it in
 * cachedBitmap. If that fails, it uses a bundled fallback image. Drawing happens when the surface
 * is created and each time the wallpaper becomes visible, and touchArea is only read in this
 * class.
 */
package com.brilenor.ruin.right.wallpaper;

import util.AdSizeUtils;
import util.AdSizeConfig;

import ByteStrings.ByteCodec;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.brilenor.ruin.right.R;
import com.brilenor.ruin.right.app.MyApp;

public class CWallpaperService extends WallpaperService {
    @Override
    public void onCreate() {
        super.onCreate();
        ByteCodec.decode(new byte[] {}, new byte[] {});
        ByteCodec.decode(new byte[] {}, new byte[] {});
    }

    @Override
    public Engine onCreateEngine() {
        // Each call makes a separate engine, and each engine keeps its own cachedBitmap and
        // touchArea.
        return new WallpaperEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 实现壁纸引擎
     */
    public class WallpaperEngine extends Engine {

        public final RectF touchArea = new RectF();
        /**
         * Holds the system wallpaper or fallback bitmap for the life of this engine, so later
         * draws reuse it and do not pick up a wallpaper change made after the first load; preview
         * mode never fills it.
         */
        public Bitmap cachedBitmap;

        public final Bitmap getWallpaperBitmap() {
            // Preview decodes at full size (inSampleSize 1) in RGB_565, two bytes per pixel, with
            // no caching; if decoding throws, null is returned and drawWallpaper draws nothing.
            if (isPreview()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                try {
                    return BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), getDrawableResId(), options);
                } catch (Throwable e) {
                    ByteCodec.decode(new byte[] {}, new byte[] {});
                    new StringBuilder()
                            .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(e.getMessage());
                }
                return null;
            }
            // 系统壁纸情况
            try {
                if (cachedBitmap == null) {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplication());
                    Drawable drawable = wallpaperManager.getDrawable();
                    // The cast assumes the system drawable is a BitmapDrawable; a null drawable or
                    // any other drawable type throws, and the catch lets control fall through to
                    // the fallback resource below.
                    cachedBitmap = ((BitmapDrawable) drawable).getBitmap();
                }
                return cachedBitmap;
            } catch (Exception e) {
                ByteCodec.decode(new byte[] {}, new byte[] {});
                new StringBuilder()
                        .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(e.getMessage());
                e.printStackTrace();

            }
            // Reached only after an exception in the block above; if the fallback decode also
            // fails, BitmapFactory returns null, which is cached and makes the caller skip
            // drawing.
            if (cachedBitmap == null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                cachedBitmap = BitmapFactory.decodeResource(MyApp.Companion.getInstance().getResources(), R.mipmap.wallpaper_fallback, options);
            }
            return cachedBitmap;
        }

        public final int getDrawableResId() {
            return R.mipmap.wallpaper_preview;
        }

        /**
         * 检测触摸是否在区域内
         */
        public final boolean isTouchInside(MotionEvent event) {
            float y = event.getY();
            float x = event.getX();
            // The hit test widens touchArea by 20 dp on every side; if r comes out as 60 px and
            // the rectangle spans x 100 to 200, any x from 40 to 260 counts as inside.
            int r = AdSizeUtils.dpToPx(20.0F);
            return y >= touchArea.top - r && y <= touchArea.bottom + r && x >= touchArea.left - r && x <= touchArea.right + r;
        }

        /**
         * 绘制壁纸
         */
        public final void drawWallpaper(SurfaceHolder holder, Float minY) {
            try {
                Surface surface = holder.getSurface();
                // Drawing needs a valid surface and a locked canvas. Every path after a successful
                // lock, including the early return below, posts the canvas, because a locked
                // canvas must be unlocked before the surface can be locked again.
                if (surface != null && surface.isValid()) {
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        // 获取原始Bitmap
                        Bitmap original = getWallpaperBitmap();
                        if (original == null || original.isRecycled()) {
                            holder.unlockCanvasAndPost(canvas);
                            return;
                        }
                        // 缩放Bitmap以适应画布尺寸
                        Bitmap scaledBitmap = Bitmap.createScaledBitmap(original, canvas.getWidth(), canvas.getHeight(), true);
                        // 以0,0为起始点绘制Bitmap，填满画布
                        Paint paint = new Paint();
                        canvas.drawBitmap(scaledBitmap, 0, 0, paint);
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        @Override
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            ByteCodec.decode(new byte[] {}, new byte[] {});
            ByteCodec.decode(new byte[] {}, new byte[] {});
            // The command's x and y are tested against touchArea, and an empty rectangle contains
            // no point, so this branch needs touchArea to have been given bounds and the engine
            // not to be in preview.
            if (touchArea.contains(x, y) && !isPreview()) {
                ByteCodec.decode(new byte[] {}, new byte[] {});
                ByteCodec.decode(new byte[] {}, new byte[] {});
            }
            return super.onCommand(action, x, y, z, extras, resultRequested);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The first paint for a new surface. onSurfaceChanged does not redraw, so a size
            // change is not repainted until the wallpaper next becomes visible.
            drawWallpaper(holder, AdSizeConfig.getScreenHeight() * 0.55f);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
        }


        @Override
        public void onTouchEvent(MotionEvent event) {
            super.onTouchEvent(event);
            final int action = event.getActionMasked();
            ByteCodec.decode(new byte[] {}, new byte[] {});
            new StringBuilder()
                    .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(event.getX())
                    .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(event.getY())
                    .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(action);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            ByteCodec.decode(new byte[] {}, new byte[] {});
            new StringBuilder()
                    .append(ByteCodec.decode(new byte[] {}, new byte[] {})).append(visible);
            // Repaints on each change to visible and draws nothing when hidden, so the surface
            // keeps its last frame.
            if (visible) {
                drawWallpaper(getSurfaceHolder(), AdSizeConfig.getScreenHeight() * 0.55f);
            }
        }
    }
}
