/*
 * Feeds a RecyclerView grid of wallpaper thumbnails and lets it be searched. The constructor
 * stores the full list in the static webLists and starts the static mFilteredList as that same
 * list. Binding and getItemCount read mFilteredList, and the Filter from getFilter rebuilds it
 * from webLists, so a search narrows what the grid shows. Clicking a thumbnail opens
 * DetailWallpaperActivity with the item's index, then shows an interstitial through the network
 * named by SettingsAds.SELECT_ADS. Both lists are static, so every instance shares them and the
 * last adapter constructed decides what they hold.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.bumptech.glide.Glide;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.activity.DetailWallpaperActivity;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.SettingsAds;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.model.Wallpaper;

import java.util.ArrayList;

public class WallpaperAdapter extends RecyclerView.Adapter {
private final int VIEW_ITEM = 0;
    /**
     * Unfiltered source list: filtering starts from it, never from the current filtered view.
     */
    public static ArrayList<Wallpaper> webLists;
    /**
     * The list the grid shows. The positions given to onBindViewHolder, and so the click's
     * "position" extra, index into this list and not webLists. After a non-empty search it is a
     * new ArrayList; otherwise it is the same object as webLists.
     */
    public static ArrayList<Wallpaper> mFilteredList;
    public Context context;
    public static String nameimg;
    public static String filter_guide;
    /**
     * These assignments go through this to static fields, so creating a second adapter replaces
     * the lists the first one reads. context must be an Activity for the casts in the click
     * handler to succeed.
     */
    public WallpaperAdapter(ArrayList<Wallpaper> webLists, Context context) {
        this.webLists = webLists;
        this.mFilteredList = webLists;
        this.context = context;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // 0 is RecyclerView's default item view type, so rows get list_wall unless a different
        // type is reported; any other type gets the progress-bar layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_wall,viewGroup,false);
            vh = new ViewHolder(v);
        }
        else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_progressbar, viewGroup, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only item rows are bound; a ProgressViewHolder is left as inflated.
        if (holder instanceof ViewHolder) {
        Wallpaper wallpaper = mFilteredList.get(position);
        // getView() is both the source Glide loads and the text the filter searches. centerCrop
        // scales the image to fill the ImageView and trims the overflow.
        Glide.with(context)
                .load(wallpaper.getView())
                .centerCrop()
                .into(((ViewHolder) holder).imageView);
        ((ViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen starts first, and only then is the interstitial requested on
                // the same Activity. The "position" extra is the index in mFilteredList at bind
                // time, so during a search it can differ from the item's index in webLists.
                Intent intent = new Intent(context, DetailWallpaperActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
                // Each case passes SELECT_BACKUP_ADS, the main and backup interstitial IDs and
                // INTERVAL; only ADMOB also passes the five keyword fields. A value that matches
                // no case shows no ad. Every call casts context to Activity, which throws
                // ClassCastException if the adapter was built with another kind of Context.
                switch (SettingsAds.SELECT_ADS){
                    case "MOPUB":
                        AliendroidIntertitial.ShowIntertitialMopub((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "ADMOB":
                        AliendroidIntertitial.ShowIntertitialAdmob((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL, SettingsAds.HIGH_PAYING_KEYWORD1, SettingsAds.HIGH_PAYING_KEYWORD2, SettingsAds.HIGH_PAYING_KEYWORD3, SettingsAds.HIGH_PAYING_KEYWORD4, SettingsAds.HIGH_PAYING_KEYWORD5);
                        break;
                    case "GOOGLE-ADS":
                        AliendroidIntertitial.ShowIntertitialGoogleAds((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "APPLOVIN-D":
                        AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "APPLOVIN-M":
                        AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "UNITY":
                        AliendroidIntertitial.ShowIntertitialUnity((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break; 
                    case "IRON":
                   		AliendroidIntertitial.ShowIntertitialIron((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "STARTAPP":
                   		AliendroidIntertitial.ShowIntertitialSartApp((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "FACEBOOK":
                        AliendroidIntertitial.ShowIntertitialFAN((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    // The -NB variants call the same methods as APPLOVIN-D and APPLOVIN-M.
                    case "APPLOVIN-D-NB":
                        AliendroidIntertitial.ShowIntertitialApplovinDis((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                    case "APPLOVIN-M-NB":
                        AliendroidIntertitial.ShowIntertitialApplovinMax((Activity) context, SettingsAds.SELECT_BACKUP_ADS, SettingsAds.MAIN_ADS_INTER, SettingsAds.BACKUP_ADS_INTER, SettingsAds.INTERVAL);
                        break;
                }
            }
        });}
    }

    @Override
    public int getItemCount() {
        // A null mFilteredList counts as empty rather than throwing, for example when the adapter
        // was built with a null list.
        return mFilteredList == null ? 0 : mFilteredList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;
        public ViewHolder(@NonNull View itemView){
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
    private static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(View v) {
            super(v);
            ProgressBar progressBar = v.findViewById(R.id.progressBar);
        }
    }
    /**
     * Each call returns a new Filter whose results replace the shared mFilteredList.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString().toLowerCase();
                // This runs on a background thread, so it leaves mFilteredList, which the grid
                // binds from, to publishResults. An empty query restores the full list.
                FilterResults filterResults = new FilterResults();
                if (charString.isEmpty()) {
                    // This is webLists itself, not a copy, so mFilteredList goes back to sharing
                    // the full list.
                    filterResults.values = webLists;
                } else {
                    // A fresh list for each query, in original order. For example, with items "A",
                    // "B" and "AB" and the query "b", it holds "B" and "AB".
                    ArrayList<Wallpaper> filteredList = new ArrayList<>();
                    for (Wallpaper wallpaper : webLists) {
                        // Both the item text and the query are lower-cased, so "Rex" matches
                        // "T-Rex".
                        if (wallpaper.getView().toLowerCase().contains(charString)) {
                            filteredList.add(wallpaper);
                        }
                    }
                    filterResults.values = filteredList;
                }
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Hands the result to mFilteredList on the UI thread, then refreshes the grid.
                mFilteredList = (ArrayList<Wallpaper>) filterResults.values;
                // Every visible row is rebound because the whole list object may have been
                // replaced.
                notifyDataSetChanged();
            }
        };
    }
}
