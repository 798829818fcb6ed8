/*
 * Relays debounced taps on a MyRecyclerAdapter row to the MyHolder given at construction, together
 * with that row's view binding.
 */
package app.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorletro.groupbuyxsm.adapter.MyRecyclerAdapter;
import com.dorletro.groupbuyxsm.adapter.MyRecyclerAdapter$MyHolder_ViewBinding;

public class MyHolderClickListener extends DebouncingOnClickListener {
    public final MyRecyclerAdapter$MyHolder_ViewBinding binding;
    public final MyRecyclerAdapter.MyHolder holder;

    public MyHolderClickListener(MyRecyclerAdapter$MyHolder_ViewBinding binding, 
                          MyRecyclerAdapter.MyHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    /**
     * Only taps that the base class lets through arrive here; the tapped view is passed straight
     * on.
     */
    @Override
    public void doClick(View view) {
        holder.onViewClicked(view);
    }
}
