/*
 * Shows a fixed menu of chat settings. Each row pairs a name with an icon from two parallel arrays
 * at the same index, and only the first two entries show a toggle. The arrays are the only data
 * source, and no click handling is attached here.
 */
package com.zalvolia.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvolia.R;

public class ChatSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The row count comes from this array, so settingsIcons must be at least as long and in the
     * same order.
     */
    String settingsNames[]={"Active Status","Notifications & Sounds","People","Report a Problem","Help","Legal & Policies"};
    int[] settingsIcons={R.drawable.ic_chat_active_status,R.drawable.ic_chat_notifications,R.drawable.ic_chat_people,R.drawable.ic_chat_report,R.drawable.ic_chat_help,R.drawable.ic_chat_legal};


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chat_settings, parent, false);

        return new SettingsViewHolder(view);


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SettingsViewHolder) {
            SettingsViewHolder settingsViewHolder = (SettingsViewHolder) holder;
            // Positions 0 and 1 are Active Status and Notifications & Sounds; the else branch
            // hides the toggle again on recycled holders that showed it before.
            if (position==0 || position==1){
                settingsViewHolder.settingsToggleButton.setVisibility(View.VISIBLE);
            }else {
                settingsViewHolder.settingsToggleButton.setVisibility(View.GONE);
            }
            settingsViewHolder.settingsMainNameTv.setText(settingsNames[position]);
            settingsViewHolder.settingsImg.setImageResource(settingsIcons[position]);
        }
    }

    @Override
    public int getItemCount() {
        return settingsNames.length;
    }

    private class SettingsViewHolder extends RecyclerView.ViewHolder {
        ImageView settingsImg;
        TextView settingsMainNameTv;
        ToggleButton settingsToggleButton;

        public SettingsViewHolder(@NonNull View itemView) {
            super(itemView);
            settingsToggleButton=itemView.findViewById(R.id.chat_settings_toggle);
            settingsImg=itemView.findViewById(R.id.chat_settings_img);
            settingsMainNameTv=itemView.findViewById(R.id.chat_settings_main_tv);
        }
    }
}
