/*
 * Shows a background image with a round lens that follows the finger. onCreate adds a custom View
 * to a FrameLayout; the view draws the background, then a second bitmap centred on the touch
 * point, then a 500×500 oval filled with a three-times enlarged background. Each touch moves the
 * oval, re-aims its shader and redraws.
 */
package com.renlalio.magnifier;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class MagnifierActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magnifier);
        FrameLayout frameLayout = findViewById(R.id.framelayout1);
        frameLayout.addView(new MagnifierView2(this));

    }

    private class MagnifierView2 extends View {

        private Matrix matrix = new Matrix();
        private Bitmap magnifierBitmap;
        private int offsetX = 0;
        private int offsetY = 0;

        /**
         * Field initializers run after super(context), so getResources() works here and the bitmap
         * exists before the constructor body scales it.
         */
        private Bitmap backgroundBitmap = BitmapFactory.decodeResource(
                getResources(), R.drawable.background1);
        private ShapeDrawable lensDrawable;

        public MagnifierView2(Context context) {
            super(context);
            // The copy is 3× wide and 3× high, nine times the pixels; CLAMP extends edge pixels
            // when the lens passes the image border.
            BitmapShader bitmapShader = new BitmapShader(
                    Bitmap.createScaledBitmap(backgroundBitmap,
                            backgroundBitmap.getWidth() * 3,
                            backgroundBitmap.getHeight() * 3, true),
                    Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            lensDrawable = new ShapeDrawable(new OvalShape());
            lensDrawable.getPaint().setShader(bitmapShader);
            lensDrawable.setBounds(0, 0, 500, 500);
            magnifierBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.weitu);
            // Centres the second bitmap on (250, 250), the middle of the lens's starting bounds.
            offsetX = 250 - magnifierBitmap.getWidth() / 2;
            offsetY = 250 - magnifierBitmap.getHeight() / 2;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Drawing the lens last puts it over the middle of the centred bitmap.
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
            canvas.drawBitmap(magnifierBitmap, offsetX, offsetY, null);
            lensDrawable.draw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // ShapeDrawable draws in its own bounds' coordinates, so this shift puts scaled pixel
            // (3x, 3y), which is background pixel (x, y), at local (250, 250), the lens centre; a
            // touch at (100, 40) gives shift (−50, 130) and scaled pixel (300, 120).
            matrix.setTranslate(250 - x * 3, 250 - y * 3);
            lensDrawable.getPaint().getShader().setLocalMatrix(matrix);
            lensDrawable.setBounds(x - 250, y - 250, x + 250, y + 250);
            offsetX = x - magnifierBitmap.getWidth() / 2;
            offsetY = y - magnifierBitmap.getHeight() / 2;
            invalidate();
            // Returning true for every action, including DOWN, keeps the following MOVE events
            // coming to this view.
            return true;
        }

    }

}
