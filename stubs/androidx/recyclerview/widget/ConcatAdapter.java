// Stand-in for AndroidX RecyclerView's ConcatAdapter (not served on Maven Central): shows its child
// adapters one after another, each child's view types kept apart, their change notices passed on.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ConcatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<p1_2> mWrappers = new ArrayList<>();
    private final List<Object[]> mGlobalTypes = new ArrayList<>();
    // Unlike AndroidX, which passes each child change on at its offset in the combined list, every
    // child change here becomes notifyDataSetChanged(), so partial updates and item animations are
    // lost.
    private final RecyclerView.AdapterDataObserver mChildObserver = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { notifyDataSetChanged(); }
        @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { notifyDataSetChanged(); }
        @Override public void onItemRangeInserted(int positionStart, int itemCount) { notifyDataSetChanged(); }
        @Override public void onItemRangeRemoved(int positionStart, int itemCount) { notifyDataSetChanged(); }
        @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { notifyDataSetChanged(); }
    };

    public ConcatAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder>... adapters) {
        for (RecyclerView.Adapter a : adapters) addAdapter(a);
    }

    public ConcatAdapter(List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> adapters) {
        for (RecyclerView.Adapter a : adapters) addAdapter(a);
    }

    public boolean addAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        return addAdapter(mWrappers.size(), adapter);
    }

    public boolean addAdapter(int index, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        for (p1_2 w : mWrappers) if (w.adapter == adapter) return false;
        mWrappers.add(index, new p1_2((RecyclerView.Adapter) adapter));
        adapter.registerAdapterDataObserver(mChildObserver);
        // Unlike AndroidX, which reports the added items as an inserted range, adding or removing
        // an adapter here refreshes the whole list.
        notifyDataSetChanged();
        return true;
    }

    public boolean removeAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        for (int i = 0; i < mWrappers.size(); i++) {
            if (mWrappers.get(i).adapter == adapter) {
                mWrappers.remove(i);
                adapter.unregisterAdapterDataObserver(mChildObserver);
                notifyDataSetChanged();
                return true;
            }
        }
        return false;
    }

    public List<? extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> getAdapters() {
        List<RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> out = new ArrayList<>();
        for (p1_2 w : mWrappers) out.add(w.adapter);
        return Collections.unmodifiableList(out);
    }

    /** {wrapper, local position} of a global position. */
    private Object[] find(int position) {
        int local = position;
        for (p1_2 w : mWrappers) {
            int count = w.adapter.getItemCount();
            if (local < count) return new Object[]{w, local};
            local -= count;
        }
        throw new IllegalArgumentException("Cannot find wrapper for " + position);
    }

    @Override
    public int getItemCount() {
        int total = 0;
        for (p1_2 w : mWrappers) total += w.adapter.getItemCount();
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] f = find(position);
        p1_2 w = (p1_2) f[0];
        int localType = w.adapter.getItemViewType((Integer) f[1]);
        for (int i = 0; i < mGlobalTypes.size(); i++) {
            Object[] t = mGlobalTypes.get(i);
            if (t[0] == w && (Integer) t[1] == localType) return i;
        }
        mGlobalTypes.add(new Object[]{w, localType});
        return mGlobalTypes.size() - 1;
    }

    @Override
    public long getItemId(int position) {
        Object[] f = find(position);
        return ((p1_2) f[0]).adapter.getItemId((Integer) f[1]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object[] t = mGlobalTypes.get(viewType);
        RecyclerView.ViewHolder holder = ((p1_2) t[0]).adapter.createViewHolder(parent, (Integer) t[1]);
        holder.mItemViewType = viewType;
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        Object[] f = find(position);
        RecyclerView.Adapter child = ((p1_2) f[0]).adapter;
        int local = (Integer) f[1];
        holder.mBindingAdapter = child;
        holder.mBindingAdapterPosition = local;
        child.onBindViewHolder(holder, local, payloads);
        holder.mBindingAdapterPosition = local;
        holder.mBindingAdapter = child;
    }

    private RecyclerView.Adapter owner(RecyclerView.ViewHolder holder) {
        return holder.mBindingAdapter != null && holder.mBindingAdapter != this ? holder.mBindingAdapter : null;
    }

    @Override public void onViewRecycled(RecyclerView.ViewHolder holder) { RecyclerView.Adapter a = owner(holder); if (a != null) a.onViewRecycled(holder); }
    @Override public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) { RecyclerView.Adapter a = owner(holder); if (a != null) a.onViewAttachedToWindow(holder); }
    @Override public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) { RecyclerView.Adapter a = owner(holder); if (a != null) a.onViewDetachedFromWindow(holder); }
    @Override public void onAttachedToRecyclerView(RecyclerView recyclerView) { for (p1_2 w : mWrappers) w.adapter.onAttachedToRecyclerView(recyclerView); }
    @Override public void onDetachedFromRecyclerView(RecyclerView recyclerView) { for (p1_2 w : mWrappers) w.adapter.onDetachedFromRecyclerView(recyclerView); }
}
