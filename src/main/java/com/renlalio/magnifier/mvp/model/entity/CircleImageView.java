/*
 * An ImageView that paints its drawable clipped to a circle. onMeasure squares the view to its
 * shorter side and stores the radius. onDraw depends on that radius: it turns the drawable into a
 * bitmap, uses it as a scaled BitmapShader on a fresh Paint, and fills a circle of that radius.
 */
package com.renlalio.magnifier.mvp.model.entity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import io.reactivex.annotations.Nullable;

public class CircleImageView extends AppCompatImageView {
    /**
     * Half the measured side in pixels. It stays 0 until the first measure pass.
     */
    private int mRadius;
    private Paint mPaint;
    private float mScale;

    public CircleImageView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // For example, a 300x200 measure gives width 200 and radius 100, and the view is then set
        // to 200x200.
        int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
        //得到半径
        mRadius = width / 2;
        //因为我们最后会将图弄成一个圆形，所以设置宽高一样大
        setMeasuredDimension(width, width);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Suppresses lint's warning for the Paint, Matrix and shader allocated on every draw.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap bitmap;
        mPaint = new Paint();

        //获得图片资源
        Drawable drawable = getDrawable();
        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } else {
                //其他图片（矢量、颜色、形状等）先画到一张与控件一样大的bitmap上
                int size = Math.max(mRadius * 2, 1);
                // The Math.max keeps the size at least 1, because Bitmap.createBitmap rejects a
                // zero width or height, which happens before any measure.
                bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, size, size);
                drawable.draw(new Canvas(bitmap));
            }
            //将bitmap作为着色器给Paint
            BitmapShader mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // Scales so the bitmap's shorter side spans the diameter. With radius 100 and a
            // 400x300 bitmap, the scale is 200/300 ≈ 0.667, giving about 267x200. The matrix has
            // no translation, so the circle shows the left 200 columns and the right part is cut
            // off.
            mScale = mRadius * 2.0f / Math.min(bitmap.getHeight(), bitmap.getWidth());
            //新建一个矩阵matrix
            Matrix matrix = new Matrix();
            //设置图片的缩放
            matrix.setScale(mScale, mScale);
            //设置Shader的变换矩阵
            mBitmapShader.setLocalMatrix(matrix);
            mPaint.setShader(mBitmapShader);
            // The circle is centred at (mRadius, mRadius) from the view's top-left, and padding is
            // not taken into account.
            canvas.drawCircle(mRadius, mRadius, mRadius, mPaint);
        }
        //没有图片
        else {
            super.onDraw(canvas);
        }
    }
}
