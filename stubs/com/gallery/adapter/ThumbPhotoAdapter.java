// Replacement for the com.gallery picker library: the grid's thumbnails.
package com.gallery.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallery.model.Photo;

public class ThumbPhotoAdapter extends ArrayAdapter<Photo> {

    public interface IItemsListener {
        void allSelected();

        void itemSelected(Object o);

        void itemMaxReached(Object o);

        void itemDeselected(Object o);

        void allSelectedFromResources();

        void allSelectedFromGallery();

        void itemClick(Object o);

        void itemNumOverflow(Object o);

        void itemSingleClicked(Object o);
    }

    public ThumbPhotoAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, ((GridView) parent).getColumnWidth()));
        image.setAlpha(((GridView) parent).isItemChecked(position) ? 0.5f : 1f);
        Glide.with(getContext()).load(getItem(position).getPath()).into(image);
        return image;
    }
}
