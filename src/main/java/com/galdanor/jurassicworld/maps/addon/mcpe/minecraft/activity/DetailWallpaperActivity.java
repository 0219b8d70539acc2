package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.adapter.WallpaperAdapter;

/**
 * Shows the wallpaper at the extra "position" of WallpaperAdapter.mFilteredList, the list the grid
 * showed when it was tapped.
 */
public class DetailWallpaperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_wallpaper);
        int position = getIntent().getIntExtra("position", 0);
        Glide.with(this)
                .load(WallpaperAdapter.mFilteredList.get(position).getView())
                .into((ImageView) findViewById(R.id.imageView));
    }
}
