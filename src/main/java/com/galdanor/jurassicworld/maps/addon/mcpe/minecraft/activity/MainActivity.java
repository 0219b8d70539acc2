package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.adapter.WallpaperAdapter;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.SettingsAds;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.http.MyHttpRequest;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model.Wallpaper;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

/**
 * Launcher: loads the wallpaper list from SettingsAds.LINK_ASSETS (a JSON array of objects with a
 * "view" URL) into a grid, and filters it by the text typed into the search field.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        new MyHttpRequest(this, SettingsAds.LINK_ASSETS, "Loading wallpapers...", new MyHttpRequest.OnGetResultInterface() {
            @Override
            public void gotResult(String result) {
                // A failed request (null) leaves the grid as it is; the retry dialog offers it again.
                if (result == null) return;
                ArrayList<Wallpaper> list = new ArrayList<>();
                try {
                    JSONArray items = new JSONArray(result);
                    for (int i = 0; i < items.length(); i++) {
                        list.add(new Wallpaper(items.getJSONObject(i).getString("view")));
                    }
                } catch (JSONException e) {
                    // A body that is not a list: the grid stays empty.
                    list.clear();
                }
                recyclerView.setAdapter(new WallpaperAdapter(list, MainActivity.this));
            }
        });
        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before the list arrives the grid has no adapter and nothing to filter.
                if (recyclerView.getAdapter() != null) {
                    ((WallpaperAdapter) recyclerView.getAdapter()).getFilter().filter(s);
                }
            }
        });
    }
}
