// Replacement for the com.gallery picker library: the picker's grid.
package com.gallery.views;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.GridView;

import com.gallery.adapter.ThumbPhotoAdapter;
import com.gallery.model.NativeSettings;
import com.gallery.model.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CustomPickPhotoView extends GridView {

    public enum TYPE {GALLERY_WITH_IMAGES}

    public interface IProgressSetter {
        void startProgressBar();

        void stopProgressBar();

        void dataReady();
    }

    private final ThumbPhotoAdapter adapter;
    private IProgressSetter progressSetter;
    private Thread loader;
    private volatile boolean stopped;

    public CustomPickPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new ThumbPhotoAdapter(context);
        setAdapter(adapter);
        setChoiceMode(CHOICE_MODE_MULTIPLE);
        setOnItemClickListener((parent, view, position, id) -> {
            invalidateViews();
            ((ThumbPhotoAdapter.IItemsListener) getContext()).itemClick(adapter.getItem(position));
        });
    }

    public void setProgressSetter(IProgressSetter progressSetter) {
        this.progressSetter = progressSetter;
    }

    public void setNativeSettings(NativeSettings nativeSettings) {
    }

    public void setup(TYPE type, List<Photo> resources, int resourceCount, int columns, int pickMode, int maxCount, boolean nativeAds, int nativeAdPosition, int headerCount, int footerCount, int spacing, int padding) {
        setNumColumns(columns);
        load();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }

    public void deselectAll() {
        clearChoices();
        invalidateViews();
    }

    public void stop() {
        stopped = true;
    }

    private void load() {
        if (loader != null) {
            return;
        }
        progressSetter.startProgressBar();
        loader = new Thread(() -> {
            List<Photo> found = new ArrayList<>();
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
            collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), found);
            post(() -> {
                if (!stopped) {
                    adapter.addAll(found);
                    progressSetter.stopProgressBar();
                    progressSetter.dataReady();
                }
            });
        });
        loader.start();
    }

    private void collect(File folder, List<Photo> found) {
        File[] files = folder.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                collect(files[i], found);
            } else if (files[i].getName().toLowerCase().matches(".+\\.(jpe?g|png|gif|webp|bmp)")) {
                Photo photo = new Photo();
                photo.setId(found.size());
                photo.setPath(files[i].getPath());
                found.add(photo);
            }
        }
    }
}
