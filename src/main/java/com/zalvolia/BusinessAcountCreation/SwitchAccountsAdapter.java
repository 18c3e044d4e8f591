/*
 * Shows switch-profile entries in a RecyclerView, each as an icon and a name. A type flag fixed at
 * construction picks one row layout for every row. The adapter keeps the caller's list and reports
 * a tap on either the icon or the name through IItemClick, with the position and that entry.
 */
package com.zalvolia.BusinessAcountCreation;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvolia.R;
import com.zalvolia.interfaces.IItemClick;

import java.util.ArrayList;

public class SwitchAccountsAdapter extends RecyclerView.Adapter<SwitchAccountsAdapter.MenuView> {

    private static final String TAG = SwitchAccountsAdapter.class.getName();
    private Context mContext;
    /**
     * Value 1 selects the switch-profile row layout; any other value selects the grid layout.
     * Because it is fixed at construction, it applies to every row.
     */
    private int type = 0;
    private ArrayList<SwitchProfileModel> mItemNameList;
    private IItemClick iItemClick;


    public SwitchAccountsAdapter(Context context, int type, IItemClick iItemClick, ArrayList<SwitchProfileModel> menuItemsNameList) {
        this.mContext = context;
        this.mItemNameList = menuItemsNameList;
        this.iItemClick = iItemClick;
        this.type = type;
    }
    @Override
    public MenuView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        if (type == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_menu_switchprofiles, viewGroup, false);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.adapter_menu_grid, viewGroup, false);
        }
        return new MenuView(view);
    }

    @Override
    public void onBindViewHolder(MenuView viewHolder, final int pos) {
        if (viewHolder != null) {
            SwitchProfileModel items = mItemNameList.get(pos);
            viewHolder.menuItemIcon.setVisibility(View.VISIBLE);
            viewHolder.menuItemIcon.setPadding(0, 0, 0, 0);

            // Background tint lists require API 21 (Lollipop); older devices skip the white tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                viewHolder.menuItemIcon.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
                viewHolder.menuItemName.setBackgroundTintList(mContext.getResources().getColorStateList(R.color.white));
            }

            // The icon comes from a resource id on the model and the label from its name.
            viewHolder.menuItemIcon.setImageResource(items.getResource());
            viewHolder.menuItemName.setText(items.getName());

            // When tapped, the listener looks up the entry at the position captured at bind time.
            // Nothing happens when no callback was supplied.
            viewHolder.menuItemIcon.setOnClickListener(view -> {
                if (iItemClick != null) {
                    iItemClick.onItemClick(pos, mItemNameList.get(pos));
                }
            });
            viewHolder.menuItemName.setOnClickListener(view -> {
                if (iItemClick != null) {
                    iItemClick.onItemClick(pos, mItemNameList.get(pos));
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The list passed in must be non-null, since its size is read directly.
        return mItemNameList.size();
    }

    /**
     * Looks up four child views by id. onBindViewHolder uses only the icon and the name, so both
     * layouts must contain those two ids.
     */
    public class MenuView extends RecyclerView.ViewHolder {
        SimpleDraweeView menuItemIcon;
        TextView menuItemName;
        LinearLayout parentlayout;
        LinearLayout moreMenuLayout;

        public MenuView(View view) {
            super(view);
            menuItemIcon = (SimpleDraweeView) view
                    .findViewById(R.id.iv_menu_item_image_adapter);
            menuItemName = (TextView) view
                    .findViewById(R.id.tv_menu_item_name_adapter);
            parentlayout = (LinearLayout) view
                    .findViewById(R.id.menu_parent_layout);
            moreMenuLayout = (LinearLayout) view
                    .findViewById(R.id.more_menu_layout);
        }

    }

}
