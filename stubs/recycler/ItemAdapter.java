// Stand-in for AndroidX RecyclerView.Adapter, with its abstract methods under other names.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

	public abstract int itemCount();

	public abstract ItemHolder createHolder(ViewGroup parent, int viewType);

	public abstract void bindHolder(ItemHolder holder, int position);

	@Override
	public final int getItemCount() {
		return itemCount();
	}

	@Override
	public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createHolder(parent, viewType);
	}

	@Override
	public final void onBindViewHolder(ItemHolder holder, int position) {
		bindHolder(holder, position);
	}
}
