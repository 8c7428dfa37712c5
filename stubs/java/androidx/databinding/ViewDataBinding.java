// Stands in for androidx.databinding:databinding-runtime (no served version holds it): the
// base of the app's generated bindings: finds the bound views of a layout (views tagged
// "binding_N" or "layout/<name>_N", the ids the binding lists, the root as 0), observes LiveData
// fields for the lifecycle owner and re-runs executeBindings on the main thread when asked.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {
    private final View root;
    private final LiveData<?>[] liveFields;
    private final Observer<Object>[] liveObservers;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            pendingRebind = false;
            executePendingBindings();
        }
    };
    private LifecycleOwner lifecycleOwner;
    private boolean pendingRebind;

    protected static class IncludedLayouts {
    }

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        liveFields = new LiveData<?>[localFieldCount];
        liveObservers = new Observer[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) executeBindings();
    }

    /**
     * Posts the rebind whatever state the lifecycle owner is in; the library holds it back until
     * the owner is started.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        handler.post(rebind);
    }

    /**
     * Sets the view's plain tag, where the library uses the keyed tag R.id.dataBinding, so any tag
     * the layout gave the root is replaced.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Unlike the library, this stub adds no observer to the owner's lifecycle; it only
     * re-registers the LiveData fields with the new owner.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (int i = 0; i < liveFields.length; i++) {
            LiveData<?> data = liveFields[i];
            liveFields[i] = null;
            updateLiveDataRegistration(i, data);
        }
    }

    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(final int localFieldId, final LiveData<?> observable) {
        LiveData<Object> old = (LiveData<Object>) liveFields[localFieldId];
        if (old == observable && (old == null || liveObservers[localFieldId] != null)) return false;
        if (old != null && liveObservers[localFieldId] != null) old.removeObserver(liveObservers[localFieldId]);
        liveFields[localFieldId] = observable;
        liveObservers[localFieldId] = null;
        if (observable != null && lifecycleOwner != null) {
            Observer<Object> observer = new Observer<Object>() {
                @Override
                public void onChanged(Object value) {
                    if (onFieldChange(localFieldId, observable, 0)) requestRebind();
                }
            };
            liveObservers[localFieldId] = observer;
            ((LiveData<Object>) observable).observe(lifecycleOwner, observer);
        }
        return true;
    }

    /**
     * The includes argument is ignored: unlike the library, no bindings of included layouts are
     * created here.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        if (numBindings > 0 && bindings[0] == null) bindings[0] = root;
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int index = -1;
        if (view.getTag() instanceof String) {
            String tag = (String) view.getTag();
            int cut = tag.lastIndexOf('_');
            if ((tag.startsWith("binding_") || tag.startsWith("layout/")) && cut > 0) {
                try {
                    index = Integer.parseInt(tag.substring(cut + 1));
                } catch (NumberFormatException ignored) {
                    index = -1;
                }
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && index < bindings.length && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                                   boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }
}
