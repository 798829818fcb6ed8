/*
 * A second debounced forwarder for PicGalleryAdapter photo rows, calling the same photoHolder
 * method as the first.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter;
import com.dorletro.groupbuyxsm.adapter.PicGalleryAdapter$photoHolder_ViewBinding;

public class PhotoHolderSecondClickListener extends DebouncingOnClickListener {
    public final PicGalleryAdapter$photoHolder_ViewBinding binding;
    public final PicGalleryAdapter.photoHolder holder;

    public PhotoHolderSecondClickListener(PicGalleryAdapter$photoHolder_ViewBinding binding,
                                   PicGalleryAdapter.photoHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * The tapped view is the only thing that separates this listener's calls from the first photo
     * listener's.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
