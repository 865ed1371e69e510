// Stand-in for MagnifierView (com.ct.ctmagnifier, not served by any registry), written from this
// project's callers (magnifier_cameraActivity). A real lens: show() lays
// the view over the activity (on its decor view, centred on the content) and takes a picture of
// the activity's content view; the view draws the content under its centre zoomed in a round lens
// with a coloured border, optionally tinted with that colour, and follows the finger dragging it
// (the picture is taken again at each touch). remove() takes it off the activity.
package com.ct.ctmagnifier;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MagnifierView extends View {
    private final Activity activity;
    private final int lensWidth;
    private final int lensHeight;
    private final int viewWidth;
    private final int viewHeight;
    private final float scale;
    private final Paint lensPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final RectF lens = new RectF();
    private View content;
    private Bitmap picture;

    private MagnifierView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        lensWidth = builder.lensWidth;
        lensHeight = builder.lensHeight;
        viewWidth = builder.viewWidth;
        viewHeight = builder.viewHeight;
        scale = builder.scale;
        // The lens background: the border colour laid over the lens, 0 (none) .. 100 (about 40%).
        tintPaint.setColor(builder.borderColor);
        tintPaint.setAlpha(Math.max(0, Math.min(255, builder.background)));
        borderPaint.setColor(builder.borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows the magnifier over the activity, centred on its content. */
    public void show() {
        if (getParent() != null) {
            return;
        }
        content = activity.findViewById(android.R.id.content);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new FrameLayout.LayoutParams(viewWidth, viewHeight));
        int[] at = contentLocation();
        moveCentreTo(at[0] + content.getWidth() / 2f, at[1] + content.getHeight() / 2f);
        takePicture();
    }

    /** Takes the magnifier off the activity. */
    public void remove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (picture != null) {
            picture.recycle();
            picture = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                takePicture();
                // fall through
            case MotionEvent.ACTION_MOVE:
                // The finger's point on the decor view becomes the lens centre.
                moveCentreTo(getX() + event.getX(), getY() + event.getY());
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        lens.set(cx - lensWidth / 2f, cy - lensHeight / 2f, cx + lensWidth / 2f, cy + lensHeight / 2f);
        if (picture != null && content != null) {
            // The content point under the lens centre, drawn at the centre, scale times larger.
            int[] at = contentLocation();
            float px = getX() + cx - at[0];
            float py = getY() + cy - at[1];
            matrix.setScale(scale, scale);
            matrix.postTranslate(cx - px * scale, cy - py * scale);
            lensPaint.getShader().setLocalMatrix(matrix);
            canvas.drawOval(lens, lensPaint);
        }
        if (tintPaint.getAlpha() > 0) {
            canvas.drawOval(lens, tintPaint);
        }
        canvas.drawOval(lens, borderPaint);
    }

    private void moveCentreTo(float x, float y) {
        setX(x - viewWidth / 2f);
        setY(y - viewHeight / 2f);
        invalidate();
    }

    private int[] contentLocation() {
        int[] at = new int[2];
        content.getLocationInWindow(at);
        return at;
    }

    /** Draws the activity's content view (this view lies outside it) into the lens's picture. */
    private void takePicture() {
        if (content == null || content.getWidth() <= 0 || content.getHeight() <= 0) {
            return;
        }
        if (picture == null || picture.getWidth() != content.getWidth()
                || picture.getHeight() != content.getHeight()) {
            if (picture != null) {
                picture.recycle();
            }
            picture = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
            lensPaint.setShader(new BitmapShader(picture, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
        picture.eraseColor(Color.WHITE);
        content.draw(new Canvas(picture));
        invalidate();
    }

    public static class Builder {
        private final Activity activity;
        private int lensWidth = 200;
        private int lensHeight = 200;
        private int viewWidth = 200;
        private int viewHeight = 200;
        private float scale = 2f;
        private int background;
        private int borderColor = Color.BLACK;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /** The lens's width and height. */
        public Builder setLensSize(int width, int height) {
            lensWidth = width;
            lensHeight = height;
            return this;
        }

        /** The magnifier view's width and height (the lens sits in its centre). */
        public Builder setViewSize(int width, int height) {
            viewWidth = width;
            viewHeight = height;
            return this;
        }

        /** How many times larger the lens shows the content. */
        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        /** The lens background: the border colour over the lens, 0 (none) to 100. */
        public Builder setBackground(int background) {
            this.background = background;
            return this;
        }

        /** The border colour, "#RRGGBB". */
        public Builder setBorderColor(String borderColor) {
            this.borderColor = Color.parseColor(borderColor);
            return this;
        }

        public MagnifierView build() {
            return new MagnifierView(this);
        }
    }
}
