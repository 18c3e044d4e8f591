/*
 * Stores a list of Items and a boolean array of the same length marking which are checked. The
 * dialog opened by performClick edits that array in place through onClick. refreshText keeps the
 * spinner's single adapter row showing the checked names. setItems resizes the array and clears
 * every check, so call it before setSelection.
 */
package com.zalvolia.widgets.multispinner;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner whose tap opens a list with a check box per item; the spinner shows the names of the
 * checked items.
 */
public class MultiSelectionSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener {

    private final List<Item> items = new ArrayList<>();
    /**
     * Index i records whether items.get(i) is checked; setItems always rebuilds it to the list's
     * new length.
     */
    private boolean[] selection = new boolean[0];
    /**
     * Holds exactly one string, the joined names, which is what the closed spinner displays.
     */
    private final ArrayAdapter<String> textAdapter;

    public MultiSelectionSpinner(Context context) {
        this(context, null);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        textAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(textAdapter);
    }

    public void setItems(List<Item> newItems) {
        items.clear();
        items.addAll(newItems);
        selection = new boolean[items.size()];
        refreshText();
    }

    /**
     * Checks exactly the given items (matched by id); null clears the selection.
     */
    public void setSelection(List<Item> selected) {
        // contains matches by Item id; example: with ids 1, 2 and 3 loaded and a list holding one
        // item of id 2, only index 1 is checked.
        for (int i = 0; i < items.size(); i++)
            selection[i] = selected != null && selected.contains(items.get(i));
        refreshText();
    }

    public ArrayList<Item> getSelectedItems() {
        ArrayList<Item> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i])
                selected.add(items.get(i));
        }
        return selected;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // which is the row index in the dialog, which follows the order of items.
        selection[which] = isChecked;
        refreshText();
    }

    @Override
    public boolean performClick() {
        String[] names = new String[items.size()];
        for (int i = 0; i < items.size(); i++)
            names[i] = items.get(i).getName();
        // The selection array is handed to the dialog as the initial checks; OK only closes it,
        // since each tap has already been stored.
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(names, selection, this)
                .setPositiveButton("OK", null)
                .show();
        // super.performClick is never called, so the spinner's own dropdown never opens.
        return true;
    }

    private void refreshText() {
        List<String> names = new ArrayList<>();
        for (Item item : getSelectedItems())
            names.add(item.getName());
        textAdapter.clear();
        // With nothing checked, the joined text is empty and the spinner shows a blank row.
        textAdapter.add(TextUtils.join(", ", names));
        textAdapter.notifyDataSetChanged();
    }
}
