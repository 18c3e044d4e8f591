/*
 * Inflates the loader layout and clears the dialog window's own background, so only the layout's
 * content shows over the screen.
 */
package com.zalvolia.Utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zalvolia.databinding.DialogLoaderBinding;

/**
 * A full-screen loading dialog (dialog_loader) on a see-through background; Utils.showLoader
 * shows it and the caller dismisses it.
 */
public class DialogLoader extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so the window is touched
        // only when one exists.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // attachToParent is false because the fragment manager adds the returned view itself.
        return DialogLoaderBinding.inflate(inflater, container, false).getRoot();
    }
}
