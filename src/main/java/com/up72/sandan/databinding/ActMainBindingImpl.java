/*
 * Keeps showDataTv in step with a LoginViewModel. Setting the model, or a change to its uiState
 * LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings then clears those bits
 * and follows uiState's value, then showSuccess, then datas, then the first entry, and writes that
 * entry's title into the text view. A null at any step, or an empty datas list, leaves the title
 * null. The flags are read and cleared under a lock on this, so a change that arrives during a
 * pass is kept for the next pass.
 */
package com.up72.sandan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.up72.sandan.R;

public class ActMainBindingImpl extends ActMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the login button is found by id, and it goes into slot 2. mapBindings fills slots 0
        // and 1 with the root layout and the text view.
        sViewsWithIds.put(R.id.login, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array: 0 is the root ConstraintLayout, 1 is showDataTv and
        // 2 is the login button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, because the uiState LiveData is the only thing observed. It
        // is registered as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used. setRootTag then
        // tags the root with this binding so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.showDataTv.setTag(null);
        setRootTag(root);
        // Forces a first pass, so showDataTv is set even before any model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-everything flag. It is enough on its own because
                // executeBindings reacts to any of the 0x7 bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 1 returns false, which tells a generic caller that this
        // layout has no such variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.up72.sandan.jetpack.model.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.up72.sandan.jetpack.model.viewmodel.LoginViewModel ViewModel) {
        // The model is not compared with the previous one, so setting the same model again still
        // marks the binding dirty and rebinds.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the viewModel variable id also used in setVariable, so observers of that
        // property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the uiState LiveData that executeBindings registers.
                return onChangeViewModelUiState((androidx.lifecycle.LiveData<com.up72.sandan.jetpack.model.viewmodel.LoginViewModel.LoginUiModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.LiveData<com.up72.sandan.jetpack.model.viewmodel.LoginViewModel.LoginUiModel> ViewModelUiState, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a flag set during the
            // pass that follows stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiStateShowSuccessDatas0Title = null;
        com.up72.sandan.jetpack.model.viewmodel.LoginViewModel viewModel = mViewModel;
        com.up72.sandan.jetpack.model.viewmodel.LoginViewModel.LoginUiModel viewModelUiStateValue = null;
        androidx.lifecycle.LiveData<com.up72.sandan.jetpack.model.viewmodel.LoginViewModel.LoginUiModel> viewModelUiState = null;
        com.up72.sandan.jetpack.model.bean.ArticleList viewModelUiStateShowSuccess = null;
        java.util.List<com.up72.sandan.jetpack.model.bean.Article> viewModelUiStateShowSuccessDatas = null;
        com.up72.sandan.jetpack.model.bean.Article viewModelUiStateShowSuccessDatas0 = null;

        // The mask 0x7 covers all three flags, so any single change re-walks the whole chain. For
        // example, if only 0x1 is set after uiState posts a new value, the title is still read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }
                // Registration runs on every pass, so replacing the model swaps the observed
                // LiveData. When there is no model, null is passed and the old observation is
                // dropped.
                updateLiveDataRegistration(0, viewModelUiState);


                if (viewModelUiState != null) {
                    // read viewModel.uiState.getValue()
                    viewModelUiStateValue = viewModelUiState.getValue();
                }


                if (viewModelUiStateValue != null) {
                    // read viewModel.uiState.getValue().getShowSuccess()
                    viewModelUiStateShowSuccess = viewModelUiStateValue.getShowSuccess();
                }


                if (viewModelUiStateShowSuccess != null) {
                    // read viewModel.uiState.getValue().getShowSuccess().getDatas()
                    viewModelUiStateShowSuccessDatas = viewModelUiStateShowSuccess.getDatas();
                }


                // The isEmpty check keeps get(0) within range. With an empty list the title stays
                // null.
                if (viewModelUiStateShowSuccessDatas != null && !viewModelUiStateShowSuccessDatas.isEmpty()) {
                    // read viewModel.uiState.getValue().getShowSuccess().getDatas().get(0)
                    viewModelUiStateShowSuccessDatas0 = viewModelUiStateShowSuccessDatas.get(0);
                }


                if (viewModelUiStateShowSuccessDatas0 != null) {
                    // read viewModel.uiState.getValue().getShowSuccess().getDatas().get(0).getTitle()
                    viewModelUiStateShowSuccessDatas0Title = viewModelUiStateShowSuccessDatas0.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Whenever any link in the chain is missing, the text view receives a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showDataTv, viewModelUiStateShowSuccessDatas0Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
