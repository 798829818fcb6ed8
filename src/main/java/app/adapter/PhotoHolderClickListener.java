/*
 * Relays debounced taps on a PicGalleryAdapter photo row to its photoHolder, keeping the row's
 * view binding alongside.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter;
import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter$photoHolder_ViewBinding;

public class PhotoHolderClickListener extends DebouncingOnClickListener {
    public final PicGalleryAdapter$photoHolder_ViewBinding binding;
    public final PicGalleryAdapter.photoHolder holder;

    public PhotoHolderClickListener(PicGalleryAdapter$photoHolder_ViewBinding binding,
                             PicGalleryAdapter.photoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Reached only for taps the base class accepts, so a double tap before clicks are re-enabled
     * produces a single call.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
