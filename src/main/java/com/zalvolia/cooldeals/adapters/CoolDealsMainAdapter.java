/*
 * Renders the deals list. Each row shows the owner's name with its first letter in capitals, the
 * sub-category, the subject and the creation time as a relative age, and unread rows are drawn in
 * bold. A row without a picture shows a circle tinted with a random colour plus the name's
 * initial, and a row with a picture loads it through Glide as a circle. A tap opens
 * CoolDealsViewActivity for a result, but only when the context is a CoolDealsListActivity, and it
 * passes the deal's ids, address and read status. The colour is stored on the model during
 * binding, so every rebind picks a new one.
 */
package com.zalvolia.cooldeals.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textview.MaterialTextView;
import com.zalvolia.R;
import com.zalvolia.cg_notification_chat.utils.Utility;
import com.zalvolia.cooldeals.Constants;
import com.zalvolia.cooldeals.CoolDealsListActivity;
import com.zalvolia.cooldeals.CoolDealsViewActivity;
import com.zalvolia.cooldeals.models.CoolDealsListModel;

import java.util.ArrayList;
import java.util.Random;

public class CoolDealsMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private ArrayList<CoolDealsListModel> coolDealsList;

    public CoolDealsMainAdapter(Context context, ArrayList<CoolDealsListModel> coolDealsList) {
        this.context = context;
        this.coolDealsList = coolDealsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cooldeals_main_new, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holders, final int position) {

        if (holders instanceof ViewHolder) {

            ViewHolder holder = (ViewHolder) holders;
            CoolDealsListModel model = coolDealsList.get(position);

            // getOwnerName() is trimmed directly, so it must not be null. The literal text "null"
            // counts as empty. Example: " owner " becomes "Owner".
            String categoryName = model.getOwnerName().trim();
            if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("null")) {
                categoryName = categoryName.substring(0, 1).toUpperCase() + categoryName.substring(1);
            } else {
                // This fallback means categoryName is never empty, so the initial check below
                // always passes, and an unknown owner shows "U".
                categoryName = "Unknown User";
            }
            holder.tvCategory.setText(categoryName);
            holder.tvSubject.setText(model.getSubCategoryName());

            // Any status other than "read" (case-insensitive), including an empty one, is drawn
            // bold as unread. getViewStatus() must not be null.
            String viewStatus = model.getViewStatus().trim();
            if (!TextUtils.isEmpty(viewStatus) && viewStatus.equalsIgnoreCase("read")) {
                // Typeface.create derives a non-bold face from the current one, so a holder
                // recycled from a bold, unread row is reset here.
                holder.tvCategory.setTypeface(Typeface.create(holder.tvCategory.getTypeface(), Typeface.NORMAL));
                holder.tvSubject.setTypeface(Typeface.create(holder.tvSubject.getTypeface(), Typeface.NORMAL));
            } else {
                holder.tvCategory.setTypeface(holder.tvCategory.getTypeface(), Typeface.BOLD);
                holder.tvSubject.setTypeface(holder.tvSubject.getTypeface(), Typeface.BOLD);
            }

            holder.tvDescription.setText(model.getSubject());

            String timeStamp = model.getCreatedAt();
            if (!TextUtils.isEmpty(timeStamp) && !timeStamp.equalsIgnoreCase("null")) {
                try {
                    // Only the first 19 characters are formatted, so any trailing fraction or zone
                    // is dropped. Any exception, including a string shorter than 19 characters,
                    // leads to " - ".
                    timeStamp = Utility.makeDateToAgo(timeStamp.substring(0, 19));
                    holder.tvTimeStamp.setText(timeStamp);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.tvTimeStamp.setText(" - ");
                }
            } else {
                holder.tvTimeStamp.setText(" - ");
            }

            if (!categoryName.equalsIgnoreCase("")) {
                holder.tvCategorySymbol.setText(categoryName.substring(0, 1));
            }

            // The colour is saved on the model because applyProfilePicture reads it back with
            // getColor().
            int color = getRandomMaterialColor("400");
            model.setColor(color);
            applyProfilePicture(holder, model);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only a CoolDealsListActivity can receive the result under
                        // UPDATE_COOL_DEALS_REQUEST, so a tap in any other context does nothing.
                        if (context instanceof CoolDealsListActivity) {

                            Intent intent = new Intent(context, CoolDealsViewActivity.class);
                            intent.putExtra("dealId", coolDealsList.get(position).getDealId());
                            intent.putExtra("categoryId", coolDealsList.get(position).getCategoryId());
                            // An address that is empty after trimming is sent as "Not Found!". If
                            // getAddress() throws, the catch below swallows it and the tap has no
                            // effect.
                            String address = model.getAddress().trim();
                            if (!TextUtils.isEmpty(address)) {
                                intent.putExtra("address", address);
                            } else {
                                intent.putExtra("address", "Not Found!");
                            }
                            // This is the trimmed status captured when the row was bound, not a
                            // value re-read at click time.
                            intent.putExtra("viewStatus", viewStatus);
                            ((CoolDealsListActivity) context).startActivityForResult(intent, Constants.UPDATE_COOL_DEALS_REQUEST);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return coolDealsList == null ? 0 : coolDealsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private MaterialTextView tvCategorySymbol;
        private ImageView imgCategory;
        private MaterialTextView tvCategory;
        private MaterialTextView tvTimeStamp;
        private MaterialTextView tvSubject;
        private MaterialTextView tvDescription;
        private ImageView imgBookmark;
        private LinearLayout linearBookmark;

        public ViewHolder(View itemView) {
            super(itemView);

            tvCategorySymbol = itemView.findViewById(R.id.tvCategorySymbol);
            imgCategory = itemView.findViewById(R.id.imgCategory);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvTimeStamp = itemView.findViewById(R.id.tvTimeStamp);
            tvSubject = itemView.findViewById(R.id.tvSubject);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            imgBookmark = itemView.findViewById(R.id.imgBookmark);
            linearBookmark = itemView.findViewById(R.id.linearBookmark);
        }
    }

    /**
     * Looks up an array resource named "mdcolor_" plus the suffix and picks one entry at random by
     * scaling Math.random() to the array length. If the array does not exist it falls back to
     * colorAccent, and an entry that is not a colour gives grey.
     */
    private int getRandomMaterialColor(String typeColor) {

        int returnColor = context.getResources().getColor(R.color.colorAccent);
        int arrayId = context.getResources().getIdentifier("mdcolor_" + typeColor, "array", context.getPackageName());

        if (arrayId != 0) {
            TypedArray colors = context.getResources().obtainTypedArray(arrayId);
            int index = (int) (Math.random() * colors.length());
            returnColor = colors.getColor(index, Color.GRAY);
            // Recycling returns the TypedArray to the resources once the colour has been read.
            colors.recycle();
        }

        // The palette color is replaced by a fully random opaque color.
        Random rnd = new Random();
        returnColor = Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));

        return returnColor;
    }

    /**
     * Both branches set the image, the visibility of the initial and the colour filter, because a
     * holder can be recycled between rows with and without a picture.
     */
    private void applyProfilePicture(ViewHolder holder, CoolDealsListModel objNoticeDetail) {

        String image_url = objNoticeDetail.getPicturePath().trim();
        // An empty picture path, or the literal "null", takes the placeholder branch.
        if (!TextUtils.isEmpty(image_url) && !image_url.equalsIgnoreCase("null")) {

            Glide.with(context).load(objNoticeDetail.getPicturePath())
                    .apply(RequestOptions.circleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imgCategory);
            // Clearing the filter stops the tint left by an earlier placeholder row from colouring
            // the loaded photo.
            holder.imgCategory.setColorFilter(null);
            holder.tvCategorySymbol.setVisibility(View.GONE);
        } else {
            holder.imgCategory.setImageResource(R.drawable.circle);
            holder.tvCategorySymbol.setVisibility(View.VISIBLE);
            holder.imgCategory.setColorFilter(objNoticeDetail.getColor());
        }
    }
}
