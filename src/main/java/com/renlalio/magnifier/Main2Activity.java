/*
 * Shows the image stored in the cache file ScreenCut in an ImageView, with the soft keyboard kept
 * hidden; if that file does not exist, a short toast is shown instead.
 */
package com.renlalio.magnifier;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;

public class Main2Activity extends Activity {
    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        imageView = findViewById(R.id.imageView);

        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        if (new File(getCacheDir(), "ScreenCut").exists()) {
            // decodeFile returns null for data it cannot decode, which leaves the ImageView empty
            // rather than throwing.
            Bitmap bitmap = BitmapFactory.decodeFile(getCacheDir() + "//ScreenCut");
            imageView.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, "加载图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
