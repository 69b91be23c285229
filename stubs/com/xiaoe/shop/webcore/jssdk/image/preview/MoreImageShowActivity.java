// Stand-in for the XiaoE shop web core
// (com.xiaoe.shop.webcore.jssdk.image.preview.MoreImageShowActivity).
package com.xiaoe.shop.webcore.jssdk.image.preview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** Shows one of the "images" URLs, the "current_item"; a tap closes it. */
public class MoreImageShowActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> images = getIntent().getStringArrayListExtra("images");
        int current = getIntent().getIntExtra("current_item", 0);
        ImageView imageView = new ImageView(this);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        if (images != null && current >= 0 && current < images.size()) {
            Glide.with(this).load(images.get(current)).into(imageView);
        }
    }
}
